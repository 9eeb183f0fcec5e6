package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.module.contract.main.SortContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class SortPresenter extends BasePresenter<SortContract.SortModel, SortContract.SortView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * This presenter makes no requests. It only holds its injected fields and releases them in
     * onDestroy.
     */
    @Inject
    public SortPresenter(SortContract.SortModel model,SortContract.SortView view) {
        super(model,view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(), so they are null from then on.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
