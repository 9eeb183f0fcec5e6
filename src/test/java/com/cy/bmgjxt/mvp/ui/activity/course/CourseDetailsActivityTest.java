/*
 * Tests the course details screen, reached from three places: the study tab of the main screen,
 * the collection opened from the Mine tab, and a class row through ClassTab. Each way in builds
 * CourseDetailsActivity from the intent the previous tap started and waits for the title to fill,
 * since the data arrives from the backend later. planList waits for the plan list, and lesson
 * searches the nested plan lists for a lesson row by its title. The tests cover a bought course's
 * tabs and playback, a mixed course's three tabs, progress when the user switches lessons,
 * toggling the collection star, and a course not bought that leads to the payment screen.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTab;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.cy.bmgjxt.mvp.ui.activity.pay.PayChoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cy.bmgjxt.SignedIn.tap;
import static com.cy.bmgjxt.SignedIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's details, reached from the study center's list or the collection. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** Signed in, the study tab's first course (tc112, bought by u10001), opened as its list opens it. */
    public static CourseDetailsActivity fromStudyCenter() throws Exception {
        // The first test user's credentials; the other overload lets tests open the study tab as
        // another user.
        return fromStudyCenter("13800000001", "abc123456");
    }

    static CourseDetailsActivity fromStudyCenter(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        // Child 2 of the tab bar is the study tab; the class tab used through ClassTab is child 3.
        main.getJPTabBar().getChildAt(2).performClick();
        // The list lives in a fragment that may not exist yet, so the null check comes before the
        // cast, and rows must be laid out before child 0 can be tapped.
        Backend.await(() -> main.findViewById(R.id.studyCenterChildRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.studyCenterChildRecyclerView)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.studyCenterChildRecyclerView)).getChildAt(0).performClick();
        shadowOf(main.getMainLooper()).idle();
        Intent intent = SignedIn.nextScreen();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        TextView title = details.findViewById(R.id.courseDetailsTitleTv);
        // A non-empty title is taken as the sign that the course's details have arrived from the
        // backend.
        Backend.await(() -> title.getText().length() > 0);
        return details;
    }

    /** The signed-in user's collection screen, opened from the Mine tab, once its list has arrived. */
    static MyCourseCollectionActivity collection(String phone, String password) throws Exception {
        return collection(SignedIn.main(phone, password));
    }

    static MyCourseCollectionActivity collection(MainActivity main) throws Exception {
        tap(main, R.id.mineCollectionRLinear);
        // The collection screen is built from the intent the Mine tab's entry started, as the
        // system would launch it.
        MyCourseCollectionActivity screen = Robolectric.buildActivity(MyCourseCollectionActivity.class, SignedIn.nextScreen()).setup().get();
        RecyclerView list = screen.findViewById(R.id.myCourseCollectionRecyclerView);
        // The adapter can still be null before the first answer, so it is checked before its
        // count.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Taps the row of the collection list at the position; returns the details screen it opens. */
    static CourseDetailsActivity openCollected(MyCourseCollectionActivity screen, int position) throws Exception {
        RecyclerView list = screen.findViewById(R.id.myCourseCollectionRecyclerView);
        // The position indexes laid-out children, not adapter positions, so it only reaches rows
        // currently on screen.
        list.getChildAt(position).performClick();
        shadowOf(screen.getMainLooper()).idle();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, SignedIn.nextScreen()).setup().get();
        TextView title = details.findViewById(R.id.courseDetailsTitleTv);
        Backend.await(() -> title.getText().length() > 0);
        return details;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView planList(CourseDetailsActivity details) throws Exception {
        RecyclerView plan = details.findViewById(R.id.coursePlanRView);
        // After the plan rows arrive, idling the looper lets them lay out so later code can reach
        // them as children.
        Backend.await(() -> plan.getAdapter().getItemCount() > 0);
        shadowOf(details.getMainLooper()).idle();
        return plan;
    }

    @Test
    public void aBoughtCourseShowsItsPlanAndPlaysWhereTheUserIs() throws Exception {
        CourseDetailsActivity details = fromStudyCenter();
        assertEquals("工业机器人基础", text(details, R.id.courseDetailsTitleTv));
        assertEquals("￥260.00", text(details, R.id.coursePriceTv));
        assertEquals("已报名", text(details, R.id.courseDetailsBmTv));
        TabLayout tabs = details.findViewById(R.id.courseDetailsTabLlayout);
        assertEquals("课程目录", tabs.getTabAt(0).getText().toString());
        assertEquals("课程评价", tabs.getTabAt(1).getText().toString());
        RecyclerView plan = planList(details);
        // The bought course's plan holds a single chapter.
        assertEquals(1, plan.getAdapter().getItemCount());

        // the big play button plays the resource the user is at (the first one: nothing played yet)
        touch(details, details.findViewById(R.id.courseDetailsPlayImg));
        AliyunVodPlayerView player = details.findViewById(R.id.courseDetailsPlayerView);
        // Playback starts after the resource is resolved, so the player's playing state is
        // awaited.
        Backend.await(player::isPlaying);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The player's first child is read as a text view showing the media URL, which identifies
        // the resource chosen: the course's first lesson.
        assertTrue(((TextView) player.getChildAt(0)).getText().toString().contains("http://media.example/tc112/1-1.mp4"));
    }

    @Test
    public void aMixedCourseShowsItsPlanItsSessionsAndComments() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        main.getJPTabBar().getChildAt(2).performClick();
        // Four tabs are awaited in the study center before the fourth, at index 3, is chosen.
        Backend.await(() -> main.findViewById(R.id.studyCenterTLayout) != null
                && ((TabLayout) main.findViewById(R.id.studyCenterTLayout)).getTabCount() == 4);
        ((TabLayout) main.findViewById(R.id.studyCenterTLayout)).getTabAt(3).view.performClick(); // 混合课
        ViewPager pages = main.findViewById(R.id.studyCenterVPager);
        // Waits until the pager has settled on page 3 and that page's list has rows; visibleList
        // is called again each time because it returns null until the page's view exists.
        Backend.await(() -> pages.getCurrentItem() == 3 && pages.getChildCount() > 0 && visibleList(pages) != null
                && visibleList(pages).getChildCount() > 0);
        visibleList(pages).getChildAt(0).performClick();
        shadowOf(main.getMainLooper()).idle();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, SignedIn.nextScreen()).setup().get();
        Backend.await(() -> text(details, R.id.courseDetailsTitleTv).length() > 0);
        assertEquals("电工上岗证培训", text(details, R.id.courseDetailsTitleTv));
        TabLayout tabs = details.findViewById(R.id.courseDetailsTabLlayout);
        // The mixed course shows three tabs where the bought course showed two, plan and outline
        // coming first.
        assertEquals(3, tabs.getTabCount());
        assertEquals("课程计划", tabs.getTabAt(0).getText().toString());
        assertEquals("课程大纲", tabs.getTabAt(1).getText().toString());
        RecyclerView outline = details.findViewById(R.id.coursePlanOutLineRView);
        // The outline fills separately from the plan, so its two items are awaited on their own.
        Backend.await(() -> outline.getAdapter().getItemCount() == 2);
        assertEquals(1, planList(details).getAdapter().getItemCount());
    }

    /** The student's class course (tc101, two video lessons that no other test plays), opened from its class row. */
    private static CourseDetailsActivity classCourse(MainActivity main) throws Exception {
        Intent intent = ClassTab.tap(main, "电工基础2024春季班", R.id.classListCourseItemLayout);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        Backend.await(() -> text(details, R.id.courseDetailsTitleTv).length() > 0);
        // Called only to wait for the plan to load; the list it returns is not needed here.
        planList(details);
        return details;
    }

    /** The plan's row of the lesson, scrolled into view as the user would. */
    private static View lesson(CourseDetailsActivity details, String title) {
        shadowOf(details.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the plan unfolds
        RecyclerView plan = details.findViewById(R.id.coursePlanRView);
        // The plan nests lists: each chapter child holds its own lesson list. Only children that
        // are laid out are searched, so a lesson must be bound to be found.
        for (int i = 0; i < plan.getChildCount(); i++) {
            RecyclerView rows = plan.getChildAt(i).findViewById(R.id.coursePlanBodyItemRView);
            for (int j = 0; j < rows.getChildCount(); j++) {
                View row = rows.getChildAt(j).findViewById(R.id.coursePlanBodyVideoLLayout);
                if (title.equals(((TextView) row.findViewById(R.id.coursePlanBodyNameTv)).getText().toString())) {
                    // Asks the parent views to scroll the row fully into view at once, as a user
                    // scrolling to it would, before the tap.
                    row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
                    shadowOf(details.getMainLooper()).idle();
                    return row;
                }
            }
        }
        // Reached only when no laid-out lesson row carries the title.
        throw new AssertionError("no row " + title);
    }

    private static String status(CourseDetailsActivity details, String title) {
        // The status text sits beside the video layout, so it is looked up through the row's
        // parent.
        return ((TextView) ((View) lesson(details, title).getParent()).findViewById(R.id.coursePlanBodyStudyStatusTv)).getText().toString();
    }

    @Test
    public void aLessonLeftForAnotherIsReportedAsItselfAndTheOtherStartsAfresh() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        CourseDetailsActivity details = classCourse(main);
        AliyunVodPlayerView player = details.findViewById(R.id.courseDetailsPlayerView);
        touch(details, lesson(details, "1.1 电路的基本概念"));
        Backend.await(player::isPlaying);
        // With a duration of 100,000 ms, the seek below to 90,000 ms is 90 % of the lesson.
        player.setMediaDuration(100_000);
        player.seekTo(90_000); // watched to 90%: done
        Backend.await(() -> "已完成".equals(status(details, "1.1 电路的基本概念")));

        touch(details, lesson(details, "1.2 欧姆定律"));
        // The second lesson counts as started once its own URL shows in the player.
        Backend.await(() -> player.isPlaying() && ((TextView) player.getChildAt(0)).getText().toString().contains("tc101/1-2.mp4"));
        CourseDetailsActivity again = classCourse(main); // the plan as the backend now has it
        // The reopened plan shows the first lesson done and the second not studied, though the
        // second was playing. Leaving a lesson reports progress under its own id, and the new one
        // starts from nothing.
        assertEquals("已完成", status(again, "1.1 电路的基本概念"));
        assertEquals("未学习", status(again, "1.2 欧姆定律"));
    }

    private static RecyclerView visibleList(ViewPager pages) {
        // Takes the fragment the adapter returns for the current page; its view is null until that
        // fragment has been created, and callers treat null as not ready yet.
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(R.id.studyCenterChildRecyclerView);
    }

    @Test
    public void collectingTogglesTheCourseInTheCollection() throws Exception {
        CourseDetailsActivity details = fromStudyCenter();
        ImageView star = details.findViewById(R.id.courseDetailsCollectionImg);
        // The shadow drawable remembers the resource it was created from, which tells the empty
        // star from the filled one.
        assertEquals(R.mipmap.ic_course_collection, shadowOf(star.getBackground()).getCreatedFromResId());
        tap(details, R.id.courseDetailsCollectionLLayout);
        // The first tap collects the course and the star turns to the filled drawable; the second
        // tap below turns it back.
        Backend.await(() -> shadowOf(star.getBackground()).getCreatedFromResId() == R.mipmap.mine_collection);
        tap(details, R.id.courseDetailsCollectionLLayout);
        Backend.await(() -> shadowOf(star.getBackground()).getCreatedFromResId() == R.mipmap.ic_course_collection);
    }

    @Test
    public void aCourseNotBoughtIsSharedNowhereAndBoughtThroughThePaymentScreen() throws Exception {
        // The second user's first collected course is one they have not bought.
        CourseDetailsActivity details = openCollected(collection("13800000002", "test123456"), 0);
        assertEquals("PLC控制技术直播课", text(details, R.id.courseDetailsTitleTv));
        assertEquals("￥129.00", text(details, R.id.coursePriceTv));
        assertEquals("￥299.00", text(details, R.id.courseSrcPriceTv));

        touch(details, details.findViewById(R.id.courseDetailsShareLLayout)); // no WeChat on this phone: nothing is sent
        assertNull(SignedIn.nextScreen());
        // Playing a course not bought is refused with a toast instead of starting playback.
        tap(details, R.id.courseDetailsPlayImg);
        assertEquals("请先报名购买该课程", ShadowToast.getTextOfLatestToast());

        tap(details, R.id.courseDetailsBmLLayout);
        // Waiting for the enroll button to be enabled again gives the order request time to finish
        // before the started screen is read.
        Backend.await(() -> details.findViewById(R.id.courseDetailsBmLLayout).isEnabled());
        Intent pay = SignedIn.nextScreen();
        assertEquals(PayChoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("tc1010", pay.getStringExtra("tcId"));
        assertEquals("3", pay.getStringExtra("CLASS_TYPE"));
        // The order code only has to start with "DD"; the rest is not fixed, so only the prefix is
        // checked.
        assertTrue(pay.getStringExtra("ORDER_CODE").startsWith("DD"));
    }
}
