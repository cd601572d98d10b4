/*
 * Parses a directory response in one pass. Each person comes from the person factory and is filled
 * from its object, each group's links become link-factory rows gathered into a LinkSection, and
 * the sections are appended to the person's detail groups. The people and the "more" flag are
 * wrapped in a DirectoryResponse.
 */
package com.melnofen.android.directory.data;

import com.melnofen.android.core.request.DataParser;
import com.melnofen.android.directory.model.DirectoryResponse;
import com.melnofen.android.directory.model.PersonBaseItem;
import com.melnofen.common.model.ItemVector;
import com.melnofen.common.model.links.LinkItem;
import com.melnofen.common.model.links.LinkSection;
import com.melnofen.common.util.ObjectFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Vector;

/**
 * Reads {"people":[{"uid","first_name","middle_name","last_name","picture_url","office",
 * "groups":[{"title","links":[{"label","value","url","linktype"}]}]}],"more":bool} into a
 * DirectoryResponse, making each person and link row with the given factories.
 */
public class DirectoryLoader implements DataParser
{
    private final ObjectFactory personFactory;
    private final ObjectFactory linkFactory;

    public DirectoryLoader(ObjectFactory personFactory, ObjectFactory linkFactory)
    {
        this.personFactory = personFactory;
        this.linkFactory = linkFactory;
    }

    @Override
    public Object parse(InputStream in) throws Exception
    {
        JSONObject json = DataParser.readJson(in);
        JSONArray array = json.optJSONArray("people");
        Vector people = new Vector();
        // A missing "people" array gives an empty list, not an error.
        for (int i = 0; array != null && i < array.length(); i++)
        {
            JSONObject p = array.getJSONObject(i);
            PersonBaseItem person = (PersonBaseItem) personFactory.newInstance();
            // Absent names, picture or office stay null through the null fallback.
            person.setUid(p.optString("uid", null));
            person.setFirstName(p.optString("first_name", null));
            person.setMiddleName(p.optString("middle_name", null));
            person.setLastName(p.optString("last_name", null));
            person.setPictureUrl(p.optString("picture_url", null));
            person.setOffice(p.optString("office", null));
            JSONArray groups = p.optJSONArray("groups");
            for (int g = 0; groups != null && g < groups.length(); g++)
            {
                JSONArray links = groups.getJSONObject(g).optJSONArray("links");
                ItemVector items = new ItemVector();
                for (int l = 0; links != null && l < links.length(); l++)
                {
                    JSONObject link = links.getJSONObject(l);
                    LinkItem item = (LinkItem) linkFactory.newInstance();
                    // Missing link fields become empty strings. Type 0 goes in and setLinkType
                    // then replaces it; it has to come after, because in BaseViewObject setAll
                    // also sets the type that getLinkType returns.
                    item.setAll(link.optString("value"), link.optString("label"), link.optString("url"), 0);
                    item.setLinkType(link.optInt("linktype"));
                    items.addElement(item);
                }
                LinkSection section = new LinkSection();
                // A group with no links still gives a section, with no items and an empty title if
                // none is given.
                section.setTitleAndItems(groups.getJSONObject(g).optString("title"), items);
                person.getDetailGroups().add(section);
            }
            people.addElement(person);
        }
        // A missing "more" reads as false.
        return new DirectoryResponse(people, json.optBoolean("more"));
    }
}
