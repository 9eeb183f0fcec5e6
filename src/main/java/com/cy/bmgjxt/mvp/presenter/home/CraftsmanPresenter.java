/*
 * Loads one page of craftsman entries filtered by name and passes them to the craftsman list view.
 * A text parameter map goes to the model's gjList call on an IO thread, and results come back on
 * the main thread. A success status dispatches the list as event 0, and a failed status or an
 * error calls showTab(3) on the view.
 */
package com.cy.bmgjxt.mvp.presenter.home;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.courselist.contract.CraftsmanListContract;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CraftsmanPresenter extends BasePresenter<CraftsmanListContract.Model, CraftsmanListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CraftsmanPresenter(CraftsmanListContract.Model model, CraftsmanListContract.View rootView) {
        super(model, rootView);
    }

    //工匠列表接口
    public void requestCraftsmanList(int pageNum,int pageSize,String name) {
        // Concatenation with an empty string turns pageSize 10 into "10" and a null name into the
        // text null.
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_NUM",""+pageNum);
        map.put("PAGE_SIZE",""+pageSize);
        map.put("NAME",""+name);

        // Failures are retried up to 3 times with a 2 second delay, and the stream is disposed
        // with the view's lifecycle.
        mModel.gjList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<CraftsmanEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<ListStatusResponse<CraftsmanEntity>> listPublicResponse) {
                        Timber.d(listPublicResponse.toString());

                        // Both showTab(3) and showMessage run before returning, so the view ends
                        // in the same state as after a thrown error, plus the server's message.
                        if (!listPublicResponse.isSuccess()){
                            mRootView.showTab(3);
                            mRootView.showMessage(listPublicResponse.getMsg());
                            return;
                        }

                        // getData() is read only once isSuccess() has passed.
                        mRootView.dispatchEvent(0,listPublicResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showTab(3);

                    }
                });
    }


    @Override
    public void onDestroy() {
        // Clears the injected helpers after base cleanup, so the presenter stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
