/*
 * Drives a course video's in-lesson question end to end in Robolectric. The backend starts once
 * per class and routes are registered before each test. Each test opens course details, plays to
 * the question, answers it and checks the player. question() must run before answer(), because
 * answer() works on the dialog that question() returns, and shown() finds the dialogs both steps
 * wait for. The right option resumes playback; the wrong one shows a toast and leaves the player
 * paused.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The question asked during a course video (tc112's first lesson, at 30 s). The player is a
 * stand-in that reads no media, so the test gives it the lesson's length and moves it to 30 s as
 * playback would.
 */
@RunWith(RobolectricTestRunner.class)
public class DoExamDialogTest {

    /**
     * Starting the backend once per class lets every test reach the same server; if it throws, the
     * whole class fails.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Routes are registered again before each test so that each one starts with them in place.
     */
    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Scans every dialog Robolectric has recorded as shown and returns the first that has the
     * given type and is still showing. Dismissed dialogs are skipped, and null comes back when
     * none matches, which is why callers poll until the result is non-null.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** Plays the lesson to its question, accepts the prompt; returns the question's dialog. */
    private static DoExamDialog question(CourseDetailsActivity details, AliyunVodPlayerView player) throws Exception {
        RecyclerView plan = details.findViewById(R.id.coursePlanRView);
        // Waiting for the plan's rows first makes the play tap happen only after the course's
        // lessons have loaded from the backend.
        Backend.await(() -> plan.getAdapter().getItemCount() > 0);
        tap(details, R.id.courseDetailsPlayImg);
        Backend.await(player::isPlaying);
        player.setMediaDuration(600_000); // a ten-minute lesson
        player.seekTo(30_000); // playback reaches 30 s
        // The question prompt arrives asynchronously once the position reaches 30 000 ms, so the
        // test polls for an open AlertDialog instead of checking at once.
        Backend.await(() -> shown(AlertDialog.class) != null);
        AlertDialog prompt = shown(AlertDialog.class);
        assertEquals("视频中有随堂练习，请答题后继续观看", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The player must already be paused while the prompt is open; confirming the prompt is
        // what opens the question dialog.
        assertFalse(player.isPlaying());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> shown(DoExamDialog.class) != null);
        DoExamDialog dialog = shown(DoExamDialog.class);
        // Idling the main looper runs posted work, so the question's type label is filled in
        // before it is read.
        shadowOf(details.getMainLooper()).idle();
        assertEquals("单选题", ((TextView) dialog.findViewById(R.id.doExamTypeNameTv)).getText().toString());
        return dialog;
    }

    /**
     * Picks an option by its row index and submits. The list must hold exactly three options, so
     * only 0 to 2 name a row. The looper is idled after each click so that the selection is
     * recorded before submit, and the submit's result is posted before the caller checks it.
     */
    private static void answer(CourseDetailsActivity details, DoExamDialog dialog, int option) {
        RecyclerView options = dialog.findViewById(R.id.doProblemChoice_cho_RView);
        assertEquals(3, options.getAdapter().getItemCount());
        options.getChildAt(option).performClick();
        shadowOf(details.getMainLooper()).idle();
        dialog.findViewById(R.id.doExamSubmitRTv).performClick();
        shadowOf(details.getMainLooper()).idle();
    }

    @Test
    public void theRightAnswerResumesTheVideo() throws Exception {
        CourseDetailsActivity details = CourseDetailsActivityTest.fromStudyCenter();
        AliyunVodPlayerView player = details.findViewById(R.id.courseDetailsPlayerView);
        // Index 1 is the correct option for this question; after submitting, the test polls until
        // playback resumes.
        answer(details, question(details, player), 1);
        Backend.await(player::isPlaying);
    }

    @Test
    public void aWrongAnswerIsToldAndTheVideoStaysPaused() throws Exception {
        CourseDetailsActivity details = CourseDetailsActivityTest.fromStudyCenter();
        AliyunVodPlayerView player = details.findViewById(R.id.courseDetailsPlayerView);
        // Index 0 is a wrong option. String.valueOf turns a missing toast into "null", so the
        // polled equals never throws while it waits.
        answer(details, question(details, player), 0);
        Backend.await(() -> "回答错误，请重新作答".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(player.isPlaying());
    }
}
