/*
 * Answers an exam's subjective question with photos. Exam.start opens an exam, the pager moves to
 * page 4, and Exam.page returns that page's fragment. pick scrolls the photo grid to its last
 * cell, taps it, then taps the album or camera button of the dialog that opens, idling the main
 * looper after each step so posted work runs. setUp clears PictureSelector's test results, so a
 * pick with none behaves as a cancel. The photo that SignedIn.picks returns is later expected as
 * the saved row's local file.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.examination.Exam;
import com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationDoActivity;
import com.cy.bmgjxt.mvp.ui.entity.examination.DoProblemLocalData;
import com.luck.picture.lib.PictureSelector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A subjective question is answered with photos from the album and the camera, uploaded and kept as the question's answer. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationSubjectivTopicFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once for the class; it receives the uploads.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
        // Clears results left by an earlier test, so the first pick here finds nothing and acts as
        // a cancel.
        PictureSelector.clearTestResults();
    }

    /** Taps the photo grid's add cell, then the dialog's album or camera button. */
    private static void pick(ExaminationDoActivity exam, Fragment page, int button) {
        RecyclerView grid = page.getView().findViewById(R.id.doProblem_tekePhoto_RView);
        // The add cell is the last item; scrolling to it first lets its view holder exist.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(exam.getMainLooper()).idle();
        // The tap goes to the cell's image view, not the whole item.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_img).performClick();
        shadowOf(exam.getMainLooper()).idle();
        // The button id chooses the album or camera entry of the dialog that the add cell opened.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(exam.getMainLooper()).idle();
    }

    @Test
    public void aPhotoFromTheAlbumIsUploadedAsTheAnswerAndACancelledPickLeavesItUnanswered() throws Exception {
        ExaminationDoActivity exam = Exam.start("13800000001", "abc123456");
        ((ViewPager) exam.findViewById(R.id.doViewPager)).setCurrentItem(4, false);
        Fragment page = Exam.page(exam, 4);   // 简述“三不伤害”的内容
        assertTrue(page instanceof ExaminationSubjectivTopicFragment);
        assertFalse(page.getView().findViewById(R.id.choKnowLadge_true_Btn).isShown());   // no self-marking in an exam
        assertFalse(page.getView().findViewById(R.id.doProblem_takePhotoAllNum_tv).isShown());

        pick(exam, page, R.id.pictureSettingDialogAlbumBtn);   // nothing queued: the user backs out of the album
        // Gives any late result of the cancelled pick time to arrive, so the empty check is not
        // passing only because it ran too early.
        Thread.sleep(300);
        shadowOf(exam.getMainLooper()).idle();
        assertTrue(Exam.saved(exam).isEmpty());

        File photo = SignedIn.picks();
        pick(exam, page, R.id.pictureSettingDialogAlbumBtn);
        // Exam.saved can throw checked exceptions, which the lambda cannot, so any failure becomes
        // an AssertionError.
        Backend.await(() -> {
            try {
                return !Exam.saved(exam).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The first saved row must belong to this question and hold both the server's file URL and
        // the local photo path.
        DoProblemLocalData row = Exam.saved(exam).get(0);
        assertEquals("q105", row.getITEM_ID());
        assertEquals("5", row.getITEM_ORDER());
        // The address must be a server file URL ending in f followed by digits and .png; the
        // actual value is the failure message.
        assertTrue(row.getFILE_ADDR(), row.getFILE_ADDR().matches("http://.*/vocatedu_file/file/f\\d+\\.png"));
        assertEquals(photo.getPath(), row.getLOCAL_FILE_ADDR());
        assertEquals("1", row.getIS_DO());
        RecyclerView grid = page.getView().findViewById(R.id.doProblem_tekePhoto_RView);
        assertEquals(2, grid.getAdapter().getItemCount());   // the photo and the add cell

        SignedIn.picks();
        pick(exam, page, R.id.pictureSettingDialogPicBtn);   // a second photo, from the camera
        // Three items: two photos plus the add cell.
        Backend.await(() -> grid.getAdapter().getItemCount() == 3);
    }
}
