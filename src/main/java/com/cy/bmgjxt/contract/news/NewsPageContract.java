/*
 * The model has the same newsList signature as the one in NewsListContract. The view adds
 * setState, which switches the layout type separately from the dispatch-coded data delivery.
 */
package com.cy.bmgjxt.contract.news;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsPageContract {
    /**
     * Layout state and data arrive through separate calls, so a handler can show an empty or error
     * layout without receiving any data.
     */
    interface NewsPageView extends IView {
        /**
         * 设置布局类型
         *
         * @param type
         */
        void setState(int type);

        /**
         * 分发返回数据处理
         *
         * @param dispatchCode
         * @param object
         */
        void handleResult(int dispatchCode, Object object);
    }

    interface NewsPageModel extends IModel {
        /**
         * Returns NewsEntity pages in the status-wrapped list envelope.
         */
        Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> params);
    }
}
