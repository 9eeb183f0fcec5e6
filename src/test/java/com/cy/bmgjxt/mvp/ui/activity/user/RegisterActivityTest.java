/*
 * Drives the registration form under Robolectric against a backend started once for the class.
 * Each test first opens the form through an ARouter route, then builds the activity from the
 * intent that navigation started. Helpers then type into the form's fields, tap buttons and wait
 * for a toast. requestCode asks the server for an SMS code and reads it back from BackendServer,
 * so the success test can register for real and then log in with the new password. Routes must be
 * registered, in setUp, before open is called. submit clears the last toast first, so each wait
 * ends on that submission's own reply.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.cy.bmgjxt.mvp.ui.activity.user.RegisterUnitActivityTest.nextStarted;
import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The registration form with its SMS code; the new user then logs in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Runs once before any test in the class, so every request the screens send has a server to
     * answer it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test; open depends on these routes to turn the route path into an
        // intent.
        Routes.register();
    }

    /** The form as the unit screen opens it, with the unit picked there (or none). */
    private static RegisterActivity open(RegisterUnitEntity unit) {
        // The activity is then built from the intent that nextStarted returns, so the unit reaches
        // the form as the "mRegisterUnitEntity" extra, just as the unit screen sends it. With
        // null, the form opens with no unit.
        ARouter.getInstance().build("/bmgjxt/user/RegisterActivity").withParcelable("mRegisterUnitEntity", unit).navigation();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the helpers look them up.
        return Robolectric.buildActivity(RegisterActivity.class, nextStarted()).setup().get();
    }

    /**
     * setText fires any text watchers on the field, as typing would, but does not check the view
     * id; a wrong id fails with a null pointer.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(RegisterActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes all four fields on every call, so a row that leaves a field empty also clears
     * whatever the previous row left in it.
     */
    private static void fill(RegisterActivity activity, String phone, String code, String pwd, String confirm) {
        type(activity, R.id.registerAccREdit, phone);
        type(activity, R.id.registerCodeREdit, code);
        type(activity, R.id.registerPwdREdit, pwd);
        type(activity, R.id.registerConfirmPwdREdit, confirm);
    }

    /**
     * The code request answers asynchronously, so the helper waits for any toast. It then reads
     * the code from the test server's record for that phone, not from the screen.
     */
    private static String requestCode(RegisterActivity activity, String phone) throws Exception {
        type(activity, R.id.registerAccREdit, phone);
        tap(activity, R.id.registerGetCodeRtv);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return BackendServer.lastCode(phone);
    }

    /**
     * Clearing the last toast first means the wait ends only on the toast this tap produces,
     * whether it comes from a local check or from the server's reply.
     */
    private static void submit(RegisterActivity activity) throws Exception {
        ShadowToast.reset();
        tap(activity, R.id.registerSubmitRTv);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void registeredUserLogsInWithTheNewPassword() throws Exception {
        // The unit as the unit screen would pass it; the form is expected to take the name and
        // department from it.
        RegisterUnitEntity unit = new RegisterUnitEntity();
        unit.setOrgId("ORG2001");
        unit.setName("黄伟");
        unit.setDwName("厦门建筑工程有限公司");
        unit.setDeptName("工程部");
        // With a unit given, the name field is filled from it and the unit name field is disabled,
        // as the next two asserts check.
        RegisterActivity activity = open(unit);
        assertEquals("黄伟", text(activity, R.id.registerNameREt));
        assertFalse(activity.findViewById(R.id.registerUnitNameREt).isEnabled());

        String code = requestCode(activity, "13900000021");
        fill(activity, "13900000021", code, "newPass1", "newPass1");
        submit(activity);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Reads the query string the server recorded for the register call; it must hold no PWD
        // parameter.
        assertFalse(BackendServer.lastQuery("/vocatedu_api/api/login/Register.do").contains("PWD"));   // the password goes in the body, not the URL
        assertTrue(activity.isFinishing());
        // Once the form has finished, the next started screen must be the login screen.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Logs in with the new password, then reads the user info stored under "user_info" in Hawk
        // to check the name and department came from the unit.
        SignedIn.main("13900000021", "newPass1");
        UserInfoEntity user = Hawk.get("user_info");
        assertEquals("黄伟", user.getSNAME());
        assertEquals("工程部", user.getDEPT_NAME());
        SignedIn.chatService();   // and into chat, with the account that the registration made
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        RegisterActivity activity = open(null);
        type(activity, R.id.registerNameREt, "王强");
        String code = requestCode(activity, "13900000022");
        // Picks a code that surely differs from the real one: if the real code is 000000 the test
        // sends 111111, otherwise it sends 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        fill(activity, "13900000022", wrong, "abc12345", "abc12345");
        submit(activity);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After a refusal the screen stays open and submit stays enabled, so the user can correct
        // the code and send again.
        assertTrue(activity.findViewById(R.id.registerSubmitRTv).isEnabled());
    }

    @Test
    public void registeredPhoneIsRefused() throws Exception {
        RegisterActivity activity = open(null);
        // The code request for a phone the backend already holds is refused with a toast, and the
        // get-code button stays enabled.
        requestCode(activity, "13800000001");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.registerGetCodeRtv).isEnabled());

        type(activity, R.id.registerNameREt, "张伟");
        // The code here is made up, because none was sent; the server still refuses because the
        // phone is already registered.
        fill(activity, "13800000001", "123456", "abc12345", "abc12345");
        submit(activity);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** The screen's own checks, in its order, each with its message; nothing reaches the server. */
    @Test
    public void formRulesAreCheckedBeforeSending() throws Exception {
        RegisterActivity activity = open(null);
        // Each row holds phone, code, password, confirmation and the expected message. The rows
        // follow the screen's check order, and each row breaks only the first rule not yet
        // satisfied. For example, "1390000002" is ten digits, one short of eleven, and "ab123" is
        // five characters, under the six minimum.
        String[][] cases = {
                {"", "123456", "abc12345", "abc12345", "手机号不能为空"},
                {"1390000002", "123456", "abc12345", "abc12345", "请输入正确的手机号"},
                {"13900000023", "", "abc12345", "abc12345", "验证码不能为空"},
                {"13900000023", "123456", "", "", "密码不能为空"},
                {"13900000023", "123456", "ab123", "ab123", "密码长度为6-30位"},
                {"13900000023", "123456", "abc 12345", "abc 12345", "密码不能包含空格或特殊字符"},
                {"13900000023", "123456", "密码abc123", "密码abc123", "密码不能包含空格或特殊字符"},
                {"13900000023", "123456", "12345678", "12345678", "密码需同时包含字母和数字"},
                {"13900000023", "123456", "abcdefgh", "abcdefgh", "密码需同时包含字母和数字"},
                {"13900000023", "123456", "abc12345", "", "请再次输入密码"},
                {"13900000023", "123456", "abc12345", "abc123456", "两次输入的密码不一致"},
        };
        // One activity serves every row; fill overwrites all four fields, so no row inherits a
        // value from the one before.
        for (String[] c : cases) {
            fill(activity, c[0], c[1], c[2], c[3]);
            submit(activity);
            // The row's password is the assertion message, so a failure names the input that broke
            // it.
            assertEquals(c[2], c[4], ShadowToast.getTextOfLatestToast());
        }
        // No row may finish the screen, because every row fails a local check.
        assertFalse(activity.isFinishing());
    }
}
