/*
 * Loads one page of certificate entries for the list view: loadCertificateList turns the paging
 * values into a parameter map, asks the model for the list, and passes the returned entries to the
 * view on the main thread. Four collaborators are field-injected after construction and cleared in
 * onDestroy, so they can be used only between those two points.
 */
package com.cy.bmgjxt.mvp.presenter.certificate;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.certificate.CertificateContract;
import com.cy.bmgjxt.mvp.ui.entity.CertificateEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 证件列表 Presenter
 * <p>
 * ================================================
 */
@com.jess.arms.di.scope.ActivityScope
public class CertificateListPresenter extends BasePresenter<CertificateContract.Model, CertificateContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CertificateListPresenter(CertificateContract.Model model, CertificateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Both values are sent as decimal strings. For example, start 20 and num 10 give
     * {"STAR":"20","NUMBER":"10"}. Neither is range-checked, so zero or negative values are sent
     * as they are.
     */
    public void loadCertificateList(int start, int num) {
        Map<String,String> params = new HashMap<>();
        params.put("STAR",""+start);
        params.put("NUMBER",""+num);
        // The request is subscribed on the io scheduler, retried up to 3 times 2 seconds apart,
        // and observed on the main thread. The lifecycle binding stops delivery once the view's
        // lifecycle ends, and errors that outlast the retries go to errorHandler.
        mModel.findCertificateList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListResponse<CertificateEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListResponse<CertificateEntity>> response) {
                        timber.log.Timber.d(response.toString());
                        // A response that reports failure is dropped without a message, so the
                        // view keeps whatever data it already shows.
                        if(!response.isSuccess()){
                            return;
                        }
                        mRootView.updateData(0,response.getRESULT_OBJECT().getList());
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null from here on, so the presenter must not start another load after
        // it is destroyed.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
