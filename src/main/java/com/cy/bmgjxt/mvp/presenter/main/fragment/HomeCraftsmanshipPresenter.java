/*
 * Presenter, one per fragment scope, that loads craftsman index data and hands it to its view.
 * loadCraftsmanIndex sends an empty parameter map through the model and runs the request off the
 * main thread with retries. It delivers the response on the main thread only while the view's
 * lifecycle allows, and a successful response reaches the view under dispatch code 0. onDestroy
 * clears the four injected fields after the base class has done its own cleanup.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanIndexEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class HomeCraftsmanshipPresenter
        extends BasePresenter<CraftsmanContract.CraftsmanModel2, CraftsmanContract.CraftsmanView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public HomeCraftsmanshipPresenter(CraftsmanContract.CraftsmanModel2 craftsmanModel2, CraftsmanContract.CraftsmanView craftsmanView) {
        super(craftsmanModel2, craftsmanView);
    }

    public void loadCraftsmanIndex() {
        // The map is empty, so the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        mModel.gjIndex(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<CraftsmanIndexEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<CraftsmanIndexEntity> craftsmanIndexEntityBaseStatusResponse) {
                        timber.log.Timber.d(craftsmanIndexEntityBaseStatusResponse.toString());
                        // An unsuccessful status is dropped without any view update, so the view
                        // keeps whatever it showed before.
                        if (!craftsmanIndexEntityBaseStatusResponse.isSuccess()) {
                            return;
                        }
                        mRootView.dispatch(0,craftsmanIndexEntityBaseStatusResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This only reports the error through mErrorHandler; the view is not told
                        // to stop loading or to show an error state.
                        super.onError(t);
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
