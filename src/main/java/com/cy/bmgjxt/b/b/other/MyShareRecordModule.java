/*
 * Dagger module that supplies the injected MyShareRecordModel wherever BlankContract.BlankModel is
 * requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.BlankContract;
import com.cy.bmgjxt.mvp.model.other.MyShareRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyShareRecordModule {
    @Binds
    abstract BlankContract.BlankModel bindMyShareRecordModel(MyShareRecordModel model);
}
