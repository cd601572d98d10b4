/*
 * Tests CourseDao's two stores, bookmarks and recently opened courses, on a store wiped before
 * each test. Rows come back as list objects whose titles join the subject and the course number.
 * The titles helper collects these titles for comparison.
 */
package com.melnofen.android.courses;

import static com.melnofen.android.courses.CoursesTesting.forgetCourseStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnofen.android.core.viewobjects.ListViewObject;
import com.melnofen.android.courses.database.CourseDao;
import com.melnofen.common.model.links.courses.CourseItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseDaoTest {
    private CourseDao dao;

    @Before
    public void freshStore() throws Exception {
        // The DAO is a shared instance, so the store is forgotten first and the instance fetched
        // after, which gives each test an empty start.
        forgetCourseStore();
        dao = CourseDao.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Every course gets the subject MATH; setCourseData takes the name, then the number, then the
     * id.
     */
    private static CourseItem course(String id, String number, String name) {
        CourseItem course = new CourseItem();
        course.setCourseData(name, number, id, "MATH", null, null);
        return course;
    }

    private static List<String> titles(List rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows) {
            titles.add(((ListViewObject) row).getTitle());
        }
        return titles;
    }

    @Test
    public void bookmarksAreKeptByNameAndRemovedByIdAlone() {
        dao.addBookmark(course("2", "3B", "Calculus II"));
        dao.addBookmark(course("1", "3A", "Calculus I"));
        dao.addBookmark(course("it's", "99", "Quoted"));
        // Bookmarks come back sorted rather than in insertion order: 3A comes before 3B although
        // it was added later. An id holding an apostrophe is still found.
        assertEquals(List.of("MATH 3A", "MATH 3B", "MATH 99"), titles(dao.getEvents()));
        assertTrue(dao.isBookmarked("it's"));

        // Removing by id returns the number of rows removed, one here, and leaves the other
        // bookmarks in place.
        assertEquals(1, dao.removeBookmark("1"));
        assertFalse(dao.isBookmarked("1"));
        assertTrue(dao.isBookmarked("2"));
    }

    @Test
    public void recentCoursesComeNewestFirstWithRepeatsCountedUntilCleared() throws Exception {
        for (CourseItem opened : List.of(course("1", "3A", "Calculus I"), course("2", "3B", "Calculus II"),
                course("3", "10", "Statistics"), course("2", "3B", "Calculus II"))) {
            dao.saveRecentCourse(opened);
            // The short sleep gives each save its own moment, so the newest-first order is fixed.
            Thread.sleep(2);
        }
        // Course 2 was opened twice, so it appears once with the count 2, and it comes first as
        // the latest opened.
        assertEquals(List.of("MATH 3B (2)", "MATH 10", "MATH 3A"), titles(dao.getPendingEvents()));

        // Clearing empties the recent list completely.
        dao.clearRecentCourses();
        assertTrue(dao.getPendingEvents().isEmpty());
    }
}
