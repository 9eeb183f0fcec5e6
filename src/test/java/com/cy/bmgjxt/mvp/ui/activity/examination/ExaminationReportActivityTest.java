/*
 * Hands in a sitting with only the objective questions answered and checks the report it leads to.
 * Handing in finishes both the sheet and the exam screen. The next screen is the report, which
 * carries the sitting's id. The test reads the report's title and score, then the background
 * drawable of each question cell in order. Finally, opening the same resource's card again must
 * produce a sitting id different from the one handed in.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.doproblem.DoProblemSheetActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Handing the paper in opens its report, with the score the backend marked from the stored correct answers. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationReportActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static String text(ExaminationReportActivity report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    @Test
    public void handingInShowsTheMarkedScoreAndWhichAnswersWereRight() throws Exception {
        // The photo question stays unanswered here, so Exam.handIn meets the confirmation dialog
        // and accepts it.
        ExaminationDoActivity exam = Exam.start("13800000001", "abc123456");
        Exam.answerHalf(exam);
        DoProblemSheetActivity sheet = Exam.sheet(exam);
        Exam.handIn(sheet);
        Backend.await(sheet::isFinishing);
        // Handing in closes the exam screen as well as the sheet it was started from.
        assertTrue(exam.isFinishing());

        Intent next = SignedIn.nextScreen();
        assertEquals(ExaminationReportActivity.class.getName(), next.getComponent().getClassName());
        // The report intent is matched to the sitting by the "ID" extra, which equals the exam's
        // examinationId.
        assertEquals(exam.examinationId, next.getStringExtra("ID"));
        ExaminationReportActivity report = org.robolectric.Robolectric.buildActivity(ExaminationReportActivity.class, next).setup().get();
        Backend.await(() -> text(report, R.id.doProblemReport_ansTitle_tv).contains("/"));
        assertEquals("安全生产基础知识测验", text(report, R.id.doProblemReport_title_tv));
        assertEquals("40/100", text(report, R.id.doProblemReport_ansTitle_tv));   // two of five right, 20 each
        List<String> cells = new ArrayList<>();   // each question's number as the report paints it
        RecyclerView list = report.findViewById(R.id.doProblemReport_item_GView);
        for (int s = 0; s < list.getAdapter().getItemCount(); s++) {
            // Scrolling each section row into view and idling makes sure its view holder exists
            // before it is read. Visiting sections and then cells in order yields the cells in
            // question order.
            list.scrollToPosition(s);
            shadowOf(report.getMainLooper()).idle();
            RecyclerView section = list.findViewHolderForAdapterPosition(s).itemView.findViewById(R.id.examinationSheetChildRView);
            for (int i = 0; i < section.getAdapter().getItemCount(); i++) {
                View cell = section.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.examinationSheetChildTv);
                // getCreatedFromResId gives the drawable resource the background was inflated
                // from; its entry name is what gets compared.
                cells.add(report.getResources().getResourceEntryName(shadowOf(cell.getBackground()).getCreatedFromResId()));
            }
        }
        assertEquals(List.of("shape_do_problem_circle", "shape_do_problem_circle_red", "shape_do_problem_circle",
                "shape_do_problem_circle_red", "shape_do_problem_circle_gray"), cells);   // right, wrong, right, wrong, awaiting its teacher

        // the handed-in sitting is closed: the course's exam now makes a new one
        ExaminationSheetActivity card = Exam.card("res-3001");
        // The card fills sheetId only after its request returns, so the test waits before
        // comparing the ids.
        Backend.await(() -> card.sheetId != null);
        assertTrue(!card.sheetId.equals(exam.examinationId));
    }
}
