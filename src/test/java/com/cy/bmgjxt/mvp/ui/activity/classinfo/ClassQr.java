package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;
import com.cy.bmgjxt.dialog.QrCodeDialog;

import org.robolectric.shadows.ShadowDialog;

/** For the check-in tests: the teacher's QR code for her class's first plan item, her sign-in of a student, and the student's class tab. */
public final class ClassQr {

    private ClassQr() {
    }

    /** The teacher signs in, opens her class's plan and shows the first item's check-in QR code; returns what it says. */
    public static String teacherShows(String className) throws Exception {
        ClassTeaInfoActivity screen = ClassTab.open(ClassTeaInfoActivity.class,
                ClassTab.tap("13800000002", "test123456", className, R.id.classListCourseItemLayout));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.classTeaInfoRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        ClassTeaInfoActivityTest.tapRow(screen, 0, R.id.classListDetailsItemLayout);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        String text = ClassTeaInfoActivityTest.decode(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    /** The teacher signs the student of the row in for her class's plan item, on the item's sign-in screen (K8). */
    @SuppressWarnings("unchecked")
    public static void teacherSignsIn(int item, int student) throws Exception {
        ClassTeaInfoActivity plan = ClassTeaInfoActivityTest.plan();
        ClassTeaInfoActivityTest.tapRow(plan, item, R.id.classListDetailsAttendanceLayout);
        ClassSignInActivity screen = ClassTab.open(ClassSignInActivity.class, SignedIn.nextScreen());
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.teaManageStudentRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > student);
        SignedIn.tap(screen, ClassTab.row(list, student).findViewById(R.id.teaManageStudentReportRtv));
        Backend.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<ClassSignInEntity, ?>) list.getAdapter())
                .getData().get(student).getIfSign().equals("1"));
    }

    /** The student signs in and taps the view of her class's row in the class tab; returns what opens. */
    public static Intent fromStudentsClassTab(String className, int id) throws Exception {
        return ClassTab.tap("13800000001", "abc123456", className, id);
    }
}
