/*
 * Saves a directory person into the device contacts. createContact starts the contacts app's
 * insert form with the first work phone and email, while addToContact writes every phone and email
 * as data rows of the picked contact's raw contact. rawContactId turns the picked URI into a raw
 * contact id, and values collects a person's link values of one link type.
 */
package com.melnofen.android.directory.contact;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.LinkSection;

import java.util.ArrayList;
import java.util.List;

/**
 * ContactSaver on the Android contacts provider. The person's email rows (link type 3) and phone
 * rows (link type 4) become the contact's work email addresses and phone numbers. A picked contact
 * comes as a contact of ContactsContract or as a person of the old content://contacts/people,
 * which is a raw contact itself.
 */
public class ContentContactSaver implements ContactSaver
{
    private final ContentResolver resolver;

    public ContentContactSaver(ContentResolver resolver)
    {
        this.resolver = resolver;
    }

    @Override
    public void createContact(Activity activity, PersonListItem person, int requestCode)
    {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, person.getFullName());
        // The form gets one phone and one email here, so only the first of each, in detail-group
        // order, is filled in.
        List<String> phones = values(person, 4);
        if (!phones.isEmpty())
        {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phones.get(0));
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, Phone.TYPE_WORK);
        }
        List<String> emails = values(person, 3);
        if (!emails.isEmpty())
        {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, emails.get(0));
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, Email.TYPE_WORK);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean addToContact(PersonListItem person, Uri contact)
    {
        long rawContactId = rawContactId(contact);
        // When no raw contact is found, nothing is written.
        if (rawContactId < 0)
        {
            return false;
        }
        int added = 0;
        for (String phone : values(person, 4))
        {
            added += insert(rawContactId, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, phone, Phone.TYPE, Phone.TYPE_WORK);
        }
        for (String email : values(person, 3))
        {
            added += insert(rawContactId, Email.CONTENT_ITEM_TYPE, Email.ADDRESS, email, Email.TYPE, Email.TYPE_WORK);
        }
        // Each successful insert counts one: two phones and one email make three inserts, and a
        // single success returns true.
        return added > 0;
    }

    private long rawContactId(Uri contact)
    {
        // The last path segment is the id. Under the old "contacts" authority it is already a raw
        // contact id; otherwise it is a contact id, which can cover several raw contacts.
        long id = ContentUris.parseId(contact);
        if ("contacts".equals(contact.getAuthority()))
        {
            return id;
        }
        Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[] { ContactsContract.RawContacts._ID },
                ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[] { String.valueOf(id) }, null);
        if (cursor == null)
        {
            return -1;
        }
        try
        {
            // Only the contact's first raw contact gets the new rows; none found gives -1.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
        finally
        {
            // Closed in finally, so the cursor is released even when reading it throws.
            cursor.close();
        }
    }

    private int insert(long rawContactId, String mimeType, String column, String value, String typeColumn, int type)
    {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        values.put(column, value);
        values.put(typeColumn, type);
        // RAW_CONTACT_ID ties the row to the contact and MIMETYPE says whether it is a phone or an
        // email; a null URI from insert counts as failure.
        return resolver.insert(ContactsContract.Data.CONTENT_URI, values) != null ? 1 : 0;
    }

    /**
     * The shown values of the person's link rows of the type.
     */
    private static List<String> values(PersonListItem person, int linkType)
    {
        List<String> values = new ArrayList<String>();
        for (Object group : person.getDetailGroups())
        {
            // Every group must be a LinkSection holding LinkItems, as the casts require.
            for (Object link : ((LinkSection) group).getLinks())
            {
                if (((LinkItem) link).getLinkType() == linkType)
                {
                    // Values keep their order and duplicates, so a number listed twice is inserted
                    // twice.
                    values.add(((LinkItem) link).getValue());
                }
            }
        }
        return values;
    }
}
