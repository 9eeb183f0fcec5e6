/*
 * Opens a craftsman's details screen from a row of the home craftsmanship page, then checks its
 * profile texts, its news list, and the intents behind a news row and the news "more" link. The
 * static details walker is shared: CraftsmanNewsActivityTest builds on it, so changing the page or
 * list it waits on changes those tests too.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;

/** A craftsman's page, from the craftsmanship page: profile and latest news; taps to all news and to an article. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Walks home page 1 to the craftsman at the given row and returns his details screen once its
     * news list has rows; row is a position among the home list's laid-out children, not an id.
     */
    static CraftsmanDetailsActivity details(int row) throws Exception {
        MainActivity main = homePage(1, R.id.homeCraftsmanRView);
        return open(CraftsmanDetailsActivity.class, tapRow(main, R.id.homeCraftsmanRView, row), R.id.craftsmanDetailsRView);
    }

    @Test
    public void pageShowsTheCraftsmanAndHisLatestNews() throws Exception {
        // Row 0 is the first craftsman, so gj1 is the id the "more" intent below must carry.
        CraftsmanDetailsActivity page = details(0);
        assertEquals("陈建国", ((TextView) page.findViewById(R.id.craftsmanDetailsNameTv)).getText().toString());
        assertEquals("国网福州供电公司", ((TextView) page.findViewById(R.id.craftsmanDetailsPositionTv)).getText().toString());
        assertEquals("安全无小事，检修须用心", ((TextView) page.findViewById(R.id.craftsmanDetailsMottoTv)).getText().toString());
        // his latest three news, newest first
        assertEquals(Arrays.asList("冬季施工安全培训通知", "暑期青少年安全用电公益课开讲", "低压电工作业证考试时间公布"),
                names(page, R.id.craftsmanDetailsRView, (NewsEntity n) -> n.getNewsTitle()));

        // Row 1 is the second of his three news, which the screen must send as id n6.
        Intent article = tapRow(page, R.id.craftsmanDetailsRView, 1);
        assertEquals(CraftsmanNewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("n6", article.getStringExtra("NEWS_ID"));
        // The "more" link passes the craftsman's own id, not a news id, to the news list screen.
        Intent all = tap(page, R.id.homeCraftsmanNewsMoreLLayout);
        assertEquals(CraftsmanNewsActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("gj1", all.getStringExtra("GJ_ID"));
    }
}
