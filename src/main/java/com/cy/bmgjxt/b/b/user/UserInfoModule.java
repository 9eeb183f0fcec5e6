/*
 * Dagger module that supplies the injected UserInfoModel wherever UserInfoContract.UserInfoModel2
 * is requested, through a binding only.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.account.UserInfoContract;
import com.cy.bmgjxt.mvp.model.user.UserInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInfoModule{
    @Binds
    abstract UserInfoContract.UserInfoModel2 bindUserInfoModel(UserInfoModel model);
}
