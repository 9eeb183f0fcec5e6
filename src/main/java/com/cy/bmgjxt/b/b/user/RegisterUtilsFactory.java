/*
 * Dagger factory for AppUtilsHelper. Both get() and the static proxy call
 * RegisterModule.provideRegisterUtils(), and checkNotNull throws with the given message if the
 * provider returns null.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterUtilsFactory implements Factory<AppUtilsHelper> {
    @Override
    public AppUtilsHelper get() {
        return proxyProvideRegisterUtils();
    }

    public static RegisterUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppUtilsHelper proxyProvideRegisterUtils() {
        return Preconditions.checkNotNull(
                RegisterModule.provideRegisterUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder is initialised on the first create() call, so one shared factory instance is
     * built.
     */
    private static final class InstanceHolder {
        private static final RegisterUtilsFactory INSTANCE = new RegisterUtilsFactory();
    }
}
