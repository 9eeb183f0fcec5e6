package com.cy.bmgjxt.order;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.MyOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Order list screen contract. The view's handleResults takes varargs, so one callback can carry
 * several values.
 */
public interface OrderContract {
    /**
     * 订单列表-视图
     */
    interface OrderView extends IView {

        /**
         * 设置加载状态
         *
         * @param page 页面
         */
        void setLoadState(int page);

        /**
         * 处理回调
         *
         * @param type    状态
         * @param results 数据
         */
        void handleResults(int type, Object... results);

    }

    /**
     * The wrappers differ: list and refund phone come in BaseStatusResponse, cancellation in
     * BaseResponse. Unwrap each with its own type.
     */
    interface OrderModel extends IModel {

        /**
         * 我的订单列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<ListStatusResponse<MyOrderEntity>>> orderList(Map<String, String> params);

        /**
         * 取消订单-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> payCancelOrder(Map<String, String> params);

        /**
         * 获取退款电话
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<String>> getRefundPhone(Map<String, String> params);

    }
}
