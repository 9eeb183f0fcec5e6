/*
 * Opens a training base's details screen from the home training-base page, then checks its texts,
 * the map page its web view loads, its course rows, its picture sections and two intents. The
 * static base walker is shared with HomeCourseActivityTest, whose base case follows the "more"
 * intent built here.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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
import static org.robolectric.Shadows.shadowOf;

/** A training base's page, from the training-base page: details, its place on the map page, courses and pictures. */
@RunWith(RobolectricTestRunner.class)
public class TrainingBaseDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Home page 2 holds the training-base list; the walker returns once the details screen's
     * course list has rows.
     */
    static TrainingBaseDetailsActivity base(int row) throws Exception {
        MainActivity main = homePage(2, R.id.homeTrainingBaseRecyclerView);
        return open(TrainingBaseDetailsActivity.class, tapRow(main, R.id.homeTrainingBaseRecyclerView, row), R.id.trainingBaseDetailsCourseRView);
    }

    private static String text(TrainingBaseDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsTheBaseItsMapCoursesAndPictures() throws Exception {
        TrainingBaseDetailsActivity page = base(0);
        assertEquals("福州电工实训基地", text(page, R.id.trainingBaseDetailsNameTv));
        assertEquals("维修电工、低压电工", text(page, R.id.trainingBaseDetailsTypeTv));
        assertEquals("省级高技能人才培训基地", text(page, R.id.trainingBaseDetailsZSTv));
        assertEquals("0591-83001234", text(page, R.id.trainingBaseDetailsPhoneNumTv));
        assertEquals("福州市仓山区金山大道88号", text(page, R.id.trainingBaseDetailsAddressTv));
        WebView map = page.findViewById(R.id.trainingBaseDetailsWebView);
        // The map is a bundled asset page given two numbers as its jd and wd query parameters; the
        // shadow records the last URL loaded, so the string must match exactly, number formatting
        // included.
        assertEquals("file:///android_asset/sdkLoc.html?jd=119.2806&wd=26.0402", shadowOf(map).getLastLoadedUrl());
        assertEquals(Arrays.asList("电工基础与安全用电", "低压电工作业取证培训"),
                names(page, R.id.trainingBaseDetailsCourseRView, (CraftsmanCourseEntity c) -> c.getTcName()));
        // The course-pictures section must be hidden for this base, while the scenes list below
        // must hold two items.
        assertEquals(View.GONE, page.findViewById(R.id.trainingBaseDetailsCourseImgLLayout).getVisibility());
        assertEquals(2, data(page, R.id.trainingBaseDetailsScenesRecyclerView).size());

        // Row 1 is the second of the two courses shown, whose id must be tc2001.
        Intent course = tapRow(page, R.id.trainingBaseDetailsCourseRView, 1);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("tc2001", course.getStringExtra("TC_ID"));
        // The all-courses intent must carry TYPE 1 and the base's id under SXJD_ID; -1 as the
        // default makes a missing TYPE fail.
        Intent all = tap(page, R.id.trainingBaseDetailsCourseMoreLLayout);
        assertEquals(HomeCourseActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("TYPE", -1));
        assertEquals("sx1", all.getStringExtra("SXJD_ID"));
    }
}
