package com.cy.bmgjxt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.cy.bmgjxt.app.plugin.xmpp.XmppConnectionManager;
import com.cy.bmgjxt.app.plugin.xmpp.XmppService;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/** The way a user gets to the main screen: logs in on the login screen, which opens the main one. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Logs in on the login screen; returns what it opens next (the main screen). */
    public static Intent logIn(String phone, String password) throws Exception {
        SCREENS.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginAccREdit)).setText(phone);
        ((EditText) login.findViewById(R.id.loginPwdREdit)).setText(password);
        tap(login, R.id.loginSubmitRTv);
        Backend.await(login::isFinishing);
        // A fresh app has no chat connection yet; the previous test's, maybe another user's, is closed.
        Field connection = XmppConnectionManager.class.getDeclaredField("connection");
        connection.setAccessible(true);
        XMPPTCPConnection old = (XMPPTCPConnection) connection.get(XmppConnectionManager.getInstance());
        if (old != null && old.isConnected()) {
            try {
                old.disconnect();
            } catch (org.jivesoftware.smack.SmackException.NotConnectedException closedMeanwhile) {
                // the server dropped it (e.g. the same user's new session) between the check and here
            }
        }
        connection.set(XmppConnectionManager.getInstance(), null);
        return nextScreen();
    }

    public static MainActivity main(String phone, String password) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, logIn(phone, password)).setup().get();
    }

    /** Waits until the main screen's chat login has started the chat service, and runs it as the phone does. */
    public static void chatService() throws InterruptedException {
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Robolectric.buildService(XmppService.class, started[0]).create().startCommand(0, 1);
    }

    /** A tap at a person's pace (screens drop a second tap within a second), then its frame. */
    public static void tap(Activity activity, int id) {
        tap(activity, activity.findViewById(id));
    }

    public static void tap(Activity activity, android.view.View view) {
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        view.performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    /** A finger on the middle of the view where it is shown, scrolled into sight first, at a person's pace: what is shown there takes it. */
    public static void touch(Activity activity, int id) {
        touch(activity, activity.findViewById(id));
    }

    public static void touch(Activity activity, android.view.View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(activity.getMainLooper()).idle();
    }

    /** The picture that the user picks in the app's picture chooser that opens next: a small PNG on the phone. */
    public static java.io.File picks() throws java.io.IOException {
        java.io.File picture = java.io.File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return picks(picture);
    }

    /** The picture file that the user picks in the app's picture chooser that opens next. */
    public static java.io.File picks(java.io.File picture) {
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setRealPath(picture.getPath());
        com.luck.picture.lib.PictureSelector.queueTestResult(java.util.Collections.singletonList(picked));
        return picture;
    }

    private static final Deque<Intent> SCREENS = new ArrayDeque<>();

    /** The next screen that was started; the permission prompt is the phone's, not the app's. */
    public static Intent nextScreen() {
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
                SCREENS.add(i);
            }
        }
        return SCREENS.poll();
    }

    /** Waits until the app has started a screen (an answer it waits for may open it), and returns it. */
    public static Intent awaitScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = nextScreen()) != null);
        return next[0];
    }
}
