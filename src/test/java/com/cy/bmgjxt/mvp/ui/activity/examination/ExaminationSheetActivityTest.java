/*
 * Follows the exam from the study tab through a course's plan item to its card and beyond. The
 * main test checks the card's sections and question orders. It checks that the start button sends
 * an ExaminationDoActivity intent with type 16 and a sitting id beginning with "rec", and that
 * reopening the card before hand-in keeps that id. After hand-in, the plan shows the other status
 * string and opens the report for the same id, and a second user gets a different id. The other
 * test covers a resource that has no paper.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.doproblem.DoProblemSheetActivity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course plan's exam opens its answer card, which makes the user's sitting of the paper, lists its questions by section and starts the exam; handed in, the plan's item opens the report. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationSheetActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Reads the sections from the adapter's data list rather than from laid-out views, so rows off
     * screen count too. The cast is unchecked because getAdapter does not carry the item type.
     */
    @SuppressWarnings("unchecked")
    static List<ExaminationSheetEntity.SheetParent> sections(RecyclerView list) {
        return ((BaseQuickAdapter<ExaminationSheetEntity.SheetParent, ?>) list.getAdapter()).getData();
    }

    /** The study tab's first course (tc107 for u10002, its plan holding the paper res-3001), opened from its list, its plan loaded. */
    private static CourseDetailsActivity course(MainActivity main) throws Exception {
        // Tab child 2 is clicked, and its list is waited for because the tab's content arrives
        // asynchronously.
        main.getJPTabBar().getChildAt(2).performClick();
        Backend.await(() -> main.findViewById(R.id.studyCenterChildRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.studyCenterChildRecyclerView)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.studyCenterChildRecyclerView)).getChildAt(0).performClick();
        // Idling lets the row click start its screen, so SignedIn.nextScreen returns the course
        // details intent.
        shadowOf(main.getMainLooper()).idle();
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, SignedIn.nextScreen()).setup().get();
        Backend.await(() -> details.findViewById(R.id.coursePlanRView) != null
                && ((RecyclerView) details.findViewById(R.id.coursePlanRView)).getAdapter().getItemCount() > 0);
        // After the plan list has items, idling lets it bind its rows, so the views that status
        // and the test look up by id exist.
        shadowOf(details.getMainLooper()).idle();
        return details;
    }

    /**
     * findViewById returns the first matching view, so this reads the status of the first plan
     * item that shows one.
     */
    private static String status(CourseDetailsActivity details) {
        return ((TextView) details.findViewById(R.id.coursePlanChildrenHomeWorkItemTv)).getText().toString();
    }

    @Test
    public void theCoursePlansExamOpensItsCardAndOnceHandedInItsReport() throws Exception {
        MainActivity main = SignedIn.main("13800000002", "test123456");
        CourseDetailsActivity details = course(main);
        assertEquals("安全生产基础知识测验", ((TextView) details.findViewById(R.id.coursePlanChidrenZyNameItemTv)).getText().toString());
        // Before hand-in the plan shows course_details_21; after hand-in it shows
        // course_details_20.
        assertEquals(details.getString(R.string.course_details_21), status(details));
        View item = details.findViewById(R.id.coursePlanChidrenZyLLayout);
        SignedIn.touch(details, item);
        ExaminationSheetActivity card = Exam.open(ExaminationSheetActivity.class);
        RecyclerView list = card.findViewById(R.id.examinationSheetRView);
        // The card loads its sections asynchronously; an empty list means they have not come yet.
        Backend.await(() -> !sections(list).isEmpty());
        List<String> rooms = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        for (ExaminationSheetEntity.SheetParent p : sections(list)) {
            rooms.add(p.getROOM());
            for (ExaminationSheetEntity.SheetParent.SheetChild c : p.getLIST()) {
                orders.add(c.getITEM_ORDER());
            }
        }
        // There are four sections but five item orders across them, so one section holds two
        // questions.
        assertEquals(List.of("一、单选题", "二、多选题", "三、判断题", "四、简答题"), rooms);
        assertEquals(List.of("1", "2", "3", "4", "5"), orders);
        TextView start = card.findViewById(R.id.examinationSheetRtv);
        assertEquals(card.getString(R.string.examinationSheet_tv_02), start.getText().toString());

        // The start tap only records the next intent here; the exam screen is built from it later,
        // after the card is reopened.
        SignedIn.tap(card, R.id.examinationSheetRtv);
        Intent next = SignedIn.nextScreen();
        assertEquals(ExaminationDoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(16, next.getIntExtra("TYPE", 0));
        String recordId = next.getStringExtra("ID");
        assertTrue(recordId.startsWith("rec"));
        // the plan's item again, before handing in: the same sitting
        SignedIn.touch(details, item);
        // sheetId waits for the card's sections before reading its id. The same record id shows
        // that the open sitting is reused, not remade.
        assertEquals(recordId, sheetId(Exam.open(ExaminationSheetActivity.class)));

        // handed in, the course's plan shows the exam done and its item opens that sitting's report
        ExaminationDoActivity exam = Robolectric.buildActivity(ExaminationDoActivity.class, next).setup().get();
        ViewPager pager = exam.findViewById(R.id.doViewPager);
        Backend.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        DoProblemSheetActivity sheet = Exam.sheet(exam);
        Exam.handIn(sheet);
        Backend.await(sheet::isFinishing);
        assertEquals(ExaminationReportActivity.class.getName(), SignedIn.nextScreen().getComponent().getClassName());
        // course reopens the course from the same main screen, so the plan is fetched again and
        // shows the new status.
        details = course(main);
        assertEquals(details.getString(R.string.course_details_20), status(details));
        SignedIn.touch(details, details.findViewById(R.id.coursePlanChidrenZyLLayout));
        Intent report = SignedIn.nextScreen();
        assertEquals(ExaminationReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(recordId, report.getStringExtra("ID"));
        assertEquals(16, report.getIntExtra("TYPE", 0));

        // another user gets her own sitting
        assertNotEquals(recordId, sheetId(Exam.card("13800000001", "abc123456", "res-3001")));
    }

    @Test
    public void aResourceWithoutAPaperShowsTheMessage() throws Exception {
        ExaminationSheetActivity card = Exam.card("13800000001", "abc123456", "res-none");
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("试卷不存在", ShadowToast.getTextOfLatestToast());
        // With no paper, the card shows the backend's message and its list stays empty.
        assertTrue(sections(card.findViewById(R.id.examinationSheetRView)).isEmpty());
    }

    /**
     * The id is read only after the card's sections have come, by which point the card has
     * finished loading its sitting.
     */
    private static String sheetId(ExaminationSheetActivity card) throws Exception {
        Backend.await(() -> !sections(card.findViewById(R.id.examinationSheetRView)).isEmpty());
        return card.sheetId;
    }
}
