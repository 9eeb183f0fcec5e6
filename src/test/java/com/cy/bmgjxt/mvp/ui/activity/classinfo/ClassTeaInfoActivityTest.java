/*
 * Tests the teacher's training-plan screen for a class course, run under Robolectric against the
 * backend started once for the class. plan() signs in, goes through the class tab with ClassTab to
 * the course view of the class's row, opens ClassTeaInfoActivity from the intent that starts, and
 * waits for its list to fill. tapRow lays out a plan row and taps a view inside it, and decode
 * reads the QR code back from the dialog's image with ZXing. The single test uses all three: a
 * plan with QR attendance opens a QrCodeDialog whose decoded JSON names the plan, course and
 * teacher. The code changes after the looper is advanced sixty seconds, and the attendance view
 * starts ClassSignInActivity with the plan's ids.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.dialog.QrCodeDialog;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's training plan of her class's course; a plan with QR attendance shows a real check-in QR code, renewed each minute. */
@RunWith(RobolectricTestRunner.class)
public class ClassTeaInfoActivityTest {

    /**
     * Runs once, before any test in the class; the per-test setup below relies on the backend
     * already running.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before every test, after the class-level backend start.
     */
    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The teacher's class 电工上岗证培训一班, its course's plan loaded. */
    static ClassTeaInfoActivity plan() throws Exception {
        // Passing the course view's id instead of 0 taps that view inside the row rather than the
        // whole row, so the intent leads to the plan screen and not the class details.
        Intent intent = ClassTab.tap("13800000002", "test123456", "电工上岗证培训一班", R.id.classListCourseItemLayout);
        ClassTeaInfoActivity screen = ClassTab.open(ClassTeaInfoActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.classTeaInfoRecyclerView);
        // The plan rows arrive after the backend answers; returning before the adapter has items
        // would hand callers an empty list.
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** What the QR code shown in the dialog says, read back from its pixels. */
    static String decode(Dialog dialog) throws Exception {
        // The image view's drawable must be a BitmapDrawable; any other drawable fails this cast
        // with a ClassCastException and so fails the test.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.generateQrImg)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so the ARGB ints are packed row after row with no gaps,
        // which is the layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white; QRCodeReader.decode throws
        // when it finds no code, so a blank image fails the caller instead of yielding null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Goes through ClassTab.row so the row at the position is scrolled into view and laid out
     * first; without that, a row that is not bound has no view holder to search.
     */
    static void tapRow(ClassTeaInfoActivity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.classTeaInfoRecyclerView);
        SignedIn.tap(screen, ClassTab.row(list, position).findViewById(id));
    }

    @Test
    public void teacherShowsTheCheckInQrCodeOfAPlanAndItIsRenewedEachMinute() throws Exception {
        ClassTeaInfoActivity screen = plan();
        RecyclerView list = screen.findViewById(R.id.classTeaInfoRecyclerView);
        // The class course has exactly two plans, and the first row's content view carries the
        // theory plan's title.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("低压电工理论", ((TextView) ClassTab.row(list, 0).findViewById(R.id.classListContentImg)).getText().toString());

        tapRow(screen, 1, R.id.classListDetailsItemLayout);   // 实操 has no QR attendance
        // instanceof also covers the case where no dialog has been shown at all, because the
        // latest dialog is then null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof QrCodeDialog);

        tapRow(screen, 0, R.id.classListDetailsItemLayout);
        // The dialog only appears after a backend round trip, so its presence and showing state
        // are awaited rather than checked once.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        // The QR payload is the JSON form of GenerateArCodeEntity: the course and plan ids, the
        // teacher's id and a six-character verification code.
        GenerateArCodeEntity code = new Gson().fromJson(decode(ShadowDialog.getLatestDialog()), GenerateArCodeEntity.class);
        assertEquals("tc601", code.getTC_ID());
        assertEquals("plan6001", code.getPLAN_ID());
        assertEquals("u10002", code.getTEA_ID());
        assertEquals(6, code.getVERIFICATION_CODE().length());

        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(60));   // a minute later: a new code
        // The renewed code shows up only after the screen has refreshed the image, so the decoded
        // value is polled until it differs. decode's checked exception is rethrown as an
        // AssertionError because the condition lambda cannot throw it.
        Backend.await(() -> {
            try {
                return !new Gson().fromJson(decode(ShadowDialog.getLatestDialog()), GenerateArCodeEntity.class)
                        .getVERIFICATION_CODE().equals(code.getVERIFICATION_CODE());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The attendance view of the same plan row starts the sign-in screen. It passes the plan's
        // course, course id and class id as string extras.
        tapRow(screen, 0, R.id.classListDetailsAttendanceLayout);
        Intent signIn = SignedIn.nextScreen();
        assertEquals(ClassSignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("tc601", signIn.getStringExtra("TC_ID"));
        assertEquals("c6011", signIn.getStringExtra("COURSE_ID"));
        assertEquals("cls6001", signIn.getStringExtra("CLASS_ID"));
    }
}
