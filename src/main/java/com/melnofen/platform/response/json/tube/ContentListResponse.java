/*
 * Holds the parsed videos in a list filled in place through getVideos.
 */
package com.melnofen.platform.response.json.tube;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of a tube/content or tube/search answer, in the server's order.
 */
public class ContentListResponse {
    private final List videos = new ArrayList();

    public List getVideos() {
        return videos;
    }
}
