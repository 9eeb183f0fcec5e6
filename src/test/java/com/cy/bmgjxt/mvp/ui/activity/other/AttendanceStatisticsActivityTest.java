/*
 * Robolectric tests for the attendance statistics screen, opened from the Mine tab. statistics()
 * taps the entry and builds the screen, then waits until rows or the empty page appear, so it
 * works for users who have classes and for users who have none. rows() flattens each laid-out row
 * into one string of six '|'-terminated columns, and row() picks one class's columns out by title.
 * ScanCodeActivityTest reuses these package-level helpers, so their formats are shared.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTab;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's attendance statistics count, per class the user learns in, the plan items signed in on time, late and missed. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static AttendanceStatisticsActivity statistics(String phone, String password) throws Exception {
        return statistics(SignedIn.main(phone, password));
    }

    /**
     * Takes an existing MainActivity so that other tests can reopen the statistics within the same
     * session after changing attendance.
     */
    static AttendanceStatisticsActivity statistics(MainActivity main) throws Exception {
        Backend.await(() -> main.findViewById(R.id.mineAttendanceStatisticsRLinear) != null);
        SignedIn.tap(main, R.id.mineAttendanceStatisticsRLinear);
        AttendanceStatisticsActivity screen = Robolectric.buildActivity(AttendanceStatisticsActivity.class, SignedIn.nextScreen()).setup().get();
        // The wait ends on either outcome. Waiting for rows alone would never end for a user who
        // learns in no class.
        Backend.await(() -> ((RecyclerView) screen.findViewById(R.id.attendanceRecyclerView)).getAdapter().getItemCount() > 0
                || emptyShown(screen));
        // The rows exist in the adapter before they exist as views; advancing 100 ms lets layout
        // run before rows() reads them.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame to lay the rows out
        return screen;
    }

    /** The loading layout's state pages are its last three children: loading, empty, error. */
    private static boolean emptyShown(AttendanceStatisticsActivity screen) {
        ViewGroup loading = screen.findViewById(R.id.attendanceLoadingLayout);
        // With loading, empty and error as the last three children, the child at count − 2 is the
        // empty page. Adding or reordering children in the layout would break this index.
        return loading.getChildAt(loading.getChildCount() - 2).getVisibility() == View.VISIBLE;
    }

    static List<String> rows(AttendanceStatisticsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.attendanceRecyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = ClassTab.row(list, i);
            StringBuilder sb = new StringBuilder();
            // Fixed column order: title, lesson count, attended count, on time, late, missed. A
            // row reads, for example, "建筑识图面授班|共4节课|2|2|0|2|".
            for (int id : new int[] {R.id.attendanceTitleTv, R.id.attendanceNumTv, R.id.attendanceAlNumTv,
                    R.id.attendanceSignTv, R.id.attendanceLateTv, R.id.attendanceNoSignTv}) {
                sb.append(((TextView) row.findViewById(id)).getText()).append('|');
            }
            out.add(sb.toString());
        }
        return out;
    }

    /** The row of the class whose course has the title: its columns. */
    static String[] row(List<String> rows, String title) {
        for (String row : rows) {
            // Appending "|" makes the match cover the whole title column, so a title that merely
            // starts with the given text is not picked.
            if (row.startsWith(title + "|")) {
                // The limit −1 keeps the empty string after the final '|'. The example row splits
                // into 7 parts, with the lesson count at [1] through to the missed count at [5].
                return row.split("\\|", -1);
            }
        }
        // Failing with the full row list shows which titles were actually present.
        throw new AssertionError(title + " not in " + rows);
    }

    @Test
    public void theStudentSeesEachClassesSignIns() throws Exception {
        List<String> rows = rows(statistics("13800000001", "abc123456"));
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.contains("建筑识图面授班|共4节课|2|2|0|2|"));
    }

    @Test
    public void aUserWhoLearnsInNoClassSeesTheEmptyPage() throws Exception {
        AttendanceStatisticsActivity screen = statistics("13800000002", "test123456");
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.attendanceRecyclerView)).getAdapter().getItemCount());
        assertTrue(emptyShown(screen));
    }
}
