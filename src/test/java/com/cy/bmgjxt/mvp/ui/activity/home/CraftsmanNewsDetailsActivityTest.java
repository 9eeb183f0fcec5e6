/*
 * Opens the first article of a craftsman's news list and checks that the details screen shows that
 * article's title, date and a phrase of its text. It starts from CraftsmanNewsActivityTest.newsOf,
 * so it depends on every screen along that chain.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A craftsman's news article, from his news list: title, date and text of that article. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanNewsDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void articleShowsTheTappedNews() throws Exception {
        CraftsmanNewsActivity list = CraftsmanNewsActivityTest.newsOf(1); // 王秀兰
        // Passing 0 as listId tells open not to wait on any list, because the article screen is
        // awaited through its title below.
        CraftsmanNewsDetailsActivity article = open(CraftsmanNewsDetailsActivity.class, tapRow(list, R.id.craftsmanNewsRecyclerView, 0), 0);
        TextView title = article.findViewById(R.id.newsDetailsTitleTv);
        // The texts fill in after the screen opens; waiting for a non-empty title keeps the
        // asserts below from reading blanks.
        Backend.await(() -> title.getText().length() > 0);
        assertEquals("中式烹调师技能竞赛结果揭晓", title.getText().toString());
        assertEquals("2026-09-09", ((TextView) article.findViewById(R.id.newsDetailsTimeTv)).getText().toString());
        // Only a phrase of the content is checked, so the rest of the article text can change
        // without breaking the test.
        assertTrue(((TextView) article.findViewById(R.id.newsDetailsContentTv)).getText().toString().contains("二十名选手获得一等奖"));
    }
}
