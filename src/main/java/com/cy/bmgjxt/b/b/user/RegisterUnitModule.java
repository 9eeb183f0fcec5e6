/*
 * Dagger module that supplies the injected RegisterUnitModel wherever
 * MemberInfoContract.MemberInfoModel is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.user;

import com.cy.bmgjxt.account.MemberInfoContract;
import com.cy.bmgjxt.mvp.model.user.RegisterUnitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterUnitModule {
    @Binds
    abstract MemberInfoContract.MemberInfoModel bindRegisterUnitModel(RegisterUnitModel model);
}
