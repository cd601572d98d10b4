/*
 * Checks two guarantees the base screen and fragment classes give their subclasses. A failure in a
 * subclass's resume step does not stop the screen from resuming and showing its content. Arguments
 * set on list fragments come back as the same bundle. The nested subclasses exist only to throw
 * from the overridable resume steps, and Robolectric's setup() drives them through the full
 * create, start and resume sequence.
 */
package com.melnofen.android.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melnofen.android.core.activity.GenericWebViewActivity;
import com.melnofen.android.core.activity_helpers.TCAttributeActivity;
import com.melnofen.android.core.category.CategoryLinksFragment;
import com.melnofen.android.courses.activity.CourseSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the base screens and fragments do for the ones built on them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Throws from the list screen's resume step; setup() must still complete and leave the list
     * view on screen.
     */
    public static class FailingList extends TCAttributeActivity {
        @Override
        protected void safeOnResume() {
            throw new IllegalStateException("resume failed");
        }
    }

    /**
     * Same failure, placed in the web page screen's resume hook.
     */
    public static class FailingPage extends GenericWebViewActivity {
        @Override
        protected void onResumeHook() {
            throw new IllegalStateException("resume failed");
        }
    }

    @Test
    public void aScreenWhoseResumeHookFailsStillResumes() {
        assertTrue(Robolectric.buildActivity(FailingList.class).setup().get().getListView().isShown());
        // The intent built for the base web screen is pointed at the failing subclass with
        // setClass, so it keeps the page and title extras createIntent put in; the test passes as
        // long as setup() does not throw.
        Robolectric.buildActivity(FailingPage.class, GenericWebViewActivity.createIntent(RuntimeEnvironment.getApplication(),
                "http://localhost/enrol", "Biology").setClass(RuntimeEnvironment.getApplication(), FailingPage.class)).setup();
    }

    @Test
    public void aListFragmentKeepsTheArgumentsThatRecreateIt() {
        Bundle arguments = new Bundle();
        arguments.putString("SEARCH_QUERY", "calculus");
        arguments.putString("url_for_api_call", "courses/links");
        // Both fragment kinds get the same bundle, holding a search query and an API path, and
        // each must hand back that very instance.
        for (Fragment fragment : new Fragment[] {new CourseSearchFragment(), new CategoryLinksFragment()}) {
            fragment.setArguments(arguments);
            assertSame(arguments, fragment.getArguments());
        }
    }
}
