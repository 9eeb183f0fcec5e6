/*
 * Tests for the category tab, which each sign in, switch the bottom bar to its second entry and
 * pick one of the three inner tabs by position. The page helper waits until the profession list
 * has more than its first entry and the course list has at least one row. The shown helper reads
 * adapter data and treats a hidden list as empty, which is how the tests see the work-type list
 * replace the course list after a field is chosen. The tapRow helper scrolls to a row, checks that
 * its rendered text matches, and clicks it with the pacing of click. Taps that open screens are
 * checked through SignedIn.nextScreen, and HomeCourseActivity is built from the resulting intent
 * to read its courses.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.HomeCourseActivity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category tab of the main screen, its three pages (open classes, hot online courses,
 * subsidised training) with their level filters and course lists from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SortFragmentTest {

    /**
     * The levels the server gives the first two pages. Each list starts with the "全部" entry, which
     * the tests tap to reset the filter; there are four fields and seven professions.
     */
    private static final List<String> FIELDS = Arrays.asList("全部", "信息技术", "加工制造", "生活服务");
    private static final List<String> PROFESSIONS = Arrays.asList("全部", "软件开发", "网络运维", "机械加工", "电气维修", "餐饮烹饪", "家政服务");

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** Logs in, taps the category tab in the bottom bar and then the page's own tab; the page, loaded. */
    private static Fragment page(int index) throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        // Child 1 of the bottom bar is the category entry.
        click(((ViewGroup) main.findViewById(R.id.mainJPTabBar)).getChildAt(1));
        return page(main, index);
    }

    /** The page's own tab, on the category tab that is showing; the page, loaded. */
    private static Fragment page(MainActivity main, int index) throws Exception {
        ViewPager pages = main.findViewById(R.id.sortVPager);
        // The tab's own view is clicked. The pager's current item must then equal the index, which
        // proves the pager followed the tab.
        click(((TabLayout) main.findViewById(R.id.sortTLayout)).getTabAt(index).view);
        assertEquals(index, pages.getCurrentItem());
        // The test relies on getItem returning the fragment already shown, because shown calls
        // getView on it.
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(index);
        // More than one profession means the list holds real levels beyond "全部"; the wait also
        // needs at least one course.
        Backend.await(() -> shown(page, R.id.sortProfessionRView).size() > 1 && shown(page, R.id.sortCourseRView).size() > 0);
        return page;
    }

    /** A tap at a person's pace (lists drop a second tap within half a second), then its frame. */
    private static void click(View view) {
        // Idles 1100 ms first, so the half-second window that drops a repeated tap has long passed
        // since any earlier tap.
        shadowOf(view.getContext().getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        // Runs the work the click posted, such as list updates and activity starts, before the
        // caller inspects.
        shadowOf(view.getContext().getMainLooper()).idle();
    }

    /** What a list of the page holds, as its rows name it; nothing while the list is hidden. */
    private static List<String> shown(Fragment page, int listId) {
        RecyclerView list = page.getView().findViewById(listId);
        List<String> names = new ArrayList<>();
        // A hidden list yields no names. This lets a collapsed work-type list count as 0 rows even
        // if its adapter still holds data.
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Rows are either course entities, named by course name, or level entries, named by
            // type name. Any other row type fails the cast.
            names.add(item instanceof CourseListEntity ? ((CourseListEntity) item).getTcName() : ((SearchLevelListEntity.Level) item).getTypeName());
        }
        return names;
    }

    /** Scrolls the list to the row named so and taps it. */
    private static void tapRow(Fragment page, int listId, String name) {
        RecyclerView list = page.getView().findViewById(listId);
        // A name not in the list gives -1, and the view-holder lookup below then fails.
        int position = shown(page, listId).indexOf(name);
        list.scrollToPosition(position);
        // A 100 ms idle lets the list lay out and bind the scrolled-to row so that its view holder
        // exists.
        shadowOf(list.getContext().getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Checks that the rendered row really shows the name, so the adapter data and the visible
        // views agree before the tap.
        assertTrue(texts(row).contains(name));
        click(row);
    }

    private static List<String> texts(View view) {
        // Collects the text of every TextView under the view, depth-first. Subclasses such as
        // buttons are included, and other leaf views add nothing.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> courseNames(HomeCourseActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.homeCourseRecyclerView);
        // Every row of the course screen's list must be a CraftsmanCourseEntity.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((CraftsmanCourseEntity) item).getTcName());
        }
        return names;
    }

    @Test
    public void eachPageShowsTheServersLevelsAndItsOwnCourses() throws Exception {
        Fragment open = page(0);
        assertEquals(FIELDS, shown(open, R.id.sortFieldRView));
        assertEquals(PROFESSIONS, shown(open, R.id.sortProfessionRView));
        // The first load brings a page of 10 courses.
        assertEquals(10, shown(open, R.id.sortCourseRView).size());
        assertEquals("Java程序设计入门", shown(open, R.id.sortCourseRView).get(0));

        MainActivity main = (MainActivity) open.getActivity();
        Fragment hot = page(main, 1);
        assertEquals(FIELDS, shown(hot, R.id.sortFieldRView));
        // The hot page shares the fields but lists only its own four courses.
        assertEquals(Arrays.asList("Vue.js前端开发", "数控加工工艺直播课", "PLC控制技术直播课", "科学育婴与早期教育"), shown(hot, R.id.sortCourseRView));

        Fragment subsidised = page(main, 2);
        // The subsidised page has its own fields and professions.
        assertEquals(Arrays.asList("全部", "特种作业", "职业技能等级"), shown(subsidised, R.id.sortFieldRView));
        assertEquals(Arrays.asList("全部", "电工作业", "焊接与热切割作业", "养老护理员"), shown(subsidised, R.id.sortProfessionRView));
        assertEquals(Arrays.asList("低压电工作业取证培训", "高压电工作业取证培训", "焊工作业安全技术培训", "养老护理员（四级）技能培训"),
                shown(subsidised, R.id.sortCourseRView));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAShortOne() throws Exception {
        Fragment open = page(0);
        RecyclerView courses = open.getView().findViewById(R.id.sortCourseRView);
        assertEquals(11, courses.getAdapter().getItemCount()); // ten and the "load more" row
        // Scrolling to position 10, the load-more row, asks for the next page.
        courses.scrollToPosition(10);
        // The second page holds three courses, so the list grows from 10 to 13.
        Backend.await(() -> shown(open, R.id.sortCourseRView).size() == 13);
        assertEquals("科学育婴与早期教育", shown(open, R.id.sortCourseRView).get(12));
        // Three is fewer than the page size of ten, so no load-more row is added back and the
        // count equals the data size.
        assertEquals(13, courses.getAdapter().getItemCount()); // a short page: no more to load
    }

    @Test
    public void aFieldAndAProfessionNarrowTheWorkTypesWhichOpenTheirCourses() throws Exception {
        Fragment open = page(0);
        // Choosing a field narrows the professions to that field's own and shows its work types;
        // the course list is hidden, so shown reports 0 courses.
        tapRow(open, R.id.sortFieldRView, "加工制造");
        Backend.await(() -> shown(open, R.id.sortWorkRView).size() == 3);
        assertEquals(Arrays.asList("全部", "机械加工", "电气维修"), shown(open, R.id.sortProfessionRView));
        assertEquals(Arrays.asList("数控车工", "钳工", "维修电工"), shown(open, R.id.sortWorkRView));
        assertEquals(0, shown(open, R.id.sortCourseRView).size());

        // Choosing a profession narrows the work types further, from three to one.
        tapRow(open, R.id.sortProfessionRView, "电气维修");
        Backend.await(() -> shown(open, R.id.sortWorkRView).size() == 1);
        assertEquals("维修电工", shown(open, R.id.sortWorkRView).get(0));

        // A work type opens HomeCourseActivity, titled with the work's name and listing that
        // work's courses.
        tapRow(open, R.id.sortWorkRView, "维修电工");
        Intent next = SignedIn.nextScreen();
        assertEquals(HomeCourseActivity.class.getName(), next.getComponent().getClassName());
        HomeCourseActivity screen = Robolectric.buildActivity(HomeCourseActivity.class, next).setup().get();
        Backend.await(() -> !courseNames(screen).isEmpty());
        assertEquals("维修电工", ((TextView) screen.findViewById(R.id.homeCourseTitleTv)).getText().toString());
        assertEquals(Arrays.asList("电工基础与安全用电", "PLC控制技术直播课"), courseNames(screen));

        // Choosing "全部" again hides the work types and brings back the first page of 10 courses.
        tapRow(open, R.id.sortFieldRView, "全部");
        assertEquals(0, shown(open, R.id.sortWorkRView).size());
        assertEquals(10, shown(open, R.id.sortCourseRView).size());
    }

    @Test
    public void subsidisedTrainingNarrowsByCertificate() throws Exception {
        Fragment subsidised = page(2);
        tapRow(subsidised, R.id.sortFieldRView, "特种作业");
        Backend.await(() -> shown(subsidised, R.id.sortWorkRView).size() == 3);
        assertEquals(Arrays.asList("全部", "电工作业", "焊接与热切割作业"), shown(subsidised, R.id.sortProfessionRView));
        assertEquals(Arrays.asList("低压电工作业", "高压电工作业", "熔化焊接与热切割作业"), shown(subsidised, R.id.sortWorkRView));

        // The certificate work type's screen is built straight from the intent and lists only the
        // matching course.
        tapRow(subsidised, R.id.sortWorkRView, "高压电工作业");
        HomeCourseActivity screen = Robolectric.buildActivity(HomeCourseActivity.class, SignedIn.nextScreen()).setup().get();
        Backend.await(() -> !courseNames(screen).isEmpty());
        assertEquals(Arrays.asList("高压电工作业取证培训"), courseNames(screen));
    }

    @Test
    public void aCourseOpensItsDetails() throws Exception {
        Fragment hot = page(1);
        tapRow(hot, R.id.sortCourseRView, "PLC控制技术直播课");
        Intent next = SignedIn.nextScreen();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the course id and its class type as string extras.
        assertEquals("tc1010", next.getStringExtra("TC_ID"));
        assertEquals("3", next.getStringExtra("CLASS_TYPE"));
    }
}
