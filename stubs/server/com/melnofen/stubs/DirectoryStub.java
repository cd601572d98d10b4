/*
 * Stand-in for the school's directory service: searches and looks up the people (and offices) of
 * stubs/data/directory/people.json, and draws each one's photo.
 *   directory/search?q=..[&type=office]  the entries of that type (people by default) whose name
 *                                        holds every word of q; no groups, at most 50 ("more")
 *   directory/detail?uid=..              that entry with its groups, or no one
 *   directory/photo?uid=..               a small one-colour picture of that entry
 */
package com.melnofen.stubs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Map;

class DirectoryStub {
    private static final int LIMIT = 50;

    static void register(StubServer stub) {
        String photos = stub.url() + "directory/photo?uid=";
        stub.route("directory/search", params -> search(params, photos));
        stub.route("directory/detail", params -> detail(params, photos));
        stub.route("directory/photo", DirectoryStub::photo);
    }

    private static JSONArray entries() throws Exception {
        return new JSONObject(StubServer.data("directory/people.json")).getJSONArray("people");
    }

    private static JSONObject find(String uid) throws Exception {
        JSONArray entries = entries();
        for (int i = 0; i < entries.length(); i++) {
            if (entries.getJSONObject(i).getString("uid").equals(uid)) {
                return entries.getJSONObject(i);
            }
        }
        return null;
    }

    private static String search(Map<String, String> params, String photos) throws Exception {
        String type = params.getOrDefault("type", "person");
        String[] words = params.getOrDefault("q", "").trim().toLowerCase(Locale.US).split("\\s+");
        JSONArray entries = entries();
        JSONArray found = new JSONArray();
        boolean more = false;
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            String name = (entry.getString("first_name") + " " + entry.getString("middle_name") + " "
                    + entry.getString("last_name")).toLowerCase(Locale.US);
            boolean matches = entry.getString("type").equals(type);
            for (String word : words) {
                matches &= name.contains(word);
            }
            if (matches && found.length() == LIMIT) {
                more = true;
            } else if (matches) {
                JSONObject person = answer(entry, photos);
                person.remove("groups");
                found.put(person);
            }
        }
        return new JSONObject().put("people", found).put("more", more).toString();
    }

    private static String detail(Map<String, String> params, String photos) throws Exception {
        JSONObject entry = find(params.get("uid"));
        JSONArray found = new JSONArray();
        if (entry != null) {
            found.put(answer(entry, photos));
        }
        return new JSONObject().put("people", found).put("more", false).toString();
    }

    /** The entry as the app reads it: its photo, if it has one, as a picture_url. */
    private static JSONObject answer(JSONObject entry, String photos) throws Exception {
        JSONObject person = new JSONObject(entry.toString());
        if (person.optBoolean("photo")) {
            person.put("picture_url", photos + entry.getString("uid"));
        }
        person.remove("photo");
        person.remove("type");
        return person;
    }

    /**
     * A 16x16 24-bit BMP in a colour of the entry's own. Every byte of it stays below 0x80, so it
     * passes unchanged through the server's text answers.
     */
    private static String photo(Map<String, String> params) throws Exception {
        JSONObject entry = find(params.get("uid"));
        if (entry == null || !entry.optBoolean("photo")) {
            throw new IllegalArgumentException("no photo of " + params.get("uid"));
        }
        int hash = entry.getString("uid").hashCode();
        int size = 16;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('B');
        out.write('M');
        int pixels = size * size * 3;
        for (int value : new int[] {54 + pixels, 0, 54, 40, size, size}) {
            writeInt(out, value);
        }
        out.write(1);
        out.write(0);
        out.write(24);
        out.write(0);
        for (int value : new int[] {0, pixels, 0, 0, 0, 0}) {
            writeInt(out, value);
        }
        for (int i = 0; i < size * size; i++) {
            out.write(hash & 0x7f);
            out.write((hash >> 8) & 0x7f);
            out.write((hash >> 16) & 0x7f);
        }
        return out.toString("ISO-8859-1");
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }
}
