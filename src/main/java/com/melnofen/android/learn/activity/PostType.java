/*
 * Lists the four kinds of post; AddPostActivity carries one in its intent as a serializable extra.
 */
package com.melnofen.android.learn.activity;

/**
 * What AddPostActivity posts: a blog or journal entry, or a comment on one.
 */
public enum PostType {
    BlogComment, BlogEntry, JournalComment, JournalEntry
}
