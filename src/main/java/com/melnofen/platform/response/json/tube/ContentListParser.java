/*
 * Parses a video list answer: reads the JSON, walks the videos array in order, makes each video
 * through the factory, copies its fields onto it and collects it in a ContentListResponse.
 */
package com.melnofen.platform.response.json.tube;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.common.data.content.model.VideoModel;
import com.melnofen.common.data.content.types.DateField;
import com.melnofen.common.util.ObjectFactory;
import com.melnofen.platform.parser.ParserConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;

/**
 * Reads {"videos":[{"title","description","thumbnailUrl","averageRating","ratingCount",
 * "favoriteCount","viewCount","uploader","provider","date":{"value","format"},"threegpUrl",
 * "contentUrl"}]} into a ContentListResponse, making each video with the given factory.
 */
public class ContentListParser implements DataParser {
    private final ObjectFactory factory;

    /**
     * @param config the reading settings; the tube service uses the default ones
     */
    public ContentListParser(ObjectFactory factory, ParserConfig config) {
        this.factory = factory;
    }

    @Override
    public Object parse(InputStream in) throws Exception {
        ContentListResponse response = new ContentListResponse();
        // A missing or non-array videos value gives null, and the loop then returns an empty
        // response.
        JSONArray videos = DataParser.readJson(in).optJSONArray("videos");
        for (int i = 0; videos != null && i < videos.length(); i++) {
            // An entry that is not an object makes getJSONObject throw, failing the whole parse.
            JSONObject json = videos.getJSONObject(i);
            // The factory must make VideoModel objects, or the cast throws ClassCastException.
            VideoModel video = (VideoModel) factory.newInstance();
            // optString without a fallback gives an empty string for a missing key, so these text
            // fields are never null.
            video.setTitle(json.optString("title"));
            video.setDescription(json.optString("description"));
            // These four use a null fallback, so a missing image, rating or URL stays null for
            // callers to test.
            video.setThumbnailUrl(json.optString("thumbnailUrl", null));
            video.setAverageRating(json.optString("averageRating", null));
            video.setRatingCount(json.optString("ratingCount"));
            video.setFavoriteCount(json.optString("favoriteCount"));
            video.setViewCount(json.optString("viewCount"));
            video.setUploader(json.optString("uploader"));
            video.setProvider(json.optString("provider"));
            video.setThreegpUrl(json.optString("threegpUrl", null));
            video.setContentUrl(json.optString("contentUrl", null));
            JSONObject date = json.optJSONObject("date");
            // Without a date object the video's date is not set; inside it, a missing value or
            // format becomes an empty string.
            if (date != null) {
                video.setDate(new DateField(date.optString("value"), date.optString("format")));
            }
            response.getVideos().add(video);
        }
        return response;
    }
}
