/*
 * Pairs a model that fetches a single CraftsmanIndexEntity as an Observable with a view that
 * receives results through a varargs dispatch keyed by an integer.
 */
package com.cy.bmgjxt.contract.training;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanIndexEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CraftsmanContract {
    interface CraftsmanView extends IView {
        /**
         * 数据返回
         *
         * @param what
         * @param object
         */
        void dispatch(int what, Object... object);
    }

    /**
     * The only model call returns one status-wrapped entity rather than a paged list.
     */
    interface CraftsmanModel2 extends IModel {
        /**
         * 匠人工匠列表
         *
         * @param params
         * @return
         */
        Observable<BaseStatusResponse<CraftsmanIndexEntity>> gjIndex(Map<String, String> params);
    }
}
