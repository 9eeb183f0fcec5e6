/*
 * Declares a course model that returns CourseListEntity items in a ListStatusResponse wrapped in a
 * BaseStatusResponse, and a view that reacts to actions on individual items.
 */
package com.cy.bmgjxt.contract.main;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CourseContract {
    interface CourseModel extends IModel {
        /**
         * All parameters travel as strings, so numeric values must be converted before the call.
         */
        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> params);
    }

    interface CourseView extends IView {
        void onItemAction(int actionCode, int position, Object object);
    }
}
