/*
 * Robolectric test for the share record screen, which has two tabs. shares() opens the screen from
 * the Mine tab and waits until at least one tab title no longer ends in "(0)". The test then waits
 * for both exact counts, because the two counts may arrive separately. rows() reads each tab's
 * list through the fragment at that tab's index in the support fragment manager.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.adapter.MyShareRecordAdapter;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.MyShareRecordEntity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The Mine tab's share record: the accounts registered through the user's link and the courses the user shared, each counted in its tab. */
@RunWith(RobolectricTestRunner.class)
public class MyShareRecordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The user's share record with both tabs' counts in. */
    private static MyShareRecordActivity shares(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        Backend.await(() -> main.findViewById(R.id.mineMyShareRRelative) != null);
        SignedIn.tap(main, R.id.mineMyShareRRelative);
        MyShareRecordActivity screen = Robolectric.buildActivity(MyShareRecordActivity.class, SignedIn.nextScreen()).setup().get();
        // Both titles start with a "(0)" count, so a changed suffix on either tab shows that some
        // data has arrived.
        Backend.await(() -> !tabs(screen).get(0).endsWith("(0)") || !tabs(screen).get(1).endsWith("(0)"));
        return screen;
    }

    private static List<String> tabs(MyShareRecordActivity screen) {
        TabLayout tabs = screen.findViewById(R.id.myShareTLayout);
        // The tab texts are CharSequences; String.valueOf turns them into plain strings so the
        // lists can be compared.
        return Arrays.asList(String.valueOf(tabs.getTabAt(0).getText()), String.valueOf(tabs.getTabAt(1).getText()));
    }

    /** The records of tab i's page: "name time". */
    private static List<String> rows(MyShareRecordActivity screen, int tab) {
        // Assumes the fragment manager lists the pages in tab order and holds no other fragments
        // ahead of them.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = page.getView().findViewById(R.id.myShareRecordRecyclerView);
        List<String> out = new ArrayList<>();
        for (MyShareRecordEntity r : ((MyShareRecordAdapter) list.getAdapter()).getData()) {
            // The two record kinds fill different fields of MyShareRecordEntity: registrations use
            // getSname and getShareDate, shared courses use getTC_NAME and getSHARE_DATE.
            out.add(tab == 0 ? r.getSname() + " " + r.getShareDate() : r.getTC_NAME() + " " + r.getSHARE_DATE());
        }
        return out;
    }

    @Test
    public void theStudentSeesRegistrationsAndSharedCourses() throws Exception {
        MyShareRecordActivity screen = shares("13800000001", "abc123456");
        // Waits for both counts, because the helper may return after only one of them has changed.
        Backend.await(() -> tabs(screen).equals(Arrays.asList("分享注册(3)", "分享课程(2)")));
        assertEquals(Arrays.asList("黄丽 2024-06-02 18:45", "陈强 2024-04-21 09:30", "王芳 2024-03-08 20:15"), rows(screen, 0));
        assertEquals(Arrays.asList("建筑识图面授班 2024-05-11 08:20", "电工基础 2024-03-06 12:00"), rows(screen, 1));
    }
}
