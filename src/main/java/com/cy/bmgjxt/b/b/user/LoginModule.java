/*
 * Dagger module that binds LoginModel as LoginContract.LoginModel2. It also provides a new
 * AppUtilsHelper under ActivityScope, and LoginUtilsFactory calls that provider directly.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.account.LoginContract;
import com.cy.bmgjxt.mvp.model.user.LoginModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginModule{
    @Binds
    abstract LoginContract.LoginModel2 bindLoginModel(LoginModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static AppUtilsHelper provideLoginUtils() {
        return new AppUtilsHelper();
    }
}
