/*
 * Dagger module that binds RegisterModel as RegisterContract.RegisterModel2. It also provides a
 * freshly constructed AppUtilsHelper under ActivityScope, and RegisterUtilsFactory invokes that
 * provider directly.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.account.RegisterContract;
import com.cy.bmgjxt.mvp.model.user.RegisterModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RegisterModule{
    @Binds
    abstract RegisterContract.RegisterModel2 bindRegisterModel(RegisterModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static AppUtilsHelper provideRegisterUtils() {
        return new AppUtilsHelper();
    }
}
