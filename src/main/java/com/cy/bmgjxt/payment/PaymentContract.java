package com.cy.bmgjxt.payment;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Payment contract. showToast and showHint both take only a message string, and the view also has
 * showProgress and handleResult.
 */
public interface PaymentContract {
    /**
     * 订单支付-视图
     */
    interface PaymentView extends IView {

        /**
         * 显示Toast提示
         *
         * @param message 信息
         */
        void showToast(String message);

        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);

        /**
         * 显示加载进度
         *
         * @param type   状态
         * @param isShow 是否显示
         */
        void showProgress(int type, boolean isShow);

        /**
         * 显示提示信息
         *
         * @param message 信息
         */
        void showHint(String message);

    }

    /**
     * tcinfoDetail uses BaseStatusResponse, while the three order and payment calls use
     * BaseResponse. payCreateOrderByDirect yields a PayByCreateOrderEntity, and payMoney a String.
     */
    interface PaymentModel extends IModel {
        /**
         * 培训详情-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<CourseDetailsEntity>> tcinfoDetail(Map<String, String> params);

        /**
         * 订单总金额-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> paySumOrderMoneyDirect(Map<String, String> params);

        /**
         * 直接下单-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<PayByCreateOrderEntity>> payCreateOrderByDirect(Map<String, String> params);

        /**
         * 支付订单-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<String>> payMoney(Map<String, String> params);

    }
}
