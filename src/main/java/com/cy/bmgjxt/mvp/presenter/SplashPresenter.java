/*
 * Presenter whose model and view follow SimpleContract; onDestroy() releases its four injected
 * collaborators after the base class tears down.
 */
package com.cy.bmgjxt.mvp.presenter;

import android.app.Application;

import com.cy.bmgjxt.c.contract.SimpleContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SplashPresenter extends BasePresenter<SimpleContract.SimpleModel, SimpleContract.SimpleView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SplashPresenter(SimpleContract.SimpleModel model, SimpleContract.SimpleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
