package com.cy.bmgjxt.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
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

/** A live's replay, from all lives: the screen asks the server for the replay's video and plays it. */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryPlayActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void theReplaysVideoIsPlayed() throws Exception {
        LivesMoreActivity lives = LivesMoreActivityTest.lives();
        LiveHistoryPlayActivity replay = open(LiveHistoryPlayActivity.class, tapRow(lives, R.id.livesMoreRecyclerView, 0), 0);
        AliyunVodPlayerView player = replay.findViewById(R.id.courseDetailsVideoView);
        TextView state = (TextView) player.getChildAt(0);
        Backend.await(() -> player.isPlaying());

        assertTrue(state.getText().toString(), state.getText().toString().contains("播放中"));
        assertTrue(state.getText().toString().contains("vid c04d8e2f6a1b4e97")); // 刘洋—数控车床对刀技巧's video
        assertTrue(player.getKeepScreenOn()); // the screen set its player up (listeners, theme) before playing
        assertEquals(View.VISIBLE, player.getVisibility());
        // in portrait the player is 16:9 of the screen's width, as the screen sets it
        assertEquals((int) (replay.getResources().getDisplayMetrics().widthPixels * 9.0f / 16), player.getHeight());
        assertEquals(View.GONE, replay.findViewById(R.id.courseDetailsPicRLayout).getVisibility());
    }
}
