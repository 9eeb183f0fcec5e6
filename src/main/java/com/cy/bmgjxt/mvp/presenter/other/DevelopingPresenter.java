/*
 * Has no request logic. It binds a placeholder model and view through BasePresenter and receives
 * four injected helpers, which onDestroy sets back to null after the base cleanup.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.PlaceholderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class DevelopingPresenter extends BasePresenter<PlaceholderContract.PlaceholderModel, PlaceholderContract.PlaceholderView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger calls this with the model and view, then sets the four fields afterwards.
     */
    @Inject
    public DevelopingPresenter(PlaceholderContract.PlaceholderModel model, PlaceholderContract.PlaceholderView
            rootView) {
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
