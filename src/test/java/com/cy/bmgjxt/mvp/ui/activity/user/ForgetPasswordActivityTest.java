package com.cy.bmgjxt.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cy.bmgjxt.SignedIn.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forgot password, from the login screen's link: an SMS code and a new password replace the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /** Codes go to the phone of u10001 only: LoginActivityTest takes the last code sent to u10002's. */
    private static final String PHONE = "13800000001";
    private static BackendServer server;
    private static String sharedUrl;

    /** A server of its own, from the seed, as these tests change a password. */
    @BeforeClass
    public static void backend() throws Exception {
        sharedUrl = System.getProperty("bmgjxt.api.url");
        server = new BackendServer();
        server.start();
        System.setProperty("bmgjxt.api.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
        if (sharedUrl == null) {
            System.clearProperty("bmgjxt.api.url");
        } else {
            System.setProperty("bmgjxt.api.url", sharedUrl);
        }
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static <T extends Activity> T next(Class<T> type) {
        Intent intent = com.cy.bmgjxt.SignedIn.nextScreen();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in with the password on the login screen; true when the server let the user in. */
    static boolean logIn(String phone, String pwd) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.loginAccREdit, phone);
        type(login, R.id.loginPwdREdit, pwd);
        tap(login, R.id.loginSubmitRTv);
        Backend.await(() -> login.isFinishing() || login.findViewById(R.id.loginSubmitRTv).isEnabled());
        return login.isFinishing();
    }

    /** The forgot-password screen, opened by the login screen's link, with a code sent to the phone. */
    private static ForgetPasswordActivity openWithCode(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.loginForgetPasswordRTv);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.forgetPwdAccREdit, phone);
        tap(forget, R.id.forgetPwdGetCodeRtv);
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.findViewById(R.id.forgetPwdGetCodeRtv).isEnabled()); // counting down
        return forget;
    }

    private static void submit(ForgetPasswordActivity forget, String code, String pwd, String confirm) {
        type(forget, R.id.forgetPwdCodeREdit, code);
        type(forget, R.id.forgetPwdREdit, pwd);
        type(forget, R.id.forgetPwdConfirmPwdREdit, confirm);
        tap(forget, R.id.forgetPwdSubmitRTv);
    }

    @Test
    public void codeAndNewPasswordReplaceTheOldPassword() throws Exception {
        ForgetPasswordActivity forget = openWithCode(PHONE);
        submit(forget, BackendServer.lastCode(PHONE), "new2024pwd", "new2024pwd");
        Backend.await(forget::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(BackendServer.lastQuery("/vocatedu_api/api/user/ForgotPWD.do").contains("PWD"));   // the new password goes in the body, not the URL

        assertFalse(logIn(PHONE, "abc123456"));
        assertTrue(logIn(PHONE, "new2024pwd"));
    }

    @Test
    public void missingOrWrongCodeIsRefused() throws Exception {
        ForgetPasswordActivity forget = openWithCode(PHONE);
        submit(forget, "", "xyz123456", "xyz123456");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        String code = BackendServer.lastCode(PHONE);
        submit(forget, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1), "xyz123456", "xyz123456");
        Backend.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(forget.findViewById(R.id.forgetPwdSubmitRTv).isEnabled());
        assertFalse(forget.isFinishing());
    }

    /** The phone comes first, before any request (PasswordValidator's rules: RegisterActivityTest). */
    @Test
    public void aPhoneIsNeededBeforeSending() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        submit(forget, "123456", "abc123456", "abc123456");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
    }
}
