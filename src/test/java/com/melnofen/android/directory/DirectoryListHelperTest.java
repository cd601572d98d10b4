/*
 * Tests DirectoryListHelper's static helpers on PersonListItem values built without a uid:
 * filterPeople, which matches typed text against whole names, and getLayoutResource, which picks
 * between the person and office row layouts from two flags.
 */
package com.melnofen.android.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melnofen.android.directory.helper.DirectoryListHelper;
import com.melnofen.android.directory.item.PersonListItem;
import com.melnofen.android.ids.LayoutIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * How DirectoryListHelper picks the people that a typed text shows and the row layout they take.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryListHelperTest {

    private static PersonListItem person(String first, String middle, String last) {
        Context context = RuntimeEnvironment.getApplication();
        PersonListItem person = new PersonListItem(context);
        person.setFirstName(first);
        person.setMiddleName(middle);
        person.setLastName(last);
        return person;
    }

    @Test
    public void theTextPicksThePeopleWhoseFullNameHoldsIt() {
        PersonListItem ana = person("Ana", "Maria", "Lopez");
        PersonListItem carla = person("Carla", null, "Lopez-Reyes");
        // An office is built as a person with only a last name, so the first and middle names may
        // be null.
        PersonListItem office = person(null, null, "Admissions and Records");
        List people = Arrays.asList(ana, carla, office);

        // Matching ignores case and runs over the first, middle and last names joined by spaces.
        // For example, "maria lo" spans the middle and last names, and null parts are skipped.
        assertEquals(Arrays.asList(ana, carla), DirectoryListHelper.filterPeople("LOPEZ", people));
        assertEquals(Arrays.asList(ana), DirectoryListHelper.filterPeople("maria lo", people));
        assertEquals(Arrays.asList(office), DirectoryListHelper.filterPeople("and rec", people));
        // The dot is matched as itself, not as a pattern, and empty text picks no one.
        assertTrue(DirectoryListHelper.filterPeople("l.pez", people).isEmpty());
        assertTrue(DirectoryListHelper.filterPeople("", people).isEmpty());
    }

    @Test
    public void officesAndLoadAndFilterTakeTheOfficeRow() {
        // With both flags clear the person row is used; with either one set, the office row is
        // used.
        assertEquals(LayoutIds.person_list_item, DirectoryListHelper.getLayoutResource(false, false));
        assertEquals(LayoutIds.office_list_item, DirectoryListHelper.getLayoutResource(false, true));
        assertEquals(LayoutIds.office_list_item, DirectoryListHelper.getLayoutResource(true, false));
    }
}
