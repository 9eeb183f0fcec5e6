/*
 * Opens the review screen from a real report and checks each question's review against what
 * Exam.answerHalf and Exam.photo entered. Exam.report answers the objective questions, uploads a
 * photo, hands the paper in and loads the report. The test then taps the second cell of the
 * report's first section, opens the screen that tap started, and reads pages 2, 1, 4 and 5. Each
 * page is compared against the answer the helpers chose and the correct answer.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingTakePhotoFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the report, each question's review shows the user's answer beside the correct one and the analysis. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationParsingActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The review page, its question loaded. */
    private static View page(ExaminationParsingActivity parsing, int index) throws Exception {
        // Switches pages without animation and idles the looper so the fragment can attach. It
        // then waits until the fragment's counter text holds "/", which shows that its question
        // has been bound.
        ViewPager pager = parsing.findViewById(R.id.viewpager);
        // The count must exceed the index; for example, index 4 needs at least five pages before
        // it can be selected.
        Backend.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index, false);
        shadowOf(parsing.getMainLooper()).idle();
        Fragment f = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        Backend.await(() -> f.getView() != null
                && ((TextView) f.getView().findViewById(R.id.doProblem_quesNum_tv)).getText().toString().contains("/"));
        return f.getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aQuestionTappedOnTheReportOpensItsReviewWithBothAnswers() throws Exception {
        ExaminationReportActivity report = Exam.report("13800000001", "abc123456");
        RecyclerView sections = report.findViewById(R.id.doProblemReport_item_GView);
        // The report's outer list holds sections, and each section row carries its own grid of
        // question cells. That is why the cell is looked up inside the first section's grid.
        RecyclerView firstSection = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.examinationSheetChildRView);
        firstSection.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.examinationSheetChildTv).performClick();   // question 2
        shadowOf(report.getMainLooper()).idle();
        ExaminationParsingActivity parsing = Exam.open(ExaminationParsingActivity.class);
        ViewPager pager = parsing.findViewById(R.id.viewpager);

        View second = page(parsing, 1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/5", text(second, R.id.doProblem_quesNum_tv));
        // Exam.answerHalf tapped option index 1 on page 1, shown as "B", and the correct answer
        // differs.
        assertEquals("B", text(second, R.id.doProblem_myAns_tv));   // 防晒
        assertEquals("A", text(second, R.id.doProblem_trueAns_tv));

        View first = page(parsing, 0);
        assertEquals("B", text(first, R.id.doProblem_myAns_tv));
        assertEquals("B", text(first, R.id.doProblem_trueAns_tv));
        View fourth = page(parsing, 3);
        // Option index 0 was tapped on the true-or-false page, so the stored answer is the first
        // option and the correct one is the other.
        assertEquals("对", text(fourth, R.id.doProblem_myAns_tv));
        assertEquals("错", text(fourth, R.id.doProblem_trueAns_tv));

        View fifth = page(parsing, 4);   // the photo question: the uploaded photo
        assertTrue(((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(4) instanceof ExaminationParsingTakePhotoFragment);
        assertEquals("5/5", text(fifth, R.id.doProblem_quesNum_tv));
        // The grid holds only the uploaded photo here. While answering, the same grid had two
        // items, the photo and the add cell. The text-answer view is hidden for this question.
        Backend.await(() -> ((RecyclerView) fifth.findViewById(R.id.doProblem_tekePhoto_RView)).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, fifth.findViewById(R.id.doProblem_tekePhoto_MyAns_Tv).getVisibility());
    }
}
