/*
 * Dagger module that supplies the injected ChangePasswordModel wherever
 * ModifyPasswordContract.ModifyPasswordModel is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.cy.bmgjxt.mvp.model.user.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePasswordModule {
    @Binds
    abstract ModifyPasswordContract.ModifyPasswordModel bindChangePasswordModel(ChangePasswordModel model);
}
