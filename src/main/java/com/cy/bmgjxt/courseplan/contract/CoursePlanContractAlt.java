/*
 * Declares a view updated only through updateTab, whose content is an untyped Object to cast. It
 * is paired with a model whose tabData request returns an Observable of a BaseStatusResponse
 * holding a CoursePlanEntity.
 */
package com.cy.bmgjxt.courseplan.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CoursePlanContractAlt {

    interface View2 extends IView {

        void updateTab(int type, Object content);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<CoursePlanEntity>> tabData(Map<String, String> params);
    }
}
