/*
 * Base for responses whose body is a single JSON object. parse reads the whole stream into a
 * string, builds a JSONObject from it, always closes the stream, and then hands the object to the
 * subclass through onJsonParsed. On a read or JSON error it sets failed and errorMessage and
 * returns without calling onJsonParsed, so subclasses only ever see a successfully built object.
 */
package com.melnofen.android.core.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.melnofen.common.AppLog;
import com.melnofen.common.response.ParsedResponse;

public abstract class JsonResponse implements ParsedResponse
{
    protected boolean failed;
    protected String errorMessage;
    protected String responseDetail;

    @Override
    public boolean isFailed()
    {
        return failed;
    }

    @Override
    public String getErrorMessage()
    {
        return errorMessage;
    }

    @Override
    public String getResponseDetail()
    {
        return responseDetail;
    }

    /**
     * Called at most once per parse, only after the object is built and the stream is closed.
     */
    protected abstract void onJsonParsed(JSONObject json);

    public void parse(InputStream inputStream)
    {
        StringBuilder builder = new StringBuilder();
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        JSONObject json;
        try
        {
            // readLine drops line terminators, so the lines are joined with nothing between them.
            while ((line = reader.readLine()) != null)
            {
                builder.append(line);
            }
            json = new JSONObject(new JSONTokener(builder.toString()));
        }
        catch (IOException e)
        {
            errorMessage = "Unable to parse json response.";
            AppLog.error(errorMessage, e);
            failed = true;
            return;
        }
        catch (JSONException e)
        {
            errorMessage = "Unable to parse json object";
            AppLog.error(errorMessage, e);
            failed = true;
            return;
        }
        finally
        {
            // the stream is closed before the parsed object is handed on
            if (inputStream != null)
            {
                try
                {
                    // Failures from close are swallowed, so they never set failed or stop
                    // onJsonParsed.
                    inputStream.close();
                }
                catch (Exception e) { }
            }
        }
        onJsonParsed(json);
    }
}
