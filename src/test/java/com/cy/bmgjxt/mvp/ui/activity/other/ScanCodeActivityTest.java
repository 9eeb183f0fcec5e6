package com.cy.bmgjxt.mvp.ui.activity.other;

import android.app.Activity;
import android.content.Intent;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassQr;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** K9: a student scans the teacher's check-in QR code from the class tab: a stale code is refused, the current one signs her in. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
        // the phone's id, which the check-in sends as its terminal number (a phone always has one)
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** What the camera would hand the screen on reading a code: its own analyze callback, with the text. */
    private static void scanned(ScanCodeActivity screen, String text) throws Exception {
        Field f = ScanCodeActivity.class.getDeclaredField("analyzeCallback");
        f.setAccessible(true);
        ((CodeUtils.AnalyzeCallback) f.get(screen)).onAnalyzeSuccess(null, text);
    }

    @Test
    public void studentChecksInWithTheCurrentCodeNotAStaleOne() throws Exception {
        String stale = ClassQr.teacherShows("电工基础2024春季班");   // the code shown first
        String current = ClassQr.teacherShows("电工基础2024春季班");   // shown again: a new code

        Intent intent = ClassQr.fromStudentsClassTab("电工基础2024春季班", R.id.classListTeaItemLayout);
        ScanCodeActivity screen = Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();
        scanned(screen, stale);
        Backend.await(() -> "二维码已失效，请重新扫码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        scanned(screen, current);
        Backend.await(screen::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }
}
