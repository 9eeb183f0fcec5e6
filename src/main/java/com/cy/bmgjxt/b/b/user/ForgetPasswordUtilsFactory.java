/*
 * Dagger factory for AppUtilsHelper. Both get() and the static proxy call
 * ForgetPasswordModule.provideForgetPasswordUtils(), which constructs a new helper on each call.
 * checkNotNull throws with the given message if null comes back.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordUtilsFactory implements Factory<AppUtilsHelper> {
    @Override
    public AppUtilsHelper get() {
        return proxyProvideForgetPasswordUtils();
    }

    public static ForgetPasswordUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppUtilsHelper proxyProvideForgetPasswordUtils() {
        return Preconditions.checkNotNull(
                ForgetPasswordModule.provideForgetPasswordUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder is initialised on the first create() call, so only one factory instance exists.
     */
    private static final class InstanceHolder {
        private static final ForgetPasswordUtilsFactory INSTANCE = new ForgetPasswordUtilsFactory();
    }
}
