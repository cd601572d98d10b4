/*
 * Consumes the JSON body without looking at it and returns an empty SecondaryResponse, so the seen
 * count is never read.
 */
package com.melnofen.common.data.status.seen;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.common.model.general.response.SecondaryResponse;

import java.io.InputStream;

/**
 * Reads the server's answer to marking articles seen, {"seen":count}.
 */
public class SeenParser implements DataParser {

    @Override
    public Object parse(InputStream in) throws Exception {
        DataParser.readJson(in);
        return new SecondaryResponse();
    }
}
