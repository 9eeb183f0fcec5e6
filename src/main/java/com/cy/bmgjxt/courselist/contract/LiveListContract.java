/*
 * Declares a view driven by showTab and updateTab, and a model whose liveList request turns a
 * string parameter map into an Observable of a BaseStatusResponse holding a LivesHistoryEntity.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LiveListContract {

    interface View2 extends IView {

        void showTab(int from);

        void updateTab(int from, Object data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<LivesHistoryEntity>> liveList(Map<String, String> params);
    }
}
