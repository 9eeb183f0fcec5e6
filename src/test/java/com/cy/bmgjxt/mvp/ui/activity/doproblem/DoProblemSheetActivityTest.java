/*
 * Tests an exam's answer sheet, using the Exam helpers to start an exam, choose answers and open
 * the sheet. The sheet's sections are flattened into "order:IS_T" strings to check which questions
 * count as answered. The test then shows that handing in with questions unanswered asks first, and
 * that cancelling keeps the sheet open and starts nothing. Last, tapping a question's number
 * finishes the sheet and turns the exam's pager to that question.
 */
package com.cy.bmgjxt.mvp.ui.activity.doproblem;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.examination.Exam;
import com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationDoActivity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam's answer sheet marks the questions answered in the local database and takes the user back to any question. */
@RunWith(RobolectricTestRunner.class)
public class DoProblemSheetActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void sheetMarksTheAnsweredQuestionsAndANumberTurnsTheExamToIt() throws Exception {
        ExaminationDoActivity exam = Exam.start("13800000001", "abc123456");
        // Questions at pager indexes 0 and 2 are answered; the sheet reports them under orders 1
        // and 3.
        Exam.choose(exam, 0, 1);
        Exam.choose(exam, 2, 0);
        DoProblemSheetActivity sheet = Exam.sheet(exam);
        assertEquals(sheet.getString(R.string.examinationSheet_tv_01), ((TextView) sheet.findViewById(R.id.examinationSheetRtv)).getText().toString());
        RecyclerView sections = sheet.findViewById(R.id.examinationSheetRView);
        List<String> done = new ArrayList<>();
        // Each adapter item is one section; its LIST holds that section's questions in order.
        for (Object o : ((BaseQuickAdapter<?, ?>) sections.getAdapter()).getData()) {
            for (ExaminationSheetEntity.SheetParent.SheetChild c : ((ExaminationSheetEntity.SheetParent) o).getLIST()) {
                done.add(c.getITEM_ORDER() + ":" + c.getIS_T());
            }
        }
        // Five questions over the sections, with IS_T 1 only for the two answered ones.
        assertEquals(List.of("1:1", "2:0", "3:1", "4:0", "5:0"), done);

        // handing in with questions unanswered asks first; cancelling sends nothing
        SignedIn.tap(sheet, R.id.examinationSheetRtv);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(sheet.getString(R.string.examinationSheet_tv_04), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Two seconds of looper time let any delayed action run, so the checks that nothing
        // finished and nothing started can be trusted.
        shadowOf(sheet.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(sheet.isFinishing());
        assertNull(SignedIn.nextScreen());

        // the number of question 4 (the true/false section's) closes the sheet on that question
        RecyclerView third = sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.examinationSheetChildRView);
        third.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.examinationSheetChildTv).performClick();
        shadowOf(sheet.getMainLooper()).idle();
        assertTrue(sheet.isFinishing());
        // The exam was turned to that question while the sheet closed.
        assertEquals(3, ((ViewPager) exam.findViewById(R.id.doViewPager)).getCurrentItem());
    }
}
