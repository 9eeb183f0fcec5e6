/*
 * Binds UserContract.UserModel to MineModel, so requests for the contract type receive that model.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.contract.main.UserContract;
import com.cy.bmgjxt.mvp.model.main.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract  class MineModule {
    @Binds
    abstract UserContract.UserModel bindMineBuilder(MineModel model);
}
