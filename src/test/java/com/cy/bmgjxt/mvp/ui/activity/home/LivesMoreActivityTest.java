/*
 * Signs in, waits for the featured page's lives, follows its "more" link to the list of ended
 * lives, and checks their titles and the intent a row tap builds. lives() is reused by
 * LiveHistoryPlayActivityTest to reach a replay.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;

/** All lives, from the featured page's "more": the ended lives, newest first, each opening its replay. */
@RunWith(RobolectricTestRunner.class)
public class LivesMoreActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    static LivesMoreActivity lives() throws Exception {
        // featured waits until the home lives list holds more than one entry before the tap; open
        // then waits for rows on the new screen.
        return open(LivesMoreActivity.class, tap(featured("13800000001", "abc123456"), R.id.homeLiveMoreLLayout), R.id.livesMoreRecyclerView);
    }

    @Test
    public void listShowsTheEndedLivesAndATapOpensTheReplay() throws Exception {
        LivesMoreActivity list = lives();
        assertEquals(Arrays.asList("刘洋—数控车床对刀技巧", "林芳—网页制作常见问题答疑", "陈明—低压电工作业安全要点"),
                names(list, R.id.livesMoreRecyclerView, (LivesHistoryEntity.LivesHistoryList l) -> l.getTitle()));

        // Row 1 is the middle live; its replay intent must carry the live's id under the key Cid.
        Intent replay = tapRow(list, R.id.livesMoreRecyclerView, 1);
        assertEquals(LiveHistoryPlayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("live-2026-1015", replay.getStringExtra("Cid"));
    }
}
