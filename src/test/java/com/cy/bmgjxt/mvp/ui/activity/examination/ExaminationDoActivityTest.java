/*
 * Robolectric tests that drive one sitting of the course's exam through the Exam helpers, against
 * a backend started once for the class. The first test checks which fragment class backs each
 * pager page and the question counter. It then checks that taps on options become rows in the
 * local database, and that a second tap on the chosen option empties the stored answer. The second
 * test drags the pager on to question 2, builds a fresh exam screen from the same intent, and
 * checks that the new screen opens on that page.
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
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleChoiceFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleSelectFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleTrueOrFalseFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationSubjectivTopicFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationTurnToSheetFragment;
import com.cy.bmgjxt.mvp.ui.widget.mutablepageradapter.MutableStatePagerAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The exam pager shows each question of the user's sitting by its type and keeps the answers in the local database. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationDoActivityTest {

    /**
     * Runs once before any test of the class, so both tests talk to the same started backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void eachQuestionShowsByItsTypeAndTheChosenAnswersAreKeptLocally() throws Exception {
        ExaminationDoActivity exam = Exam.start("13800000001", "abc123456");
        ViewPager pager = exam.findViewById(R.id.doViewPager);
        assertEquals(6, pager.getAdapter().getCount());   // five questions and the page that leads to the sheet
        // Page order follows the questions: two single-choice pages, one multiple-select page, one
        // true-or-false page and one subjective page (the photo question that Exam.photo answers),
        // then the page that leads to the sheet. The list is built by pageClasses, which asks the
        // adapter for each index.
        assertEquals(List.of(ExaminationMultipleChoiceFragment.class, ExaminationMultipleChoiceFragment.class,
                ExaminationMultipleSelectFragment.class, ExaminationMultipleTrueOrFalseFragment.class,
                ExaminationSubjectivTopicFragment.class, ExaminationTurnToSheetFragment.class), pageClasses(pager));
        // The counter's total is 5, not the adapter's 6, because the last page is not a question.
        assertEquals("1/5", ((TextView) Exam.page(exam, 0).getView().findViewById(R.id.doProblem_quesNum_tv)).getText().toString());

        Exam.choose(exam, 0, 1);   // 119
        // Exam.choose sets page 0 itself before tapping, so reading index 1 here shows that the
        // tap turned the pager on.
        assertEquals(1, pager.getCurrentItem());   // a single choice turns to the next question
        Exam.choose(exam, 2, 0);   // 安全带, 防护眼镜
        Exam.choose(exam, 2, 1);
        Exam.choose(exam, 2, 3);   // a third choice is refused
        // The refused third choice leaves question 3 stored with only its first two options, as
        // the saved rows show below.
        assertEquals(exam.getString(R.string.examinationDo_tv_47), ShadowToast.getTextOfLatestToast());
        Exam.choose(exam, 3, 1);   // 错
        List<String> answers = new ArrayList<>();
        for (DoProblemLocalData row : Exam.saved(exam)) {
            // Exam.saved sorts rows by ITEM_ORDER, so the list follows question order. Questions 2
            // and 5 got no tap and so have no row. For example, option index 1 on page 0 is stored
            // as "B", and indexes 0 and 1 on page 2 are stored as "A,B".
            answers.add(row.getITEM_ORDER() + ":" + row.getITEM_ID() + "=" + row.getSTU_ANSWER());
        }
        assertEquals(List.of("1:q101=B", "3:q103=A,B", "4:q104=错"), answers);

        Exam.choose(exam, 0, 1);   // tapping the chosen option again clears it
        // Clearing keeps the row for question 1: STU_ANSWER becomes empty and IS_DO reads "2",
        // instead of the row being deleted.
        assertEquals("", Exam.saved(exam).get(0).getSTU_ANSWER());
        assertEquals("2", Exam.saved(exam).get(0).getIS_DO());
    }

    @Test
    public void reopenedTheExamTurnsToTheQuestionSwipedTo() throws Exception {
        ExaminationDoActivity exam = Exam.start("13800000001", "abc123456");
        ViewPager pager = exam.findViewById(R.id.doViewPager);
        // The 600 ms of looper time lets the fresh screen's delayed work run out before the drag
        // starts.
        shadowOf(exam.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // nothing saved to turn to yet
        pager.beginFakeDrag();   // the user slowly swipes on to question 2
        // Six steps of a tenth of the page width, 200 ms apart, move the content 0.6 of a page to
        // the left; a negative dx drags toward the next page.
        for (int step = 0; step < 6; step++) {
            shadowOf(exam.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        // Each computeScroll call moves the settle animation on by the 20 ms of looper time just
        // advanced; fifty steps give it one second.
        for (int frame = 0; frame < 50; frame++) {   // the page settles as frames are drawn
            shadowOf(exam.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            pager.computeScroll();
        }
        assertEquals(1, pager.getCurrentItem());
        Thread.sleep(300);   // the place is saved on xUtils' task thread

        // The same intent makes the new screen load the same sitting, so it can read back the page
        // that was saved.
        ExaminationDoActivity again = org.robolectric.Robolectric.buildActivity(ExaminationDoActivity.class, exam.getIntent()).setup().get();
        ViewPager reopened = again.findViewById(R.id.doViewPager);
        Backend.await(() -> reopened.getAdapter() != null && reopened.getAdapter().getCount() > 0);
        // This matches the earlier 600 ms wait and lets the reopened screen's delayed turn to the
        // saved page happen before the check.
        shadowOf(again.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(1, reopened.getCurrentItem());
    }

    /**
     * Collects the class of the fragment that getItem returns for each index, in page order.
     */
    private static List<Class<?>> pageClasses(ViewPager pager) {
        List<Class<?>> classes = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            classes.add(((MutableStatePagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        return classes;
    }
}
