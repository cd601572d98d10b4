package com.melnofen.android.directory.contact;

import android.app.Activity;
import android.net.Uri;

import com.melnofen.android.directory.item.PersonListItem;

/**
 * Puts a directory person into the phone's contacts: as a new contact, through the contacts
 * app's form, or into a contact that the user picked.
 */
public interface ContactSaver
{
    /**
     * Opens the new-contact form filled with the person; its result comes back with requestCode.
     */
    void createContact(Activity activity, PersonListItem person, int requestCode);

    /**
     * Adds the person's phone numbers and email addresses to the picked contact; false when
     * nothing was added.
     */
    boolean addToContact(PersonListItem person, Uri contact);
}
