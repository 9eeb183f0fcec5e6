package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.MyScoresEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Points screen contract.
 */
public interface ScoresContract {
    /**
     * 我的积分-视图
     */
    interface ScoresView extends IView {

        /**
         * 设置加载状态
         *
         * @param page 页面
         */
        void setLoadState(int page);

        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);

    }

    /**
     * The points list comes back as one MyScoresEntity in BaseResponse, not as a paged
     * ListStatusResponse like other list models.
     */
    interface ScoresModel extends IModel {

        /**
         * 我的积分列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<MyScoresEntity>> jifenList(Map<String, String> params);
    }
}
