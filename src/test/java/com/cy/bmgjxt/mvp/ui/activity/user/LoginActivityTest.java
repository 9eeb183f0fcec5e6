/*
 * Tests the login screen under Robolectric against a local test backend. open() builds the screen
 * with an optional intent, type() fills a field, and nextScreen() names the class of the next
 * screen the app asked for, or returns null. The tests cover password login, a wrong password,
 * SMS-code login with the code the server recorded, and the notice shown when the screen opens for
 * a login conflict. Successful logins are judged by what the app wrote to Hawk.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.cy.bmgjxt.SignedIn.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in with the account and password or with an SMS code, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static LoginActivity open(Intent intent) {
        // A null intent gives the default launch.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String nextScreen() {
        Intent next = com.cy.bmgjxt.SignedIn.nextScreen();
        // Null when no screen has been started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void passwordLoginStoresTheLoginAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = open(null);
        type(activity, R.id.loginAccREdit, "13800000001");
        type(activity, R.id.loginPwdREdit, "abc123456");
        tap(activity, R.id.loginSubmitRTv);
        Backend.await(activity::isFinishing);

        // A successful login sets is_login, stores a token and keeps the user info, here for
        // u10001.
        assertTrue(Hawk.get("is_login", false));
        assertNotNull(Hawk.get("token"));
        assertEquals("u10001", ((UserInfoEntity) Hawk.get("user_info")).getUSER_ID());
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertFalse(BackendServer.lastQuery("/vocatedu_api/api/login/Login.do").contains("PWD"));   // the password is sent in the body, not the URL
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = open(null);
        type(activity, R.id.loginAccREdit, "13800000002");
        type(activity, R.id.loginPwdREdit, "abc123456");
        tap(activity, R.id.loginSubmitRTv);
        // The button is enabled again once the request has finished, so this waits for the failed
        // answer.
        Backend.await(() -> activity.findViewById(R.id.loginSubmitRTv).isEnabled());

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The failed login leaves is_login false.
        assertFalse(Hawk.get("is_login", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void codeLoginUsesTheCodeTheServerSent() throws Exception {
        LoginActivity activity = open(null);
        // Switches the screen to code login.
        tap(activity, R.id.loginTypeRTv);
        type(activity, R.id.loginAccREdit, "13800000002");
        // The previous code is remembered so the wait below accepts only a newly sent one.
        String before = BackendServer.lastCode("13800000002");
        tap(activity, R.id.loginGetCodeRtv);
        Backend.await(() -> BackendServer.lastCode("13800000002") != null && !BackendServer.lastCode("13800000002").equals(before));
        type(activity, R.id.loginCodeREdit, BackendServer.lastCode("13800000002"));
        tap(activity, R.id.loginSubmitRTv);
        Backend.await(activity::isFinishing);

        // Code login stores the user id in Hawk.
        assertEquals("u10002", Hawk.get("user_id"));
    }

    @Test
    public void conflictShowsTheOtherDeviceNotice() {
        // The isConflict extra makes the screen show the other-device notice as soon as it opens.
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isConflict", true));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView ok = dialog.findViewById(R.id.ok);
        // Tapping OK must close the notice.
        ok.performClick();
        assertFalse(dialog.isShowing());
    }
}
