/*
 * Declares a view with showTab and updateTab, both keyed by an int type. It is paired with a model
 * whose tabData request turns a string parameter map into an Observable of a wrapped
 * CoursePlanEntity.
 */
package com.cy.bmgjxt.courseplan.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CoursePlanContract {

    interface View2 extends IView {

        void showTab(int type);

        void updateTab(int type, Object content);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<CoursePlanEntity>> tabData(Map<String, String> params);
    }
}
