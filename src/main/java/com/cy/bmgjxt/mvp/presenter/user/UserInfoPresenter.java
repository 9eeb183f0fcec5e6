/*
 * Presents user data on a UserInfoView: it loads a city list, a user record and a user info
 * record, and sends profile edits. Each request method follows the same path. It builds a
 * parameter map, shows loading, runs the model's request on the io scheduler with retries, and
 * delivers the result on the main thread. The subscription is tied to the view's lifecycle, and
 * every outcome hides loading. Successful loads go to handleResults with a code the view uses to
 * tell them apart: 0 for user info, 1 for the user record, 2 for cities.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.account.UserInfoContract;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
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
 * One presenter per activity-scoped component.
 */
@com.jess.arms.di.scope.ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.UserInfoModel2, UserInfoContract.UserInfoView> {
    /**
     * Passed to every ErrorHandleSubscriber below; requests started after onDestroy() would
     * receive null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView; the four
     * fields below the class header are filled after construction.
     */
    @Inject
    public UserInfoPresenter(UserInfoContract.UserInfoModel2 model, UserInfoContract.UserInfoView view) {
        super(model, view);
    }

    /**
     * Releases the injected references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Requests the child entries of the parent id. On success the view gets code 2 plus the same
     * id, so it can tell which parent the returned map belongs to.
     */
    public void loadCity(String id){
        Map<String, String> map=new HashMap<>();
        map.put("PARENT_ID",id);
        mRootView.showLoading();
        // RetryWithDelay(3, 2) retries a failed request up to three times, two seconds apart,
        // before onError runs; loading stays visible through the retries.
        mModel.findCity(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> response) {
                        timber.log.Timber.d(response.toString());
                        mRootView.hideLoading();
                        // A response that is not successful only hides loading and shows the view
                        // nothing.
                        if (response.isSuccess()) mRootView.handleResults(2, id, response.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        timber.log.Timber.e(t);
                        mRootView.hideLoading();

                    }
                });
    }
    /**
     * 用于获取用户信息
     */
    public void loadUser() {
        // USER_ID and TOKEN are read from Hawk storage on each call, so a changed login is picked
        // up by the next request.
        Map map = new HashMap<>();
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        mRootView.showLoading();
        mModel.getUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<GerUserEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<GerUserEntity> userInfoBase) {
                        timber.log.Timber.d(userInfoBase.toString());
                        mRootView.hideLoading();
                        // A response that is not successful stops after hiding loading; only
                        // success reaches handleResults with code 1.
                        if (!userInfoBase.isSuccess()) {
                            return;
                        }
                        mRootView.handleResults(1,userInfoBase.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * 用于获取用户信息
     */
    public void loadUserInfo() {
        // Same credentials as loadUser(), but the payload is read with getRESULT_OBJECT() and
        // passed on with code 0.
        Map map = new HashMap<>();
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        mRootView.showLoading();
        mModel.getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> userInfoBase) {
                        timber.log.Timber.d(userInfoBase.toString());
                        // Every path hides loading in this method. A successful result is
                        // passed on after the indicator is hidden.
                        if (!userInfoBase.isSuccess()) {
                            mRootView.hideLoading();
                            return;
                        }
                        mRootView.hideLoading();
                        mRootView.handleResults(0,userInfoBase.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo2(String name
            , String sex
            , String tel
            , String companyName
            , String zc
            , String companyProv
            , String companyCity
            , String companyArea
            , String addr
    ) {
        // Every argument is stored under its server key as given; a null argument becomes a null
        // map value, which HashMap allows.
        Map map = new HashMap<>();
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        map.put("SNAME", name);
        map.put("SEX", sex);
        map.put("STEL", tel);
        map.put("COMPANY_NAME", companyName);
        map.put("ZC", zc);
        map.put("COMPANY_PROV", companyProv);
        map.put("COMPANY_CITY", companyCity);
        map.put("COMPANY_AREA", companyArea);
        map.put("ADDR", addr);
        mRootView.showLoading();
        mModel.updateUserInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<Map<String,String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<Map<String,String>> ary) {
                        timber.log.Timber.d(ary.toString());
                        mRootView.hideLoading();
                        // A response that is not successful shows no message, and success only
                        // displays the server's msg text, without reloading the user data.
                        if (!ary.isSuccess()) {
                            return;
                        }
                        mRootView.showMessage(ary.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the shared handler first, then loading is hidden so
                        // the view is not left waiting.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

}
