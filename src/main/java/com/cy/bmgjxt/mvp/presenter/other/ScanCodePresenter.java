/*
 * Submits a scanned attendance code for a teaching plan and reports the server's verdict to the
 * attendance view. checkWorkAttendance2 builds the request map and runs the model call off the
 * main thread with retries. It handles the reply on the main thread while bound to the view's
 * lifecycle. The loader shown at the start is hidden on either a reply or an error. The view
 * closes itself only when the reply's CWK_CODE is "1".
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;
import android.text.TextUtils;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.home.AttendanceCheckContract;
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
public class ScanCodePresenter extends BasePresenter<AttendanceCheckContract.AttendanceCheckModel, AttendanceCheckContract.AttendanceCheckView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;

    @Inject
    public ScanCodePresenter(AttendanceCheckContract.AttendanceCheckModel model, AttendanceCheckContract.AttendanceCheckView rootView) {
        super(model, rootView);
    }

    /**
     * Each argument is stored in the map under its server key exactly as given, so a null argument
     * becomes a null value.
     */
    public void checkWorkAttendance2(String tcId, String planId, String qrCode, String teaId,String terNo,String TermType) {
        mRootView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("TC_ID", tcId);
        map.put("PLAN_ID", planId);
        map.put("CODE", qrCode);
        map.put("TEA_ID", teaId);
        map.put("TERMAINAL_NO",terNo);
        map.put("TERM_TYPE",TermType);
        // The model call runs on the io scheduler and is retried up to 3 times, 2 seconds apart,
        // before onError sees the failure; results arrive on the main thread only while the view
        // is alive.
        mModel.checkWorkAttendance(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Map<String, String>> baseResponse) {
                Timber.d(baseResponse.toString());
                mRootView.hideLoading();
                // An unsuccessful reply only hides the loader: no message is shown and the view
                // stays open.
                if (!baseResponse.isSuccess()) {
                    return;
                }
                mRootView.showMessage(baseResponse.getRESULT_OBJECT().get("CWK_MEG"));
                // TextUtils.equals accepts null, so a missing CWK_CODE still shows the message but
                // leaves the view open.
                if (TextUtils.equals(baseResponse.getRESULT_OBJECT().get("CWK_CODE"), "1")) {//通过
                    mRootView.killMyself();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.hideLoading();
            }
        });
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
