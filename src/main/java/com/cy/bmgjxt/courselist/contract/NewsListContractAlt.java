/*
 * Declares a view updated only through updateTab, whose data is a plain Object the implementation
 * must cast. It is paired with a model whose newsList request returns an Observable of a wrapped
 * ListStatusResponse of NewsEntity.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsListContractAlt {

    interface View extends IView {

        void updateTab(int from, Object data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<ListStatusResponse<NewsEntity>>> newsList(Map<String, String> params);
    }
}
