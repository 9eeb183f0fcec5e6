/*
 * Model for a screen with no data calls of its own: it only carries the repository manager from
 * its constructor, gets Gson and Application by field injection and drops both references in
 * onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.home.BlankContract.BlankModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MyShareRecordModel extends BaseModel implements BlankModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyShareRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
