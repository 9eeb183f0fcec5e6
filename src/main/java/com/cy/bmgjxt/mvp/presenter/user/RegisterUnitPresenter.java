/*
 * Fetches a list of RegisterUnitEntity items for a NAME value. loadMemberInfoList sends NAME to
 * the model's memberInfoList request, runs it on the io scheduler with retries and hands the
 * result back on the main thread. A successful reply passes its RESULT_OBJECT list to the view's
 * handleResults with code 0. A rejected reply shows the server message, and network errors go
 * through the injected RxErrorHandler. onDestroy clears the injected references after the base
 * cleanup.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.account.MemberInfoContract.MemberInfoModel;
import com.cy.bmgjxt.account.MemberInfoContract.MemberInfoView;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.ActivityScope
public class RegisterUnitPresenter extends BasePresenter<MemberInfoModel, MemberInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public RegisterUnitPresenter(MemberInfoModel model, MemberInfoView rootView) {
        super(model, rootView);
    }

    /**
     * NAME is sent as given, with no check for null or empty input, so the server decides what an
     * empty value returns.
     */
    public void loadMemberInfoList(String NAME) {
        HashMap<String, String> params = new HashMap<>();
        params.put("NAME", NAME);
        mRootView.showLoading();
        // RetryWithDelay(3, 2) allows up to three further attempts two seconds apart before
        // onError hides the loading state.
        mModel.memberInfoList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RegisterUnitEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RegisterUnitEntity>> listBaseResponse) {
                        timber.log.Timber.d(listBaseResponse.toString());
                        // Loading is hidden before the success check, so both branches end with it
                        // cleared.
                        mRootView.hideLoading();

                        if (!listBaseResponse.isSuccess()) {
                            mRootView.showMessage(listBaseResponse.getRESULT_MSG());
                            return;
                        }

                        // The list is passed as is, so an empty or null RESULT_OBJECT reaches
                        // handleResults unchanged. 0 is the only code this presenter passes.
                        mRootView.handleResults(0, listBaseResponse.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.e(t);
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
