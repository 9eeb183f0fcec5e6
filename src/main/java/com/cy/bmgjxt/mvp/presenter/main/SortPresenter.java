/*
 * Holds a placeholder model and view for a fragment-scoped screen and sends no requests of its
 * own. It only receives its injected collaborators and releases them in onDestroy, after the base
 * class teardown.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class SortPresenter extends BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SortPresenter(PlaceholderContract.PlaceholderModel model,PlaceholderContract.PlaceholderView view) {
        super(model,view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy(), so the destroyed presenter keeps no
        // reference to the application or the app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
