/*
 * A parser contract plus two helpers a parser can use: readText drains the stream into a UTF-8
 * string, and readJson wraps that string in a JSONObject.
 */
package com.melnofen.android.core.request;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns the body of a server response into the result object that a ResponseTarget delivers. The
 * server answers each request with one JSON object.
 */
public interface DataParser {

    Object parse(InputStream in) throws Exception;

    static JSONObject readJson(InputStream in) throws Exception {
        return new JSONObject(readText(in));
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop. The stream is not closed
        // here, so its caller still owns it.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
