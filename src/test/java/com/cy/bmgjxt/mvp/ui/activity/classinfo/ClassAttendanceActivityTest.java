/*
 * Robolectric test of the teacher's attendance screen for her class, reached from the class
 * details members row. A helper flattens the list's adapter data into "name:flag" strings. Each
 * assertion therefore checks row order and report state at once, with 0 before a report and 1
 * after. One test reports a single row, leaves batch mode once, then reports one ticked row and
 * finally all rows. It reopens the screen to confirm the backend kept the reports. The other test
 * sends a batch with nothing ticked and reads the backend's answer from a snackbar.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.ClassAttendanceEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The teacher's attendance list of her class; reporting students, one, those ticked or all, is kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ClassAttendanceActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Opens the class details from the given main screen and taps the members row, which opens
     * attendance for a teacher. It returns once the list has at least one row, since rows load
     * asynchronously.
     */
    private static ClassAttendanceActivity attendance(MainActivity main) throws Exception {
        ClassDetailsActivity details = ClassTab.details(main, "电工上岗证培训一班");
        ClassAttendanceActivity screen = ClassTab.next(details, R.id.classDetailsNumRLayout, ClassAttendanceActivity.class);
        RecyclerView list = screen.findViewById(R.id.classAttendanceRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /**
     * The cast assumes the list's adapter is a BaseQuickAdapter of ClassAttendanceEntity; a
     * different adapter makes this throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<String> reported(ClassAttendanceActivity screen) {
        RecyclerView list = screen.findViewById(R.id.classAttendanceRecyclerView);
        List<String> out = new ArrayList<>();
        for (ClassAttendanceEntity e : ((BaseQuickAdapter<ClassAttendanceEntity, ?>) list.getAdapter()).getData()) {
            out.add(e.getSNAME() + ":" + e.getIF_REPORT());
        }
        return out;
    }

    @Test
    public void teacherReportsOneStudentThenTheRestAllAtOnce() throws Exception {
        MainActivity main = SignedIn.main("13800000002", "test123456");
        ClassAttendanceActivity screen = attendance(main);
        assertEquals(List.of("张伟:0", "陈明:0", "林芳:0"), reported(screen));

        RecyclerView list = screen.findViewById(R.id.classAttendanceRecyclerView);
        // Advances the main looper's clock by 1100 ms before the first row click, the same pause
        // the file and notice tests take before their first click.
        org.robolectric.Shadows.shadowOf(screen.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // The per-row report button on the second row reports only that student; the wait checks
        // only that row.
        ClassTab.row(list, 1).findViewById(R.id.classAttendanceReportRTv).performClick();   // 陈明
        Backend.await(() -> reported(screen).get(1).equals("陈明:1"));

        // Enters batch mode, which shows each row's checkbox.
        SignedIn.touch(screen, R.id.classAttendanceBulkReportRTv);
        SignedIn.touch(screen, ClassTab.row(list, 2).findViewById(R.id.classAttendanceSelectorItemCb));   // 林芳's box
        SignedIn.touch(screen, R.id.classAttendanceQuitReportRLayout);   // she leaves the batch report: no box shows, nothing stays ticked
        assertEquals(View.VISIBLE, screen.findViewById(R.id.classAttendanceBulkReportRTv).getVisibility());
        for (int i = 0; i < 3; i++) {
            assertFalse(ClassTab.row(list, i).findViewById(R.id.classAttendanceSelectorItemCb).isShown());
        }
        // A second batch. Only the third row is ticked, so sending leaves the first row at 0, and
        // the second stays 1 from before.
        SignedIn.touch(screen, R.id.classAttendanceBulkReportRTv);
        SignedIn.touch(screen, ClassTab.row(list, 2).findViewById(R.id.classAttendanceSelectorItemCb));
        SignedIn.touch(screen, R.id.classAttendanceSendRtv);
        Backend.await(() -> reported(screen).equals(List.of("张伟:0", "陈明:1", "林芳:1")));
        // The choose-all layout ticks every row. Sending then reports the first row as well, and
        // the already reported rows stay at 1.
        SignedIn.touch(screen, R.id.classAttendanceChooseLayout);
        SignedIn.touch(screen, R.id.classAttendanceSendRtv);
        Backend.await(() -> reported(screen).equals(List.of("张伟:1", "陈明:1", "林芳:1")));

        // A fresh attendance screen opened over the same main screen reloads from the backend, so
        // the flags come from stored state, not from the old list.
        assertEquals(List.of("张伟:1", "陈明:1", "林芳:1"), reported(attendance(main)));   // the backend kept the reports
    }

    /**
     * Batch mode with no box ticked. The backend's refusal shows in a snackbar.
     */
    @Test
    public void sendingWithNobodyTickedIsAnsweredByTheBackend() throws Exception {
        ClassAttendanceActivity screen = attendance(SignedIn.main("13800000002", "test123456"));
        SignedIn.touch(screen, R.id.classAttendanceBulkReportRTv);
        SignedIn.touch(screen, R.id.classAttendanceSendRtv);
        // findViewById returns null until the snackbar is shown, so the wait is on its text view
        // existing before reading it.
        Backend.await(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("请选择要上报的学员",
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }
}
