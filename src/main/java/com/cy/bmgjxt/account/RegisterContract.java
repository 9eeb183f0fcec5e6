/*
 * Declares the registration feature's view and model. The model posts string-map parameters either
 * to register or to send a verification code, and each call returns an Observable of a wrapped
 * string map. The view offers its Activity, typed progress and page closing.
 */
package com.cy.bmgjxt.account;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RegisterContract {

    interface RegisterView extends IView {

        /**
         * 获取Activity
         *
         * @return
         */
        Activity getActivity();

        /**
         * 显示加载进度
         *
         * @param type   状态
         * @param isShow 是否显示
         */
        void showProgress(int type, boolean isShow);

        /**
         * 完成页面
         */
        void finishPage();
    }

    /**
     * Same code-sending signature as the login model.
     */
    interface RegisterModel2 extends IModel {
        /**
         * 用户注册方法
         */
        Observable<BaseResponse<Map<String, String>>> register(Map<String, String> params);

        /**
         * 发送验证码
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> SendVerificationCode(Map<String, String> params);

    }
}
