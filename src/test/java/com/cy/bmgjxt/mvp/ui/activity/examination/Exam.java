package com.cy.bmgjxt.mvp.ui.activity.examination;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.doproblem.DoProblemSheetActivity;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.cy.bmgjxt.mvp.ui.widget.mutablepageradapter.MutableStatePagerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The way a signed-in user reaches an exam: the course details screen's exam resource opens its answer card. */
public final class Exam {

    private Exam() {
    }

    /** Signs in, then taps an unfinished exam resource (type 16) as CourseDetailsActivity does. */
    public static ExaminationSheetActivity card(String phone, String password, String resourceId) throws Exception {
        SignedIn.main(phone, password);
        return card(resourceId);
    }

    /** The signed-in user taps the exam resource again. */
    public static ExaminationSheetActivity card(String resourceId) throws Exception {
        ARouter.getInstance().build("/gongHui/examination/ExaminationSheetActivity")   // CourseDetailsActivity, case "16"
                .withString("RESOURCE_ID", resourceId)
                .withInt("ANS_TITLE", 1)
                .withInt("TYPE", 16)
                .withString("KM_ID", "10000")
                .navigation();
        return open(ExaminationSheetActivity.class);
    }

    /** The card of the course's exam, then its start button: the exam's pager with its pages made. */
    public static ExaminationDoActivity start(String phone, String password) throws Exception {
        ExaminationSheetActivity card = card(phone, password, "res-3001");
        Backend.await(() -> card.sheetId != null);
        SignedIn.tap(card, R.id.examinationSheetRtv);
        ExaminationDoActivity exam = open(ExaminationDoActivity.class);
        ViewPager pager = exam.findViewById(R.id.doViewPager);
        Backend.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return exam;
    }

    /** The question fragment of a page, its question loaded. */
    public static Fragment page(ExaminationDoActivity exam, int index) throws Exception {
        ViewPager pager = exam.findViewById(R.id.doViewPager);
        Fragment f = ((MutableStatePagerAdapter) pager.getAdapter()).getItem(index);
        Backend.await(() -> f.getView() != null && f.getView().findViewById(R.id.doProblem_quesNum_tv) != null
                && ((android.widget.TextView) f.getView().findViewById(R.id.doProblem_quesNum_tv)).getText().toString().contains("/"));
        return f;
    }

    public static RecyclerView options(ExaminationDoActivity exam, int index) throws Exception {
        return page(exam, index).getView().findViewById(R.id.doProblemChoice_cho_RView);
    }

    /** Taps an option of the question on a page. */
    public static void choose(ExaminationDoActivity exam, int index, int option) throws Exception {
        ViewPager pager = exam.findViewById(R.id.doViewPager);
        pager.setCurrentItem(index, false);
        shadowOf(exam.getMainLooper()).idle();
        RecyclerView list = options(exam, index);
        list.scrollToPosition(option);
        shadowOf(exam.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(option).itemView.performClick();
        shadowOf(exam.getMainLooper()).idle();
        Thread.sleep(300);   // the answer is saved on xUtils' task thread
        shadowOf(exam.getMainLooper()).idle();
    }

    /** Answers the objective questions: 1 and 3 right, 2 and 4 wrong; 5 (a photo) is left. */
    public static void answerHalf(ExaminationDoActivity exam) throws Exception {
        choose(exam, 0, 1);   // 119: right
        choose(exam, 1, 1);   // 防晒: wrong
        choose(exam, 2, 0);   // 安全带, 防护眼镜: right
        choose(exam, 2, 1);
        choose(exam, 3, 0);   // 对: wrong
    }

    /** Taps the exam's answer-sheet button: the practice answer sheet, loaded. */
    public static DoProblemSheetActivity sheet(ExaminationDoActivity exam) throws Exception {
        SignedIn.tap(exam, R.id.toolbarRightRLayout);
        DoProblemSheetActivity sheet = open(DoProblemSheetActivity.class);
        RecyclerView list = sheet.findViewById(R.id.examinationSheetRView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        return sheet;
    }

    /** Hands the paper in from the sheet, confirming when it asks (some questions are not answered). */
    public static void handIn(DoProblemSheetActivity sheet) {
        SignedIn.tap(sheet, R.id.examinationSheetRtv);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(sheet.getMainLooper()).idle();
        }
    }

    /** Answers the photo question (page 5) with a picture from the album, uploaded. */
    public static void photo(ExaminationDoActivity exam) throws Exception {
        ((ViewPager) exam.findViewById(R.id.doViewPager)).setCurrentItem(4, false);
        RecyclerView grid = page(exam, 4).getView().findViewById(R.id.doProblem_tekePhoto_RView);
        SignedIn.picks();
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_img).performClick();
        shadowOf(exam.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pictureSettingDialogAlbumBtn).performClick();
        Backend.await(() -> grid.getAdapter().getItemCount() == 2);   // the photo and the add cell
        Thread.sleep(300);   // the answer is saved on xUtils' task thread
        shadowOf(exam.getMainLooper()).idle();
    }

    /** Answers half of the exam and its photo question, hands it in and opens the report it leads to, loaded. */
    public static ExaminationReportActivity report(String phone, String password) throws Exception {
        ExaminationDoActivity exam = start(phone, password);
        answerHalf(exam);
        photo(exam);
        DoProblemSheetActivity sheet = sheet(exam);
        handIn(sheet);
        Backend.await(sheet::isFinishing);
        ExaminationReportActivity report = open(ExaminationReportActivity.class);
        android.widget.TextView score = report.findViewById(R.id.doProblemReport_ansTitle_tv);
        Backend.await(() -> score.getText().toString().contains("/"));
        return report;
    }

    /** The answers the app keeps for the sitting in its local database (DoProblem.db). */
    public static List<DoProblemLocalData> saved(ExaminationDoActivity exam) throws Exception {
        List<DoProblemLocalData> rows = x.getDb(exam.dbConfig).selector(DoProblemLocalData.class)
                .where("EVALUATION_ID", "=", exam.examinationId).findAll();
        if (rows == null) {
            return List.of();
        }
        rows.sort(java.util.Comparator.comparing(r -> Integer.valueOf(r.getITEM_ORDER())));
        return rows;
    }

    /** Opens the screen the app started last, which must be of the class. */
    public static <T extends Activity> T open(Class<T> cls) {
        Intent next = SignedIn.nextScreen();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
