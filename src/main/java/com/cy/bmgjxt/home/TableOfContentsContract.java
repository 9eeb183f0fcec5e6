/*
 * Declares a table-of-contents selection screen. The model loads the full list, loads the user's
 * selected entries and saves a selection, and the view gets the load state and typed results.
 */
package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TableOfContentsContract {
    interface TableOfContentsView extends com.jess.arms.mvp.IView {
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
     * getTableOfContents takes no parameters, while userSelectedList and vocatSave take string
     * maps. Both list methods emit the same wrapped List of TableOfContentsEntity, so one result
     * type covers either.
     */
    interface TableOfContentsModel2 extends IModel {
        /**
         * 目录列表-服务器
         *
         * @return
         */
        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> getTableOfContents();

        /**
         * 选中目录列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> params);

        /**
         * 保存目录列表-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<Map<String, String>>> vocatSave(Map<String, String> params);
    }
}
