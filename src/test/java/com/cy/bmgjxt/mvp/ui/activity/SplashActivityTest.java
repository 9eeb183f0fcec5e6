/*
 * Exercises the splash screen's launch sequence. The screen requests the two storage permissions
 * and the test answers that request. Then one of three things follows: a privacy dialog, a dialog
 * listing denied permissions, or a delayed jump to the next screen. launch() must run first in
 * every test because it builds the activity and delivers the permission result. Hawk keys written
 * before launch decide which branch runs, the 1500 ms idle lets the delayed navigation fire, and
 * nextScreen() skips intents without a component to find the screen that was opened.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.dialog.CommonDialog2;
import com.cy.bmgjxt.mvp.ui.activity.other.LocalWebActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch job: storage permissions, then the privacy consent, then the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Order matters: the activity's request is compared element by element against this array,
     * write before read.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * No backend is started here; only routes are registered before each test.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        Routes.register();
    }

    /** The next screen of the app that was started; the permission prompt is the system's. */
    private static String nextScreen(SplashActivity activity) {
        // Pulls started intents until one names a component. Null means nothing was started, and
        // the caller's assertion then fails on the class name.
        Intent next;
        do {
            next = shadowOf(activity.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Builds and sets up the activity, which requests permissions during setup, then checks the
     * request and answers it with the given result for both permissions. Granting also updates the
     * application's shadow, so later permission checks agree with the callback.
     */
    private SplashActivity launch(int result) {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        }
        // The callback is invoked directly with the request's own code, since Robolectric shows no
        // system prompt to answer.
        activity.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{result, result});
        return activity;
    }

    @Test
    public void grantThenAgreeStoresConsentAndMovesOn() {
        SplashActivity activity = launch(PackageManager.PERMISSION_GRANTED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog2);
        assertEquals("隐私政策", ((TextView) dialog.findViewById(R.id.DialogTitleTV)).getText().toString());

        // Confirming stores the consent flag at once but leaves the screen open. The first-launch
        // flag and the finish come only after the main looper runs 1500 ms of delayed work.
        dialog.findViewById(R.id.commonDialogConfirmTV).performClick();
        assertTrue(Hawk.get("is_agree_privacy_policy", false));
        assertFalse(activity.isFinishing());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(Hawk.get("is_first_in", false));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void policyLinkOpensThePolicyPage() {
        SplashActivity activity = launch(PackageManager.PERMISSION_GRANTED);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.commonDialogContentTv);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the dialog's content is taken as the policy link. Clicking
        // it starts an intent, and any intents without a component are skipped before the check.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent page;
        do {
            page = shadowOf(activity.getApplication()).getNextStartedActivity();
        } while (page.getComponent() == null);
        assertEquals(LocalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("titles"));
    }

    @Test
    public void refuseClosesTheScreenWithoutConsent() {
        SplashActivity activity = launch(PackageManager.PERMISSION_GRANTED);
        // Cancel closes the screen and leaves the consent flag unset, so Hawk.get falls back to
        // false.
        ShadowDialog.getLatestDialog().findViewById(R.id.commonDialogCancelTV).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(Hawk.get("is_agree_privacy_policy", false));
    }

    @Test
    public void deniedPermissionsAreListedAndCancelExits() {
        SplashActivity activity = launch(PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message lists each denied permission on its own line, in request order; the message
        // is also the assertion's failure text.
        assertTrue(message, message.contains("允许写入外部存储\n允许读取外部存储"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs whatever the negative button posts before the finish is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentGivenBeforeSkipsTheDialog() {
        Hawk.put("is_agree_privacy_policy", true);
        // Counting dialogs before launch shows that no new dialog appears when consent was stored
        // earlier.
        int before = ShadowDialog.getShownDialogs().size();
        SplashActivity activity = launch(PackageManager.PERMISSION_GRANTED);
        assertEquals(before, ShadowDialog.getShownDialogs().size());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void signedInUserGoesToTheMainScreen() {
        // With the consent, first-launch and login flags all set, the delayed navigation picks the
        // main screen instead of login.
        Hawk.put("is_agree_privacy_policy", true);
        Hawk.put("is_first_in", true);
        Hawk.put("is_login", true);
        SplashActivity activity = launch(PackageManager.PERMISSION_GRANTED);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }
}
