/*
 * Dagger module that binds ForgetPasswordModel as VerificationCodeContract.VerificationCodeModel.
 * It also provides a freshly constructed AppUtilsHelper under ActivityScope, and
 * ForgetPasswordUtilsFactory calls that provider directly when its get() runs.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.account.VerificationCodeContract;
import com.cy.bmgjxt.mvp.model.user.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ForgetPasswordModule {
    @Binds
    abstract VerificationCodeContract.VerificationCodeModel bindForgetPasswordModel(ForgetPasswordModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static AppUtilsHelper provideForgetPasswordUtils() {
        return new AppUtilsHelper();
    }
}
