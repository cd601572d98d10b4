/*
 * Holds one answer's people, as an untyped Vector, with the flag telling whether more exist.
 */
package com.melnofen.android.directory.model;

import java.util.Vector;

/**
 * The answer of a directory search or detail request: the people found, and whether the server
 * found more than it sent.
 */
public class DirectoryResponse
{
    private final Vector people;
    private final boolean moreResults;

    /**
     * The Vector is kept as given, not copied.
     */
    public DirectoryResponse(Vector people, boolean moreResults)
    {
        this.people = people;
        this.moreResults = moreResults;
    }

    public Vector getPeople()
    {
        return people;
    }

    public boolean hasMoreResults()
    {
        return moreResults;
    }
}
