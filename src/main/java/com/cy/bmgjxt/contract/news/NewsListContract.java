/*
 * Defines a model that returns news as NewsEntity pages wrapped in ListStatusResponse and
 * BaseStatusResponse. Its view receives the results through handleResult, keyed by a dispatch
 * code.
 */
package com.cy.bmgjxt.contract.news;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsListContract {
    interface NewsListView extends IView {
        /**
         * 分发返回数据处理
         *
         * @param dispatchCode
         * @param object
         */
        void handleResult(int dispatchCode, Object object);
    }

    interface NewsListModel2 extends IModel {
        /**
         * All query values are strings, so numeric values must be converted before the call.
         */
        Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> params);

    }
}
