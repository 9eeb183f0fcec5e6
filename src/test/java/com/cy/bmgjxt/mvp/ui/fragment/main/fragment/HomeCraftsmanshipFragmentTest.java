/*
 * Tests the craftsmanship page of the home tab. The helpers homePage, data and tapView are
 * package-visible statics that other tests in this package can use. homePage signs in, waits until
 * the home pager has more pages than the requested index, turns to that page without animation,
 * and waits for the given list to exist and hold data. The single test checks the craftsmen and
 * course lists, a price's format, both "more" links and a craftsman row's details intent.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.CraftsmanActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.CraftsmanDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.HomeCourseActivity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The craftsmanship page of the home tab: the craftsmen and their courses from the server, and where its taps lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeCraftsmanshipFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    static List<?> data(MainActivity main, int listId) {
        // The list's adapter must be a BaseQuickAdapter, or the cast fails.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(listId)).getAdapter()).getData();
    }

    /** Signs in and turns the home tab to its page (1 craftsmanship, 2 training bases, 3 teachers). */
    static MainActivity homePage(int page, int listId) throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        ViewPager pages = main.findViewById(R.id.homeViewPager);
        // getCount() > page ensures the requested index exists before setCurrentItem uses it.
        Backend.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > page);
        pages.setCurrentItem(page, false);
        // findViewById returns null until the page's view is created, so that is checked before
        // the list data is read.
        Backend.await(() -> main.findViewById(listId) != null && !data(main, listId).isEmpty());
        return main;
    }

    static void tapView(MainActivity main, android.view.View view) {
        // The 1100 ms idle puts a gap longer than a second between taps, so a repeated-tap filter
        // does not drop this one.
        shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        view.performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    @Test
    public void pageShowsCraftsmenAndTheirCoursesAndItsTapsOpenTheirScreens() throws Exception {
        MainActivity main = homePage(1, R.id.homeCraftsmanRView);
        // The course list loads separately from the craftsmen list, so it needs its own wait.
        Backend.await(() -> !data(main, R.id.homeCraftsmanCourseRView).isEmpty());

        List<String> craftsmen = new ArrayList<>();
        for (Object o : data(main, R.id.homeCraftsmanRView)) {
            craftsmen.add(((CraftsmanEntity) o).getGjName());
        }
        assertEquals(Arrays.asList("陈建国", "王秀兰", "张志强"), craftsmen); // the first three of four
        List<String> courses = new ArrayList<>();
        for (Object o : data(main, R.id.homeCraftsmanCourseRView)) {
            courses.add(((CraftsmanCourseEntity) o).getTcName());
        }
        assertEquals(Arrays.asList("电工基础与安全用电", "PLC控制技术直播课", "闽菜烹饪技法", "中式面点制作"), courses);
        RecyclerView courseList = main.findViewById(R.id.homeCraftsmanCourseRView);
        // The second course's price shows the currency sign and two decimals.
        assertEquals("￥129.00", ((TextView) courseList.getChildAt(1).findViewById(R.id.courseListPriceTv)).getText().toString());

        RecyclerView craftsmanList = main.findViewById(R.id.homeCraftsmanRView);
        // Both "more" links are tapped through SignedIn.tap and each starts its own screen.
        SignedIn.tap(main, R.id.homeCraftsmanMoreLLayout);
        assertEquals(CraftsmanActivity.class.getName(), SignedIn.nextScreen().getComponent().getClassName());
        SignedIn.tap(main, R.id.homeCourseMoreLLayout);
        Intent more = SignedIn.nextScreen();
        assertEquals(HomeCourseActivity.class.getName(), more.getComponent().getClassName());
        // The default of -1 tells a missing TYPE extra apart from the expected 0.
        assertEquals(0, more.getIntExtra("TYPE", -1));

        // The second craftsman row opens that craftsman's details with id gj2.
        tapView(main, craftsmanList.getChildAt(1));
        Intent details = SignedIn.nextScreen();
        assertEquals(CraftsmanDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("gj2", details.getStringExtra("GJ_ID"));
    }
}
