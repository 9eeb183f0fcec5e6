/*
 * Drives the signed-in home tab to its craftsmanship page, taps the craftsmen "more" entry, and
 * checks the opened list against four fixed rows, a name search and the intent that a row tap
 * builds. Each Screens helper returns the intent or screen that the next step consumes, so the
 * calls have to run in this order.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;

/** The craftsman list, from the craftsmanship page's "more": all craftsmen, searched by name. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanActivityTest {

    /**
     * JUnit runs this once for the class, before any test, so the backend is up before the first
     * sign-in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test method, ahead of any tap whose intent the helpers read back.
        Routes.register();
    }

    @Test
    public void listShowsAllCraftsmenSearchesByNameAndOpensOnesDetails() throws Exception {
        // Page 1 of the home pager; homePage returns only once that page's craftsman list has
        // data, so the "more" view tapped below is in place.
        MainActivity main = homePage(1, R.id.homeCraftsmanRView);
        CraftsmanActivity list = open(CraftsmanActivity.class, tap(main, R.id.homeCraftsmanMoreLLayout), R.id.homeCraftsmanRecyclerView);
        assertEquals(Arrays.asList("陈建国", "王秀兰", "张志强", "刘海燕"),
                names(list, R.id.homeCraftsmanRecyclerView, (CraftsmanEntity c) -> c.getGjName()));

        // search waits until the list holds exactly one row, so the assertion below sees the
        // filtered data and not the full four.
        search(list, R.id.homeCraftsmanEText, "海燕", R.id.homeCraftsmanRecyclerView, 1);
        assertEquals(Collections.singletonList("刘海燕"), names(list, R.id.homeCraftsmanRecyclerView, (CraftsmanEntity c) -> c.getGjName()));
        // Row 0 of the filtered list must carry the matched craftsman's id, gj4, not the first
        // full-list row's; tapRow lays the list out again so position 0 is the filtered row.
        Intent details = tapRow(list, R.id.homeCraftsmanRecyclerView, 0);
        assertEquals(CraftsmanDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("gj4", details.getStringExtra("GJ_ID"));
    }
}
