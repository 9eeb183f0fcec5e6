/*
 * Provides the splash screen's model, which holds injected Gson and Application references but
 * defines no requests of its own. onDestroy runs the base cleanup and then clears both references.
 */
package com.cy.bmgjxt.mvp.model;

import android.app.Application;

import com.cy.bmgjxt.c.contract.SimpleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SplashModel extends BaseModel implements SimpleContract.SimpleModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
