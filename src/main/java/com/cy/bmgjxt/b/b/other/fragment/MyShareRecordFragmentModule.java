/*
 * Dagger module that supplies the fragment-package MyShareRecordModel wherever
 * ShareContract.ShareModel is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.other.fragment;

import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.mvp.model.other.fragment.MyShareRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyShareRecordFragmentModule {
    @Binds
    abstract ShareContract.ShareModel bindMyShareRecordModel(MyShareRecordModel model);
}
