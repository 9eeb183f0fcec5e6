/*
 * Robolectric test of the teacher's sign-in screen for the first item of her class plan, reached
 * through ClassTeaInfoActivityTest's plan and tapRow helpers. The signs helper turns the list into
 * "name:flag" strings, with 0 for not signed and 1 for signed. One test sends a batch with nobody
 * ticked and expects a toast with the list unchanged. The other signs a student in and cancels it,
 * leaves batch mode once, signs the ticked row, then chooses all.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The teacher signs students of a plan item in, one, those ticked or all at once, and cancels one; the backend keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ClassSignInActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * The cast assumes a BaseQuickAdapter of ClassSignInEntity; the flag is the entity's ifSign
     * value as returned.
     */
    @SuppressWarnings("unchecked")
    private static List<String> signs(ClassSignInActivity screen) {
        RecyclerView list = screen.findViewById(R.id.teaManageStudentRecyclerView);
        List<String> out = new ArrayList<>();
        for (ClassSignInEntity e : ((BaseQuickAdapter<ClassSignInEntity, ?>) list.getAdapter()).getData()) {
            out.add(e.getSname() + ":" + e.getIfSign());
        }
        return out;
    }

    @Test
    public void sendingWithNobodyChosenIsRefused() throws Exception {
        // Tapping the first plan item's attendance layout starts the sign-in screen; its intent is
        // then opened.
        ClassTeaInfoActivity plan = ClassTeaInfoActivityTest.plan();
        ClassTeaInfoActivityTest.tapRow(plan, 0, R.id.classListDetailsAttendanceLayout);
        ClassSignInActivity screen = ClassTab.open(ClassSignInActivity.class, SignedIn.nextScreen());
        RecyclerView list = screen.findViewById(R.id.teaManageStudentRecyclerView);
        // Exactly three student rows are expected before any check.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        List<String> before = signs(screen);
        // mReportRtv is read straight from the activity; touching it enters multi-select.
        SignedIn.touch(screen, screen.mReportRtv);
        SignedIn.touch(screen, R.id.teaManageStudentSendRtv);
        Backend.await(() -> "请选择要签到的学员".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The list after the refusal must equal the list before, so the empty send changed
        // nothing.
        assertEquals(before, signs(screen));
    }

    @Test
    public void teacherSignsOneStudentInCancelsItThenSignsTheTickedOneAndAllIn() throws Exception {
        ClassTeaInfoActivity plan = ClassTeaInfoActivityTest.plan();
        ClassTeaInfoActivityTest.tapRow(plan, 0, R.id.classListDetailsAttendanceLayout);
        ClassSignInActivity screen = ClassTab.open(ClassSignInActivity.class, SignedIn.nextScreen());
        RecyclerView list = screen.findViewById(R.id.teaManageStudentRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        // Only rows 1 and 2 are checked at the start; the first row's initial flag is not
        // asserted.
        assertEquals(List.of("陈明:0", "林芳:0"), signs(screen).subList(1, 3));

        // Per-row sign-in, then the same row's cancel button, brings the second row back to 0.
        ClassTab.row(list, 1).findViewById(R.id.teaManageStudentReportRtv).performClick();   // 陈明 signs in
        Backend.await(() -> signs(screen).get(1).equals("陈明:1"));
        ClassTab.row(list, 1).findViewById(R.id.teaManageStudentCancelReportRtv).performClick();
        Backend.await(() -> signs(screen).get(1).equals("陈明:0"));

        SignedIn.touch(screen, screen.mReportRtv);   // sign several in
        // toolbar_right leaves multi-select, and the report button shows again.
        SignedIn.touch(screen, R.id.toolbar_right);   // no: cancel
        assertEquals(View.VISIBLE, screen.mReportRtv.getVisibility());
        SignedIn.touch(screen, screen.mReportRtv);
        SignedIn.touch(screen, ClassTab.row(list, 1).findViewById(R.id.teaManageStudentSelectorItemCb));   // 陈明's box
        SignedIn.touch(screen, R.id.teaManageStudentSendRtv);
        // Only the ticked second row is signed; the third stays 0.
        Backend.await(() -> signs(screen).subList(1, 3).equals(List.of("陈明:1", "林芳:0")));
        SignedIn.touch(screen, screen.mReportRtv);
        // Choose-all ticks every row, so this send signs all three in.
        SignedIn.touch(screen, R.id.teaManageStudentChooseLayout);
        SignedIn.touch(screen, R.id.teaManageStudentSendRtv);
        Backend.await(() -> signs(screen).equals(List.of("张伟:1", "陈明:1", "林芳:1")));
    }
}
