/*
 * Declares the view and model for a list of registered member units. The model fetches a List of
 * RegisterUnitEntity from string parameters, and the view takes the load state and the results.
 */
package com.cy.bmgjxt.account;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MemberInfoContract {

    /**
     * 会员单位-视图
     */
    interface MemberInfoView extends IView {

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
     * All request parameters travel as strings, so numeric values must be converted before the
     * call.
     */
    interface MemberInfoModel extends IModel {

        /**
         * 注册会员单位列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<List<RegisterUnitEntity>>> memberInfoList(Map<String, String> params);
    }
}
