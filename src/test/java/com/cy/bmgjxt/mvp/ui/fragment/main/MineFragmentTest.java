package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U11: logging out from the Mine tab, after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static void answer(MainActivity main, int button) {
        tap(main, R.id.mineSignOutRRelative);
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                dialog = (AlertDialog) shown;
            }
        }
        assertEquals("确定要退出登录吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void logOutAsksFirstThenClearsTheLoginAndOpensLogin() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        answer(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Hawk.get("is_login", false));
        assertNull(SignedIn.nextScreen());

        answer(main, DialogInterface.BUTTON_POSITIVE);
        assertFalse(Hawk.contains("is_login"));
        assertFalse(Hawk.contains("user_id"));
        assertFalse(Hawk.contains("user_info"));
        Intent login = SignedIn.nextScreen();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
