/*
 * Declares the view and model halves of the login feature. Presenters call the model, whose
 * methods turn string request parameters into Observables of wrapped server responses, and then
 * drive the view with the results.
 */
package com.cy.bmgjxt.account;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    /**
     * Screen side of login; the int type passed to showProgress tells the screen which progress
     * state to show or hide.
     */
    interface LoginView extends IView {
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
     * Login emits a UserInfoEntity payload, while sending a code emits only a string map.
     */
    interface LoginModel2 extends IModel {

        /**
         * 用户登录方法
         */
        Observable<BaseResponse<UserInfoEntity>> login(Map<String, String> params);

        /**
         * 发送验证码
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> SendVerificationCode(Map<String, String> params);

    }
}
