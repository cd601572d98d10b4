package com.melnofen.android.core.dao;

import java.util.List;

/**
 * Abstract event store; subclasses inherit BaseDao's helper-based insert and delete.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class EventStore extends BaseDao  {

    /**
     * Closes the store's database helper; the next query opens it again.
     */
    public abstract void close();

    public abstract List getEvents();

    public abstract List getPendingEvents();

}
