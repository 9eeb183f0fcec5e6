/*
 * Tests changing the password from the Mine tab under Robolectric, reusing the login,
 * screen-following and typing helpers of ForgetPasswordActivityTest. Class setup starts that
 * class's own backend server and points the app at it. Teardown stops that server and restores the
 * previous address, so password changes made here do not reach the shared backend. submit() fills
 * the old, new and confirmation fields and taps submit, and success is judged by logging in again.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.content.DialogInterface;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivityTest.logIn;
import static com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivityTest.next;
import static com.cy.bmgjxt.SignedIn.tap;
import static com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Change password, from the Mine tab's menu while logged in: the old password, then the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts a server of its own and sets bmgjxt.api.url to its address.
        ForgetPasswordActivityTest.backend();
    }

    @AfterClass
    public static void stop() {
        // Stops that server and puts bmgjxt.api.url back to its earlier value, or clears it if
        // there was none.
        ForgetPasswordActivityTest.stop();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static void submit(ChangePasswordActivity change, String old, String pwd, String confirm) {
        type(change, R.id.changePwdOldREdit, old);
        type(change, R.id.changePwdNewREdit, pwd);
        type(change, R.id.changePwdNewConfirmREdit, confirm);
        tap(change, R.id.changePasswordSubmitRTv);
    }

    @Test
    public void mineMenuChangesThePassword() throws Exception {
        assertTrue(logIn("13800000001", "abc123456"));
        MainActivity main = next(MainActivity.class);
        // Tab index 4 is the Mine tab, as the pager position confirms.
        main.getJPTabBar().getChildAt(4).performClick();
        assertEquals(4, main.getViewPager().getCurrentItem());
        tap(main, R.id.mineChangePasswordRRelative);
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        submit(change, "abc123456", "abc654321", "abc654321");
        Backend.await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(BackendServer.lastQuery("/vocatedu_api/api/user/ModifyPWD.do").contains("PWD"));   // both passwords go in the body, not the URL

        tap(main, R.id.mineSignOutRRelative); // logs out, then in again
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the change, the old password is refused and the new one is accepted.
        assertFalse(logIn("13800000001", "abc123456"));
        assertTrue(logIn("13800000001", "abc654321"));
    }

    @Test
    public void wrongOldPasswordIsRefusedWithTheServersMessage() throws Exception {
        assertTrue(logIn("13800000002", "test123456"));
        // Built with no intent, relying on the login made on the line above.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit(change, "test654321", "abc654321", "abc654321");
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // The refused change leaves the old password working.
        assertTrue(logIn("13800000002", "test123456"));
    }
}
