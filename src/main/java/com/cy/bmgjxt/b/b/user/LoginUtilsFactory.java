/*
 * Dagger factory for AppUtilsHelper. Both get() and the static proxy call
 * LoginModule.provideLoginUtils(), and checkNotNull throws with the given message if the provider
 * returns null.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginUtilsFactory implements Factory<AppUtilsHelper> {
    @Override
    public AppUtilsHelper get() {
        return proxyProvideLoginUtils();
    }

    public static LoginUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppUtilsHelper proxyProvideLoginUtils() {
        return Preconditions.checkNotNull(
                LoginModule.provideLoginUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder is created lazily on the first create() call, giving one shared factory.
     */
    private static final class InstanceHolder {
        private static final LoginUtilsFactory INSTANCE = new LoginUtilsFactory();
    }
}
