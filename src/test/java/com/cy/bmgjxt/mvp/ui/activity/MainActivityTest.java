/*
 * Tests the main screen against a backend started once per class, with routes registered before
 * each test. One test signs the same account in a second time by calling the login endpoint
 * directly. The token the app holds is then refused, and the screen clears its stored session and
 * ends on the login screen. The other tests sign in through SignedIn.main and then click tabs or
 * press back.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;
import com.cy.bmgjxt.mvp.ui.fragment.main.ClassFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.HomeFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.MineFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.SortFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.StudyCenterFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's five bottom tabs turn its pages, and back pressed twice within three
 * seconds exits; when the server refuses the login token, the main screen goes back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The same account logs in on another device (the app's signed request), which issues a new token. */
    private static void logInElsewhere(String phone, String password) throws Exception {
        // Builds the same parameters the app's login sends: the account, the password hashed by
        // Md5Utils as UTF-8, and login type "0". SignUtils.sign returns the map whose entries
        // become query parameters.
        Map<String, String> params = new HashMap<>();
        params.put("ACCOUNT_ID", phone);
        params.put("PWD", Md5Utils.md5(password, "utf-8"));
        params.put("LOGIN_TYPE", "0");
        // The base URL comes from the bmgjxt.api.url system property, so this call reaches the
        // same backend the app under test uses.
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("bmgjxt.api.url") + "vocatedu_api/api/login/Login.do").newBuilder();
        SignUtils.sign(params).forEach(url::addQueryParameter);
        // The try-with-resources block closes the response. A RESULT_CODE of "0" in the body
        // counts as a successful second login, and that login is what makes the first token stale.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            assertTrue(response.body().string().contains("\"RESULT_CODE\":\"0\""));
        }
    }

    @Test
    public void aLoginOnAnotherDeviceSendsTheUserBackToLogin() throws Exception {
        // Order matters: the app's token is issued first and is replaced by the second login
        // before the main screen starts and uses it.
        Intent toMain = SignedIn.logIn("13800000001", "abc123456");
        logInElsewhere("13800000001", "abc123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Polls until the activity finishes itself, which follows the server's rejection of the
        // old token.
        Backend.await(main::isFinishing);

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(Hawk.contains("is_login"));
        assertFalse(Hawk.contains("user_id"));
        assertFalse(Hawk.contains("user_info"));
        Intent next;
        String opened = null;
        // Drains every started-activity intent and keeps the class name from the last one that
        // names a component, so intents without a component do not reset the answer.
        while ((next = SignedIn.nextScreen()) != null) {
            opened = next.getComponent() == null ? opened : next.getComponent().getClassName();
        }
        assertEquals(LoginActivity.class.getName(), opened);
    }

    @Test
    public void theFiveTabsSwitchThePages() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        ViewGroup tabs = main.getJPTabBar();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) main.getViewPager().getAdapter();
        String[] titles = {"首页", "分类", "学习中心", "班级", "我的"};
        Class<?>[] fragments = {HomeFragment.class, SortFragment.class, StudyCenterFragment.class, ClassFragment.class, MineFragment.class};
        assertEquals(5, tabs.getChildCount());
        // Tabs are clicked out of order (4, 2, 0, 3, 1) so that each click moves the page from a
        // different position, not only to a neighbour.
        for (int i : new int[]{4, 2, 0, 3, 1}) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            // Child 1 of each tab holds its title text; child 0 is the part whose selected flag is
            // checked below.
            assertEquals(titles[i], ((TextView) tab.getChildAt(1)).getText().toString());
            tab.performClick();
            shadowOf(main.getMainLooper()).idle();
            assertEquals(i, main.getViewPager().getCurrentItem());
            assertEquals(fragments[i], pages.getItem(i).getClass());
            // After each click only the clicked tab's first child may be selected; the other four
            // must not be.
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, ((ViewGroup) tabs.getChildAt(j)).getChildAt(0).isSelected());
            }
        }
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        // A first press only shows the exit hint and leaves the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(3100); // the screen reads the wall clock
        // Clearing the toast record makes the next assertion see a newly shown toast. Because 3100
        // ms is past the three-second window, this press counts as a first press again.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This press comes well inside three seconds of the previous one, so the screen finishes
        // and kills its own process, which ShadowProcess records.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
