/*
 * Declares the forgotten-password flow. The model can send a verification code and can submit a
 * forgotten-password request, both as string-map requests returning Observables of wrapped maps,
 * and the view exposes its Activity, typed progress and page closing.
 */
package com.cy.bmgjxt.account;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 验证码
 */

public interface VerificationCodeContract {
    interface VerificationCodeView extends IView {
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
     * Parameters and results are plain string maps, so key names carry the whole request, with no
     * typed fields.
     */
    interface VerificationCodeModel extends IModel {
        /**
         * 发送验证码
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> SendVerificationCode(Map<String, String> params);

        /**
         * 忘记密码
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> forgotPwd(Map<String, String> params);
    }
}
