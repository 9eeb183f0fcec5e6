/*
 * Defines no request methods of its own. It only carries the repository manager from BaseModel
 * plus injected Gson and Application fields, which onDestroy clears after the base teardown.
 */
package com.cy.bmgjxt.mvp.model.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SortModel extends BaseModel implements PlaceholderContract.PlaceholderModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
