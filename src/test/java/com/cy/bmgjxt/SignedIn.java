package com.cy.bmgjxt;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The way a user gets to the main screen: logs in on the login screen, which opens the main one. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Logs in on the login screen; returns what it opens next (the main screen). */
    public static Intent logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginAccREdit)).setText(phone);
        ((EditText) login.findViewById(R.id.loginPwdREdit)).setText(password);
        tap(login, R.id.loginSubmitRTv);
        Backend.await(login::isFinishing);
        return nextScreen();
    }

    public static MainActivity main(String phone, String password) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(phone, password)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // its permission request
        return main;
    }

    /** A tap at a person's pace (screens drop a second tap within a second), then its frame. */
    public static void tap(Activity activity, int id) {
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    public static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
