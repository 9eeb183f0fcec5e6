package com.cy.bmgjxt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        return nextScreen();
    }

    public static MainActivity main(String phone, String password) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, logIn(phone, password)).setup().get();
    }

    /** A tap at a person's pace (screens drop a second tap within a second), then its frame. */
    public static void tap(Activity activity, int id) {
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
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
