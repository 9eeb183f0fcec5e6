/*
 * Follows a craftsman's details screen through its news "more" link to his news list, checks that
 * it holds only his two news, narrows it by a title search and reads the intent of the tapped
 * article. newsOf is reused by CraftsmanNewsDetailsActivityTest, so the whole chain of screens
 * runs again for that test.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;

/** A craftsman's news list, from his page's "more": only his news, searched by title. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanNewsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Chains on CraftsmanDetailsActivityTest.details, so each call signs in and walks the home
     * page again; it returns once the news list has rows.
     */
    static CraftsmanNewsActivity newsOf(int craftsmanRow) throws Exception {
        CraftsmanDetailsActivity page = CraftsmanDetailsActivityTest.details(craftsmanRow);
        return open(CraftsmanNewsActivity.class, tap(page, R.id.homeCraftsmanNewsMoreLLayout), R.id.craftsmanNewsRecyclerView);
    }

    @Test
    public void listShowsOnlyHisNewsSearchesByTitleAndOpensAnArticle() throws Exception {
        // Row 2 of the home craftsman list is a different craftsman from the details test's row 0,
        // so a different pair of news is expected.
        CraftsmanNewsActivity list = newsOf(2); // 张志强
        assertEquals(Arrays.asList("数控车工职业技能等级认定开始报名", "职业院校技能大赛福州赛区开赛"),
                names(list, R.id.craftsmanNewsRecyclerView, (NewsEntity n) -> n.getNewsTitle()));

        // Only one of his two titles contains the query, and search waits for that single row
        // before the tap.
        search(list, R.id.craftsmanNewsEText, "大赛", R.id.craftsmanNewsRecyclerView, 1);
        // Row 0 after filtering is the matching article, whose id must be n3.
        Intent article = tapRow(list, R.id.craftsmanNewsRecyclerView, 0);
        assertEquals(CraftsmanNewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("n3", article.getStringExtra("NEWS_ID"));
    }
}
