/*
 * Builds plain JsonRow objects from the "threads" array at construction, with no thread-specific
 * subclass. Each thread therefore exposes only the generic row accessors.
 */
package com.melnofen.common.data.model.discussion;

import com.melnofen.android.learn.uiwrapper.JsonRow;

import org.json.JSONObject;

import java.util.List;

/**
 * The threads of a forum: {"threads":[{"title","author","date","body"}]}.
 */
public class ThreadListResponse {
    private final List<JsonRow> threads;

    public ThreadListResponse(JSONObject json) {
        threads = JsonRow.rows(json.optJSONArray("threads"), JsonRow::new);
    }

    public List<JsonRow> getThreads() {
        return threads;
    }
}
