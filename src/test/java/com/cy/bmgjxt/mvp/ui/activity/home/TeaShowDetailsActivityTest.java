/*
 * Opens a teacher's details screen from the home teacher page and checks her profile texts, her
 * first courses and two intents. A course row must open course details with its id and a class
 * type, and the "more" link must open the course list for this teacher. The static teacher walker
 * is shared with HomeCourseActivityTest.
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

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;

/** A teacher's page, from the teacher showcase: profile and first courses; taps to a course and to all of them. */
@RunWith(RobolectricTestRunner.class)
public class TeaShowDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Home page 3 holds the teacher list; the walker returns once the details screen's course list
     * has rows.
     */
    static TeaShowDetailsActivity teacher(int row) throws Exception {
        MainActivity main = homePage(3, R.id.teaShowRecyclerView);
        return open(TeaShowDetailsActivity.class, tapRow(main, R.id.teaShowRecyclerView, row), R.id.teaShowDetailsCourseRView);
    }

    /**
     * Casts whatever the id finds; an id that is absent or not a TextView fails with a null or
     * cast error, not an assertion.
     */
    private static String text(TeaShowDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsTheTeacherAndHerFirstCourses() throws Exception {
        TeaShowDetailsActivity page = teacher(0);
        assertEquals("李娜", text(page, R.id.teaShowDetailsNameTv));
        assertEquals("高级讲师", text(page, R.id.teaShowDetailsProfessionTv));
        assertEquals("维修电工、低压电工作业", text(page, R.id.teaShowDetailsMainTv));
        assertEquals("电气自动化专业毕业，从事电工培训十二年，主讲维修电工中级课程。", text(page, R.id.teaShowDetailsDescTv));
        assertEquals(Arrays.asList("电工基础与安全用电", "PLC控制技术直播课"),
                names(page, R.id.teaShowDetailsCourseRView, (CraftsmanCourseEntity c) -> c.getTcName()));

        // Row 1 is her second course; its intent must carry the course id and CLASS_TYPE as the
        // string "3".
        Intent course = tapRow(page, R.id.teaShowDetailsCourseRView, 1);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("tc1010", course.getStringExtra("TC_ID"));
        assertEquals("3", course.getStringExtra("CLASS_TYPE"));
        // The "more" intent must carry TYPE 2 and the teacher's id; -1 as the default makes a
        // missing TYPE fail.
        Intent all = tap(page, R.id.teaShowDetailsCourseMoreLLayout);
        assertEquals(HomeCourseActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(2, all.getIntExtra("TYPE", -1));
        assertEquals("t1", all.getStringExtra("TEA_ID"));
    }
}
