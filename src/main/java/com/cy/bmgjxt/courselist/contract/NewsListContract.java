/*
 * Declares the view and model for a NewsEntity list. newsList takes a string-to-string parameter
 * map and yields an Observable of a BaseStatusResponse wrapping a ListStatusResponse, and the view
 * exposes showTab and dispatchEvent.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsListContract {

    interface View extends IView {

        void showTab(int from);

        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> params);
    }
}
