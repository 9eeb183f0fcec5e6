/*
 * Loads the list of class types for the study center view. loadClassTypes sends an empty request
 * map through the model on the io scheduler with retries, bound to the view's lifecycle. A
 * successful list goes to the view's dispatch under code 0. Unsuccessful responses are dropped,
 * errors go to the injected RxErrorHandler, and onDestroy releases the injected collaborators
 * after the base teardown.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class StudyCenterPresenter extends BasePresenter<StudyCenterContract.StudyCenterModel2, StudyCenterContract.StudyCenterView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyCenterPresenter(StudyCenterContract.StudyCenterModel2 model, StudyCenterContract.StudyCenterView rootView) {
        super(model, rootView);
    }

    public void loadClassTypes() {
        // No parameters are needed, so the map is sent empty.
        HashMap<String, String> map = new HashMap<>();
        // The first subscribeOn puts the request on the io scheduler. Up to 3 retries run 2
        // seconds apart, and the result is observed on the main thread.
        mModel.getClassTypeList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudyCenterEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudyCenterEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        // On an unsuccessful response dispatch is not called, so the view receives
                        // neither data nor an error for this request.
                        if (!response.isSuccess()) {
                            return;
                        }
                        mRootView.dispatch(0, response.getRESULT_OBJECT());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are released only after the base class has finished its own
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
