/*
 * Checks the news list reached from the home page's news "more" link. It must load a first page of
 * ten, add the last two when scrolled to the end, and open the article details screen for a tapped
 * row, which then shows that article. A second test opens the details screen directly with an id
 * the backend lacks, and expects a toast and an empty title. Unlike the home tests, it drives
 * SignedIn and Robolectric directly, without the Screens helpers.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home page's "more" news opens the whole list, page by page; a tapped item opens its article. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Reads the adapter's data, which grows as pages arrive, not the rows drawn on screen.
     */
    private static List<?> items(NewsListActivity list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.newsRecyclerView)).getAdapter()).getData();
    }

    private static String text(NewsDetailsActivity article, int id) {
        return ((TextView) article.findViewById(id)).getText().toString();
    }

    @Test
    public void theNewsListPagesThroughAllNewsAndOpensAnArticle() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        // The tap below needs the "more" view to exist in the home page's hierarchy first.
        Backend.await(() -> main.findViewById(R.id.homeNewsMoreLLayout) != null);
        SignedIn.tap(main, R.id.homeNewsMoreLLayout);
        Intent more = SignedIn.nextScreen();
        assertEquals(NewsListActivity.class.getName(), more.getComponent().getClassName());

        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, more).setup().get();
        // newest first: the first page of 10, then the last 2 when the user reaches the end
        Backend.await(() -> items(list).size() == 10);
        RecyclerView rows = list.findViewById(R.id.newsRecyclerView);
        // Scrolling to the last loaded index, 9, is what asks for the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the user scrolls to the end
        Backend.await(() -> items(list).size() == 12);
        // Index 0 must be the newest and index 11 the oldest of all twelve news.
        assertEquals("年度优秀学员名单公示", ((NewsEntity) items(list).get(0)).getNewsTitle());
        assertEquals("2026年职业技能提升行动方案发布", ((NewsEntity) items(list).get(11)).getNewsTitle());

        rows.scrollToPosition(0);
        // Runs the main looper's due work for 1.1 seconds, so the scroll back to the top settles
        // before a row is clicked.
        shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Position 1 is the second-newest news, n11; findViewHolderForAdapterPosition gives null
        // for a row that is not laid out, and the scroll back to the top keeps this row in place.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = SignedIn.nextScreen();
        assertEquals(NewsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n11", open.getStringExtra("NEWS_ID"));

        // Built from the intent the list produced, so the details screen gets the id that the
        // tapped row supplied.
        NewsDetailsActivity article = Robolectric.buildActivity(NewsDetailsActivity.class, open).setup().get();
        Backend.await(() -> !text(article, R.id.newsDetailsTitleTv).isEmpty());
        assertEquals("维修电工中级补贴培训班招生", text(article, R.id.newsDetailsTitleTv));
        assertEquals("2026-11-25", text(article, R.id.newsDetailsTimeTv));
        // Awaited instead of read once, so the check holds however late the content fills in after
        // the title.
        Backend.await(() -> text(article, R.id.newsDetailsContentTv).contains("明年一月开课"));
    }

    @Test
    public void anArticleThatIsGoneSaysSo() throws Exception {
        // buildActivity is given the activity class, so an intent with only the id extra is
        // enough; n99 must be an id the backend does not have.
        Intent open = new Intent().putExtra("NEWS_ID", "n99");
        NewsDetailsActivity article = Robolectric.buildActivity(NewsDetailsActivity.class, open).setup().get();
        // The toast is the screen's answer to a missing article, and the title must then stay
        // empty.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(article, R.id.newsDetailsTitleTv));
    }
}
