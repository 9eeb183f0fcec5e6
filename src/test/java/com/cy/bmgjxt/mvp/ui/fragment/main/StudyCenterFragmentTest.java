/*
 * Tests for the study-center tab, reached as the third entry of the bottom bar. studyTab signs in
 * and waits until the class-type tabs have come from the server. The page helper takes a pager
 * fragment's view and waits until its refresh has stopped and it shows either courses or the empty
 * state. Courses are read from the StudyCenterCourseAdapter's data. The empty state is found by
 * scanning the LoadingLayout's children, and row text is read from the first laid-out row.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.adapter.StudyCenterCourseAdapter;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.SearchNewActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.TableOfContentsActivity;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The study-center tab, its class-type tabs and the signed-in user's courses of each type. */
@RunWith(RobolectricTestRunner.class)
public class StudyCenterFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** Logs in and switches to the third tab; returns once the class types have arrived. */
    private static MainActivity studyTab(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        // Child 2 of the bottom bar is the study-center entry.
        main.getJPTabBar().getChildAt(2).performClick();
        TabLayout tabs = main.findViewById(R.id.studyCenterTLayout);
        // The class-type tabs are added only after the server answers, so the test waits for at
        // least one.
        Backend.await(() -> tabs.getTabCount() > 0);
        return main;
    }

    private static List<String> tabTitles(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.studyCenterTLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The page of the class-type tab at the position, once its first answer has arrived. */
    private static View page(MainActivity main, int position) throws Exception {
        ViewPager pager = main.findViewById(R.id.studyCenterVPager);
        // The test relies on getItem returning the fragment already attached, because its view is
        // read directly.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        SwipeRefreshLayout refresh = page.findViewById(R.id.studyCenterChildSRLayout);
        // Both outcomes count as done, so a type with no courses ends the wait as soon as its
        // empty state shows.
        Backend.await(() -> !refresh.isRefreshing() && (courses(page).size() > 0 || emptyShown(page)));
        return page;
    }

    private static StudyCenterCourseAdapter adapter(View page) {
        return (StudyCenterCourseAdapter) ((RecyclerView) page.findViewById(R.id.studyCenterChildRecyclerView)).getAdapter();
    }

    private static List<String> courses(View page) {
        List<String> names = new ArrayList<>();
        for (StudyCenterListEntity.Lists.ListItem item : adapter(page).getData()) {
            names.add(item.getTcName());
        }
        return names;
    }

    private static boolean emptyShown(View page) {
        LoadingLayout loading = page.findViewById(R.id.studyCenterChildLoadingLayout);
        for (int i = 0; i < loading.getChildCount(); i++) {
            View state = loading.getChildAt(i);
            // Only visible LinearLayout states are checked, and the first child of each is cast to
            // TextView.
            if (state.getVisibility() == View.VISIBLE && state instanceof LinearLayout
                    && "暂无数据".equals(String.valueOf(((TextView) ((LinearLayout) state).getChildAt(0)).getText()))) {
                return true;
            }
        }
        return false;
    }

    private static String rowText(View page, int id) {
        RecyclerView list = page.findViewById(R.id.studyCenterChildRecyclerView);
        // getChildAt(0) is the first row on screen, which is row 0 only while the list is scrolled
        // to the top.
        return String.valueOf(((TextView) list.getChildAt(0).findViewById(id)).getText());
    }

    @Test
    public void studentSeesTheClassTypesAndTheirCoursesNewestFirstTenAPage() throws Exception {
        MainActivity main = studyTab("13800000001", "abc123456");
        assertEquals(Arrays.asList("录播课", "直播课", "面授课", "混合课"), tabTitles(main));

        View page = page(main, 0);
        assertEquals(10, courses(page).size());
        assertEquals("工业机器人基础", rowText(page, R.id.studyCenterCourseNameTv));
        assertEquals("未开始学习", rowText(page, R.id.studyCenterCourseEndTv));

        RecyclerView list = page.findViewById(R.id.studyCenterChildRecyclerView);
        // Scrolling to the last adapter item, the load-more row, requests the next page: 10 then 2
        // more, 12 in all.
        list.scrollToPosition(adapter(page).getItemCount() - 1);
        Backend.await(() -> courses(page).size() == 12);
        assertEquals(Arrays.asList("机械制图入门", "电工基础"), courses(page).subList(10, 12));
    }

    @Test
    public void aTypeWithoutCoursesShowsTheEmptyPage() throws Exception {
        MainActivity main = studyTab("13800000001", "abc123456");
        ((TabLayout) main.findViewById(R.id.studyCenterTLayout)).getTabAt(2).view.performClick();
        View page = page(main, 2);
        assertEquals(0, courses(page).size());
        assertTrue(emptyShown(page));
    }

    @Test
    public void headerLinksAndACourseOpenTheirScreens() throws Exception {
        MainActivity main = studyTab("13800000001", "abc123456");
        tap(main, R.id.studyCenterTableOfContentsMenuImg);
        assertEquals(TableOfContentsActivity.class.getName(), SignedIn.nextScreen().getComponent().getClassName());
        tap(main, R.id.studyCenterSearchRLLayout);
        Intent search = SignedIn.nextScreen();
        assertEquals(SearchNewActivity.class.getName(), search.getComponent().getClassName());
        // The header search starts SearchNewActivity with an empty CLASS_TYPE extra.
        assertEquals("", search.getStringExtra("CLASS_TYPE"));

        View page = page(main, 0);
        RecyclerView list = page.findViewById(R.id.studyCenterChildRecyclerView);
        list.getChildAt(0).performClick();
        // Runs the click's posted work so the details screen has been started before it is read.
        shadowOf(main.getMainLooper()).idle();
        Intent details = SignedIn.nextScreen();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("tc112", details.getStringExtra("TC_ID"));
        assertEquals("1", details.getStringExtra("CLASS_TYPE"));
        // One tap starts exactly one screen; after it is taken, nextScreen has none left.
        assertNull(SignedIn.nextScreen());
    }
}
