/*
 * Tests the course rating screen that opens from the comment bar on a course's details. open
 * checks that the intent targets CourseCommonActivity, builds it and waits for its four tags.
 * commentsTab selects the last tab of the details and asserts the bar is visible. The first test
 * follows the submit button's checks in order, stars first and then tags, then sends a four-star
 * rating with two tags and sees the details' comment list reload with it while the bar hides. The
 * second test shows that a course not yet finished answers the bar with a toast and starts
 * nothing.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cy.bmgjxt.SignedIn.nextScreen;
import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rating and commenting a course, from the comment bar of its details' comments tab. */
@RunWith(RobolectricTestRunner.class)
public class CourseCommonActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The details' comments tab (the last one), with its bar showing. */
    /** The rating screen that the intent opens, once its four tags are shown. */
    public static CourseCommonActivity open(Intent intent) throws InterruptedException {
        // Fails at once if the tap led elsewhere, before an activity is built from an intent meant
        // for another screen.
        assertEquals(CourseCommonActivity.class.getName(), intent.getComponent().getClassName());
        CourseCommonActivity screen = Robolectric.buildActivity(CourseCommonActivity.class, intent).setup().get();
        RecyclerView tags = screen.findViewById(R.id.courseCommonTagRView);
        // The tags come from the backend; tapping children before all four are bound would find no
        // views.
        Backend.await(() -> tags.getAdapter().getItemCount() == 4);
        shadowOf(screen.getMainLooper()).idle();
        return screen;
    }

    private static void commentsTab(CourseDetailsActivity details) {
        TabLayout tabs = details.findViewById(R.id.courseDetailsTabLlayout);
        // The comments tab is taken as the last tab whatever the tab count, since courses on the
        // details screen do not all show the same number of tabs.
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        shadowOf(details.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.courseDetailsCommonRLayout).getVisibility());
    }

    @Test
    public void aFinishedCourseIsRatedWithStarsAndTagsAndTheCommentIsListed() throws Exception {
        // Signs in as the second test user and opens the first course of that user's study tab;
        // the assertion below pins which course that is.
        CourseDetailsActivity details = CourseDetailsActivityTest.fromStudyCenter("13800000002", "test123456");
        assertEquals("安全生产常识", ((TextView) details.findViewById(R.id.courseDetailsTitleTv)).getText().toString());
        commentsTab(details);
        tap(details, R.id.courseDetailsCommonRLayout);
        Intent intent = nextScreen();
        assertEquals("tc107", intent.getStringExtra("TC_ID"));

        CourseCommonActivity screen = open(intent);
        RecyclerView tags = screen.findViewById(R.id.courseCommonTagRView);
        // With nothing chosen, submit prompts for stars; after a star is tapped it prompts for
        // tags. So each check is reached only once the one before it passes.
        tap(screen, R.id.courseCommonSubmitRTv);
        assertEquals("请为课程打分", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.courseCommonStar4Img);
        tap(screen, R.id.courseCommonSubmitRTv);
        assertEquals("请选择评价标签", ShadowToast.getTextOfLatestToast());
        tags.getChildAt(0).performClick();
        shadowOf(screen.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // taps are debounced
        // The second tag is tapped only after the debounce window has passed, so it is not
        // dropped; tags 0 and 2 are the two labels the listed comment carries below.
        tags.getChildAt(2).performClick();
        tap(screen, R.id.courseCommonSubmitRTv);
        // The rating screen finishes once the backend has accepted the rating, which marks the
        // moment to check the toast and the details.
        Backend.await(screen::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // the details' comments tab reloads with the comment, and its bar gives way
        RecyclerView comments = details.findViewById(R.id.courseCommonRView);
        Backend.await(() -> comments.getAdapter().getItemCount() == 1);
        // The first item of the adapter's data is read as a CoursePlanEntity.Comment; its star
        // count is kept as the string "4", matching the fourth star tapped.
        CoursePlanEntity.Comment comment = (CoursePlanEntity.Comment) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(0);
        assertEquals("李娜", comment.getSname());
        assertEquals("4", comment.getCommentStar());
        assertEquals(java.util.Arrays.asList("讲解清晰", "案例丰富"), comment.getList());
        assertEquals(View.GONE, details.findViewById(R.id.courseDetailsCommonRLayout).getVisibility());
    }

    @Test
    public void aCourseNotFinishedCannotBeRated() throws Exception {
        CourseDetailsActivity details = CourseDetailsActivityTest.fromStudyCenter();
        commentsTab(details);
        tap(details, R.id.courseDetailsCommonRLayout);
        // The refusal toast may follow a backend check, so it is awaited; String.valueOf turns a
        // missing toast into "null" instead of failing on it.
        Backend.await(() -> "请学习完本课程才能评价".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No screen was started by the refused tap.
        assertNull(nextScreen());
    }
}
