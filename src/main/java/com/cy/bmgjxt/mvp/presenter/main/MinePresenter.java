/*
 * Loads and updates the current user's data for the profile view. loadUser and loadUserInfo each
 * fetch by USER_ID and report through handleResult under codes 1 and 3. uploadAvatar uploads a
 * file and chains into updateAvatar, whose result arrives under code 2. All requests run on the io
 * scheduler with retries, are bound to the view's lifecycle and send errors to the injected
 * RxErrorHandler. Unsuccessful responses are dropped, except that the avatar flow still hides the
 * loading indicator.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.contract.main.UserContract;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@com.jess.arms.di.scope.FragmentScope
public class MinePresenter extends BasePresenter<UserContract.UserModel, UserContract.UserView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(UserContract.UserModel model, UserContract.UserView rootView) {
        super(model, rootView);
    }

    /**
     * This method calls getUser, whose status-style response holds its payload in getData().
     * loadUserInfo instead reads RESULT_OBJECT from a BaseResponse.
     */
    public void loadUser(String userId) {
        Map<String, String> map = new HashMap<>();
        // userId is put as given, so a null id becomes a null map value.
        map.put("USER_ID", userId);
        mModel.getUser(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseStatusResponse<GerUserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseStatusResponse<GerUserEntity> response) {
                        timber.log.Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Code 1 marks the getUser result, so the view can tell it apart from 3
                        // (user info) and 2 (avatar update).
                        mRootView.handleResult(1, response.getData());
                    }
                });
    }

    public void loadUserInfo(String userId) {
        Map<String, String> map = new HashMap<>();
        // This sends the same USER_ID key as loadUser, but to getUserInfo, with a different
        // response type.
        map.put("USER_ID", userId);
        mModel.getUserInfo(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> response) {
                        timber.log.Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Code 3 marks the user-info result for the view.
                        mRootView.handleResult(3, response.getRESULT_OBJECT());
                    }
                });
    }

    /**
     * Two-step flow: upload the file, then save the returned value through updateAvatar. The showLoading()
     * here is balanced by one hideLoading() on each ending path: upload not successful, upload error, the
     * update's response, or the update's error.
     */
    public void uploadAvatar(String filePath) {
        mRootView.showLoading();
        // type=2 is the only form field sent with the file, and updateAvatar sends the same value.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        // new File only builds a path object and does not check that the file exists. With
        // retryWhen, a failed upload is resent up to 3 times, 2 seconds apart, before onError
        // runs, so the loading indicator stays up across the retries.
        mModel.uploadFile(map, new File(filePath)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        timber.log.Timber.d(response.toString());
                        if (!response.isSuccess()) {
                            // The flow ends here, so hideLoading() must run before returning.
                            mRootView.hideLoading();
                            return;
                        }
                        // The upload's RESULT_MSG, not its RESULT_OBJECT, becomes the PIC value.
                        // hideLoading() is left to updateAvatar.
                        updateAvatar(response.getRESULT_MSG());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands t to mErrorHandler, and hideLoading() still has to run
                        // afterwards.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * When called on its own, this still calls hideLoading() without a preceding showLoading().
     */
    public void updateAvatar(String picUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("TERMINAL_TYPE", "ANDROID");
        // Besides type=2 and TERMINAL_TYPE=ANDROID, this sends the picture value under PIC. In the
        // upload flow, that value is the RESULT_MSG passed on by uploadAvatar.
        map.put("PIC", picUrl);
        mModel.updateUserPic(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        timber.log.Timber.d(response.toString());
                        // hideLoading() runs before the success check so that a failed update still ends the
                        // flow started in uploadAvatar.
                        mRootView.hideLoading();
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Code 2 hands the response's map to the view as the avatar-update result.
                        mRootView.handleResult(2, response.getRESULT_OBJECT());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This keeps the same order as the upload's onError: the error handler
                        // runs first, then the indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown, so none of them is referenced
        // once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
