/*
 * Declares the share-record list. The model offers two list fetches of MyShareRecordEntity, and
 * the view receives the load state, results keyed by type, and a separate empty-data signal.
 */
package com.cy.bmgjxt.home.share;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.MyShareRecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ShareContract {
    /**
     * 我的分享-视图
     */
    interface ShareView extends IView {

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

        /**
         * 数据为空
         */
        void onDataEmpty();

    }

    /**
     * shareList wraps its list in BaseStatusResponse but shareLessList uses BaseResponse, so the
     * two emit different outer types even though the inner list type matches.
     */
    interface ShareModel extends IModel {

        /**
         * 我的分享列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<ListStatusResponse<MyShareRecordEntity>>> shareList(Map<String, String> params);

        /**
         * 分享列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<ListStatusResponse<MyShareRecordEntity>>> shareLessList(Map<String, String> params);

    }
}
