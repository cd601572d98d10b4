/*
 * Checks DirectoryDao's favorites and history lists directly. Each test builds its DAO from a
 * freshly cleared singleton and adds PersonListItem records made by person. Favorites are read
 * through getEvents and history through getPendingEvents, and the tests show that the two lists
 * are stored apart.
 */
package com.melnofen.android.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melnofen.android.directory.db.DirectoryDao;
import com.melnofen.android.directory.item.PersonListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rules of the directory's two local lists: favorites (dirfav) and viewed people (dirhist).
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryDaoTest {
    private Context context;
    private DirectoryDao dao;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes getInstance build a DAO for this test's application
        // instead of reusing one from an earlier test.
        java.lang.reflect.Field instance = DirectoryDao.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        dao = DirectoryDao.getInstance(context);
    }

    private PersonListItem person(String uid, String first, String last) {
        PersonListItem person = new PersonListItem(context);
        person.setUid(uid);
        person.setFirstName(first);
        person.setLastName(last);
        return person;
    }

    @Test
    public void favoritesAreKeptByIdInLastNameOrderAndRemovedWhole() {
        dao.addFavorite(person("2", "Brian", "Nguyen"));
        dao.addFavorite(person("1", "Ana", "Lopez"));
        // Adding uid 1 twice stores two rows. The list is then three long and sorted by last name,
        // and removing uid 1 deletes both rows and returns 2.
        dao.addFavorite(person("1", "Ana", "Lopez"));
        assertTrue(dao.isFavorite("1"));
        assertFalse(dao.isFavorite("3"));
        List favorites = dao.getEvents();
        assertEquals("Ana Lopez", ((PersonListItem) favorites.get(0)).getTitle());
        assertEquals("Brian Nguyen", ((PersonListItem) favorites.get(2)).getTitle());
        assertEquals("1", ((PersonListItem) favorites.get(0)).getUid());

        assertEquals(2, dao.removeFavorite("1"));
        assertFalse(dao.isFavorite("1"));
        assertEquals(1, dao.getEvents().size());
    }

    @Test
    public void theHistoryListsEachPersonOnceNewestFirstWithTheirViewsAndClears() throws Exception {
        dao.addToHistory(person("1", "Ana", "Lopez"));
        // The pauses space the views apart in time, which the newest-first order below relies on.
        Thread.sleep(5);
        dao.addToHistory(person("2", "Brian", "Nguyen"));
        Thread.sleep(5);
        dao.addToHistory(person("1", "Ana", "Lopez"));
        dao.addFavorite(person("2", "Brian", "Nguyen"));

        List history = dao.getPendingEvents();
        assertEquals(2, history.size());
        PersonListItem first = (PersonListItem) history.get(0);
        PersonListItem second = (PersonListItem) history.get(1);
        // uid 1 was viewed last, so it comes first, and its two views fold into one row with a
        // count; uid 2 was viewed once and has no subtitle.
        assertEquals("Ana Lopez", first.getTitle());
        assertEquals("Viewed 2 times", first.getSubtitle());
        assertEquals("Brian Nguyen", second.getTitle());
        assertNull(second.getSubtitle());

        dao.clearHistory();
        assertTrue(dao.getPendingEvents().isEmpty());
        // Clearing the history leaves in place the favorite added for uid 2.
        assertTrue(dao.isFavorite("2"));
    }
}
