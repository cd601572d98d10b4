/*
 * Stand-in for the school's tube service: the category tree, the videos of a category, a search of
 * the videos' titles and descriptions, and their preview pictures, from the data files in
 * stubs/data/tube/.
 */
package com.melnofen.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.function.Predicate;

class TubeStub {
    static void register(StubServer stub) {
        stub.route("tube/categories", params -> StubServer.data("tube/categories.json"));
        stub.route("tube/content", params -> videos(stub, video -> video.optString("category").equals(params.get("category"))));
        stub.route("tube/search", params -> {
            String query = String.valueOf(params.get("q")).toLowerCase(Locale.US);
            return videos(stub, video -> (video.optString("title") + " " + video.optString("description"))
                    .toLowerCase(Locale.US).contains(query));
        });
        stub.route("tube/preview", params -> {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/tube/previews/" + params.get("image"))) {
                if (in == null) {
                    throw new IOException("no preview " + params.get("image"));
                }
                return StubServer.read(in);
            }
        });
    }

    /**
     * The videos of the data set that match, as the app's content parser reads them, their preview
     * pictures at this server's address.
     */
    private static String videos(StubServer stub, Predicate<JSONObject> matches) throws Exception {
        JSONArray all = new JSONObject(StubServer.data("tube/videos.json")).getJSONArray("videos");
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject video = all.getJSONObject(i);
            if (matches.test(video)) {
                found.put(video.put("thumbnailUrl", stub.url() + video.getString("thumbnailUrl")));
            }
        }
        return new JSONObject().put("videos", found).toString();
    }
}
