package com.cy.bmgjxt.mvp.ui.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassQr;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTab;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A student checks in with a picture of the teacher's check-in QR code, picked from the album on the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The student's scan screen, from her class's row in the class tab. */
    private static ScanCodeActivity scan(MainActivity main) throws Exception {
        return ClassTab.open(ScanCodeActivity.class, ClassTab.tap(main, "电工基础2024春季班", R.id.classListTeaItemLayout));
    }

    /** She taps 相册 and picks the picture; waits for what the screen says. */
    private static void pick(ScanCodeActivity screen, File picture, String message) throws Exception {
        SignedIn.tap(screen, R.id.scanCodePhotoLayout);
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void studentChecksInWithAPictureOfTheCurrentCode() throws Exception {
        File current = ClassQr.teacherShows("电工基础2024春季班", 0).get(0);
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        ScanCodeActivity screen = scan(main);
        pick(screen, current, "签到成功");
        Backend.await(screen::isFinishing);
        // 直流电路实操, the one plan item she had missed, now counts, late
        String[] row = AttendanceStatisticsActivityTest.row(AttendanceStatisticsActivityTest.rows(
                AttendanceStatisticsActivityTest.statistics(main)), "电工基础");
        assertEquals(List.of("共4节课，已全部出勤", "2", "0"), List.of(row[1], row[4], row[5]));
    }

    @Test
    public void aPictureWithNoCodeOrAStaleCodeChecksNobodyIn() throws Exception {
        File stale = ClassQr.teacherShows("电工基础2024春季班", 1).get(0);   // renewed a minute later
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        ScanCodeActivity screen = scan(SignedIn.main("13800000001", "abc123456"));
        pick(screen, ClassQr.picture(blank, "blank"), "解析二维码失败");
        pick(screen, stale, "二维码已失效，请重新扫码");
        assertFalse(screen.isFinishing());
    }
}
