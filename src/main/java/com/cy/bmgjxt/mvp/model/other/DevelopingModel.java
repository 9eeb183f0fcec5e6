/*
 * Placeholder-screen model with no requests of its own: it only takes the repository manager
 * through its constructor, receives Gson and Application by field injection, and clears both
 * references in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.cy.bmgjxt.home.PlaceholderContract.PlaceholderModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class DevelopingModel extends BaseModel implements PlaceholderModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DevelopingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
