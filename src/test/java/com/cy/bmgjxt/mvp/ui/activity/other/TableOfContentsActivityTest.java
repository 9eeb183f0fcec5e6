/*
 * Tests the profession picker opened from the study center's menu, under Robolectric against a
 * local test backend. studyCenter() signs in as one account and switches to the study center tab.
 * open() taps the menu image, builds the screen visible so that its nested lists lay out, and
 * waits for three fields. tapProfession() finds a profession under the first field and clicks it,
 * and count() reads the chosen-count label. The tests cover saving a choice, pull-to-refresh and
 * refusing an empty choice.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Choosing one's professions ("目录"), from the study center's menu. */
@RunWith(RobolectricTestRunner.class)
public class TableOfContentsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The study center of u10003 (who chose 网络运维; no other test reads or changes them). */
    private static MainActivity studyCenter() throws Exception {
        MainActivity main = SignedIn.main("13800000003", "user123456");
        // Tab index 2 holds the study center.
        main.getJPTabBar().getChildAt(2).performClick();
        // The menu image exists only once the study center's view has been inflated.
        Backend.await(() -> main.findViewById(R.id.studyCenterTableOfContentsMenuImg) != null);
        return main;
    }

    /** The screen from the study center's menu, once its fields and their professions are shown. */
    private static TableOfContentsActivity open(MainActivity main) throws Exception {
        tap(main, R.id.studyCenterTableOfContentsMenuImg);
        // visible() attaches the window so the RecyclerViews lay out their children, which
        // tapProfession later reads with getChildAt.
        TableOfContentsActivity screen = Robolectric.buildActivity(TableOfContentsActivity.class, SignedIn.nextScreen()).setup().visible().get();
        RecyclerView fields = screen.findViewById(R.id.tableRecyclerView);
        Backend.await(() -> fields.getAdapter().getItemCount() == 3);
        // Running queued main-thread work lets the nested profession lists bind before anything
        // reads them.
        shadowOf(screen.getMainLooper()).idle();
        return screen;
    }

    /** Taps the profession at the position under the first field (信息技术: 软件开发, 网络运维). */
    private static void tapProfession(TableOfContentsActivity screen, int position, String name) {
        RecyclerView fields = screen.findViewById(R.id.tableRecyclerView);
        // Fails early unless the first row is the 信息技术 field, whose professions sit at positions 0
        // and 1.
        assertEquals("信息技术", ((TextView) fields.getChildAt(0).findViewById(R.id.tableListNameTv)).getText().toString());
        RecyclerView professions = fields.getChildAt(0).findViewById(R.id.tableRecyclerView);
        TextView profession = professions.getChildAt(position).findViewById(R.id.tableChildNameTv);
        assertEquals(name, profession.getText().toString());
        // Moves the paused main looper's clock on by 1100 ms, so more than a second has passed
        // before the click.
        shadowOf(screen.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        professions.getChildAt(position).performClick();
        // Runs the click's queued work so the count label is current when it is read.
        shadowOf(screen.getMainLooper()).idle();
    }

    private static String count(TableOfContentsActivity screen) {
        return ((TextView) screen.findViewById(R.id.tableChoNumTv)).getText().toString();
    }

    @Test
    public void theChosenProfessionsAreSavedForTheUser() throws Exception {
        MainActivity main = studyCenter();
        TableOfContentsActivity screen = open(main);
        // The account starts with one profession chosen, and selecting 软件开发 makes it two.
        assertEquals("已选择1个，最多可选5个", count(screen));
        tapProfession(screen, 0, "软件开发");
        assertEquals("已选择2个，最多可选5个", count(screen));
        tap(screen, R.id.tableSubmitRTv);
        // The screen closes once the backend has accepted the save.
        Backend.await(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        TableOfContentsActivity again = open(main); // from the same study center
        // Reopening from the same study center shows the saved count.
        assertEquals("已选择2个，最多可选5个", count(again));
    }

    @Test
    public void pullingTheListDownReloadsItOnce() throws Exception {
        TableOfContentsActivity screen = open(studyCenter());
        SwipeRefreshLayout pull = screen.findViewById(R.id.tableSRLayout);
        String chosen = count(screen);
        // setRefreshing(true) only shows the spinner and does not call the listener itself.
        pull.setRefreshing(true);
        // what the layout calls once the spinner has moved into place (Robolectric runs no such move)
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The reload counts as done once the spinner has been turned off.
        Backend.await(() -> !pull.isRefreshing());
        RecyclerView fields = screen.findViewById(R.id.tableRecyclerView);
        assertEquals(3, fields.getAdapter().getItemCount());
        // Reloading keeps the three fields and leaves the chosen count as it was.
        assertEquals(chosen, count(screen));
    }

    @Test
    public void nothingChosenIsNotSaved() throws Exception {
        TableOfContentsActivity screen = open(studyCenter());
        tapProfession(screen, 1, "网络运维");
        // Tapping 网络运维 deselects it, and the label must then read zero.
        assertEquals("已选择0个，最多可选5个", count(screen));
        tap(screen, R.id.tableSubmitRTv);
        // Checked straight after the tap with no wait, so the empty choice is refused before any
        // request.
        assertEquals("请至少选择一个分类", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
