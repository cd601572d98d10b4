/*
 * Tests how a server answer is turned into data. KeptResponse keeps whatever JsonResponse hands to
 * onJsonParsed, so a test can see whether parsing got that far. The image test drives
 * LoadingImageView against the stub server, then delivers a late response by hand to check that it
 * is dropped.
 */
package com.melnofen.android.core;

import static com.melnofen.android.testing.AppTesting.useStubServer;
import static com.melnofen.android.testing.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.melnofen.android.core.data.JsonResponse;
import com.melnofen.android.core.view.LoadingImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * How an answer from the server is taken: a JSON body, a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandlingTest {

    /**
     * Subclass that stores the parsed object; the field stays null when onJsonParsed is never
     * called.
     */
    private static class KeptResponse extends JsonResponse {
        JSONObject json;

        @Override
        protected void onJsonParsed(JSONObject json) {
            this.json = json;
        }
    }

    private static KeptResponse parse(String body) {
        KeptResponse response = new KeptResponse();
        // Encodes the body as UTF-8 bytes so that parse reads it as a stream, the way it would
        // read from the network.
        response.parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        return response;
    }

    @Test
    public void aBodyThatIsNoJsonObjectFailsTheResponse() throws Exception {
        assertEquals("Saddleback", parse("{\"name\": \"Saddleback\"}").json.getString("name"));
        // An HTML error page marks the response as failed and never reaches onJsonParsed.
        KeptResponse errorPage = parse("<html><body>Service unavailable</body></html>");
        assertTrue(errorPage.isFailed());
        assertNull(errorPage.json);
    }

    private static Bitmap shown(LoadingImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void aPictureShowsOnlyForTheUrlLastAsked() throws Exception {
        useStubServer();
        LoadingImageView view = new LoadingImageView(RuntimeEnvironment.getApplication());
        view.loadUrl("tube/preview?image=welcome.png");
        // The stub server's picture is 160 pixels wide, so the wait ends once that image is on the
        // view.
        waitFor(() -> shown(view).getWidth() == 160);
        Bitmap picture = shown(view);

        // A new request moves the view off the earlier URL before the old picture is delivered
        // again.
        view.loadUrl("");
        // The picture asked for before arrives after the view has moved on.
        view.onImageResponse(picture, "tube/preview?image=welcome.png");
        // The URL passed with the picture no longer matches the one last asked for, so the stale
        // picture must not be shown.
        assertNotSame(picture, shown(view));
    }
}
