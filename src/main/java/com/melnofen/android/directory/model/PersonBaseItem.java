/*
 * Plain holder of a directory person. setUid and setUserId write the same identifier, so the two
 * getters always agree. The detail-groups list starts empty and is filled by whoever parses the
 * person.
 */
package com.melnofen.android.directory.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One person of the directory: the id (the uid of the requests, stored as user_id), the names,
 * the picture, the office, and the detail groups (LinkSections of link rows) that the detail
 * request gives.
 */
public class PersonBaseItem
{
    /**
     * Shared by the uid and userId accessors; like the name fields, subclasses can read it
     * directly.
     */
    protected String identifier;
    protected String firstName;
    protected String middleName;
    protected String lastName;
    private String pictureUrl;
    private String office;
    /**
     * Created with the object and never reassigned, so getDetailGroups never returns null.
     */
    private List detailGroups = new ArrayList();

    public String getUid()
    {
        return identifier;
    }

    public void setUid(String uid)
    {
        identifier = uid;
    }

    public String getUserId()
    {
        return identifier;
    }

    public void setUserId(String userId)
    {
        identifier = userId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getMiddleName()
    {
        return middleName;
    }

    public void setMiddleName(String middleName)
    {
        this.middleName = middleName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getPictureUrl()
    {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl)
    {
        this.pictureUrl = pictureUrl;
    }

    public String getOffice()
    {
        return office;
    }

    public void setOffice(String office)
    {
        this.office = office;
    }

    public List getDetailGroups()
    {
        // The live list is returned, so adding to it changes this person; DirectoryLoader appends
        // its sections this way.
        return detailGroups;
    }
}
