package com.cy.bmgjxt;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Each test is a fresh start of the app (see {@link Routes#register()}): what the previous test's
 * screens still had on the way (a server's answer, a chat login) and posted to the main thread after
 * that test ended is dropped before the next test's application is made, as the end of the app's
 * process drops it. Robolectric calls it first when it sets up each test (META-INF/services).
 */
public final class FreshLooper implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ShadowPausedLooper.resetLoopers();
    }
}
