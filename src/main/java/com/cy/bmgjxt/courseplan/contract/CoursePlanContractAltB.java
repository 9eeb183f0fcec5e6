/*
 * Declares a view whose single updateTab callback takes an int type and an Object to cast. It is
 * paired with a model whose tabData request maps a string parameter map to an Observable of a
 * wrapped CoursePlanEntity.
 */
package com.cy.bmgjxt.courseplan.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CoursePlanContractAltB {

    interface View2 extends IView {

        void updateTab(int type, Object content);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<CoursePlanEntity>> tabData(Map<String, String> params);
    }
}
