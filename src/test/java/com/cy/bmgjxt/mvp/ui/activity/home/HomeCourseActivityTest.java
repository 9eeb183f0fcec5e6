/*
 * Opens the one course list screen from three places and checks that each entry gives it its own
 * title and rows: the craftsmanship page's course "more" shows eight courses, a training base's
 * shows three and a teacher's shows two. The courses and title helpers read the list's adapter
 * data and its header text. The base and teacher paths reuse the static walkers of
 * TrainingBaseDetailsActivityTest and TeaShowDetailsActivityTest.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.widget.TextView;


import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;

/**
 * The course list opened from the craftsmanship page (all craftsmen's courses), a training
 * base's page (its courses) and a teacher's page (hers), each searched by course name. (The lists by
 * category and by certificate, opened from the category tab, are SortFragmentTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCourseActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Maps the adapter's data, not the drawn rows, to course names, so it reflects the last loaded
     * answer even before layout.
     */
    private static List<String> courses(HomeCourseActivity list) {
        return names(list, R.id.homeCourseRecyclerView, (CraftsmanCourseEntity c) -> c.getTcName());
    }

    /**
     * The header text is what tells the three entry points apart, since they open the same screen.
     */
    private static String title(HomeCourseActivity list) {
        return ((TextView) list.findViewById(R.id.homeCourseTitleTv)).getText().toString();
    }

    @Test
    public void craftsmenCoursesAreSearchedByNameAndOpenTheirDetails() throws Exception {
        // The course "more" sits on home page 1 with the craftsmen, so the wait is on the
        // craftsman list.
        MainActivity main = homePage(1, R.id.homeCraftsmanRView);
        HomeCourseActivity list = open(HomeCourseActivity.class, tap(main, R.id.homeCourseMoreLLayout), R.id.homeCourseRecyclerView);
        assertEquals("全部课程", title(list));
        assertEquals(Arrays.asList("电工基础与安全用电", "PLC控制技术直播课", "闽菜烹饪技法", "中式面点制作",
                "数控车床编程与操作", "数控加工工艺直播课", "钳工基本操作技能", "科学育婴与早期教育"), courses(list));

        // Two of the eight names contain the query, so search waits for exactly two rows.
        search(list, R.id.homeCourseEText, "数控", R.id.homeCourseRecyclerView, 2);
        assertEquals(Arrays.asList("数控车床编程与操作", "数控加工工艺直播课"), courses(list));
        // Row 1 of the filtered pair is the second matching course, whose id must be tc1007.
        Intent course = tapRow(list, R.id.homeCourseRecyclerView, 1);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("tc1007", course.getStringExtra("TC_ID"));
    }

    @Test
    public void aBaseListsOnlyItsOwnCourses() throws Exception {
        // Row 0 of the training-base page; its details screen shows two courses, while this full
        // list must show three.
        TrainingBaseDetailsActivity base = TrainingBaseDetailsActivityTest.base(0);
        HomeCourseActivity baseCourses = open(HomeCourseActivity.class, tap(base, R.id.trainingBaseDetailsCourseMoreLLayout), R.id.homeCourseRecyclerView);
        assertEquals("实训基地课程", title(baseCourses));
        assertEquals(Arrays.asList("电工基础与安全用电", "低压电工作业取证培训", "高压电工作业取证培训"), courses(baseCourses));
        // search must leave exactly one row, found among this base's three courses only.
        search(baseCourses, R.id.homeCourseEText, "高压", R.id.homeCourseRecyclerView, 1);
    }

    @Test
    public void aTeacherListsOnlyHerOwnCourses() throws Exception {
        // Row 1 of the teacher page, a different teacher from TeaShowDetailsActivityTest's row 0,
        // so a different pair of courses is expected.
        TeaShowDetailsActivity teacher = TeaShowDetailsActivityTest.teacher(1);
        HomeCourseActivity teacherCourses = open(HomeCourseActivity.class, tap(teacher, R.id.teaShowDetailsCourseMoreLLayout), R.id.homeCourseRecyclerView);
        assertEquals("讲师课程", title(teacherCourses));
        assertEquals(Arrays.asList("HTML5与CSS3网页制作", "Vue.js前端开发"), courses(teacherCourses));
    }
}
