/*
 * Robolectric test for the "my points" screen. scores() signs in, taps the Mine tab's points
 * entry, builds MyScoresActivity, and waits until the total text is filled in. The test then reads
 * the adapter's records to check the first page and a second page, which scrolling to the end of
 * the list loads.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.MyScoresEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The Mine tab's "my points" shows the user's own total and point records, newest first, page by page. */
@RunWith(RobolectricTestRunner.class)
public class MyScoresActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static MyScoresActivity scores(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        Backend.await(() -> main.findViewById(R.id.mineScoresRRelative) != null);
        SignedIn.tap(main, R.id.mineScoresRRelative);
        MyScoresActivity screen = Robolectric.buildActivity(MyScoresActivity.class, SignedIn.nextScreen()).setup().get();
        // The total text stays empty until the server's answer arrives, so a non-empty total marks
        // the screen as loaded.
        Backend.await(() -> !total(screen).isEmpty());
        return screen;
    }

    private static String total(MyScoresActivity screen) {
        return ((TextView) screen.findViewById(R.id.myScoresNumTv)).getText().toString();
    }

    private static List<?> records(MyScoresActivity screen) {
        // The adapter is read with wildcard types; the test casts each item to
        // MyScoresEntity.ScoresEntity where it needs the fields.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.myScoresRecyclerView)).getAdapter()).getData();
    }

    @Test
    public void theStudentsPointsArePagedNewestFirst() throws Exception {
        MyScoresActivity screen = scores("13800000001", "abc123456");
        assertEquals("125", total(screen));
        // The first page holds 10 records, and the test waits for exactly that many before reading
        // the newest one.
        Backend.await(() -> records(screen).size() == 10);
        MyScoresEntity.ScoresEntity newest = (MyScoresEntity.ScoresEntity) records(screen).get(0);
        // Name, points and time are joined into one string so that a single assert checks all
        // three.
        assertEquals("建筑识图面授班 10 2024-07-09 19:20", newest.getCourseName() + " " + newest.getNum() + " " + newest.getCreateDate());

        RecyclerView rows = screen.findViewById(R.id.myScoresRecyclerView);
        // Reaching the last row is what asks for the next page; the total then grows from 10 to
        // 12.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the user scrolls to the end
        Backend.await(() -> records(screen).size() == 12);
        // Index 11 is the last record of the second page, which is the oldest one.
        assertEquals("电工基础", ((MyScoresEntity.ScoresEntity) records(screen).get(11)).getCourseName());
    }
}
