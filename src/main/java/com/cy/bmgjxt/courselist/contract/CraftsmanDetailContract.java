/*
 * Declares a view with only an int-coded dispatchEvent callback, and a model whose one request,
 * gjDetail, turns a string parameter map into an Observable of a BaseStatusResponse holding a
 * CraftsmanDetailsEntity.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CraftsmanDetailContract {

    interface View extends IView {

        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<CraftsmanDetailsEntity>> gjDetail(Map<String, String> params);
    }
}
