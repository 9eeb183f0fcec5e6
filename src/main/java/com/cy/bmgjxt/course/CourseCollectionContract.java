/*
 * Declares the view and model for a course collection list. collectList returns CourseListEntity
 * items in a ListStatusResponse nested inside a BaseStatusResponse, and collectCancel returns a
 * string map. The view gets results through updateData and showState.
 */
package com.cy.bmgjxt.course;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CourseCollectionContract {
    interface View2 extends IView {
        void updateData(int type, Object object);

        void showState(int state);
    }

    interface Model extends IModel {
        Observable<BaseStatusResponse<Map<String, String>>> collectCancel(Map<String, String> map);

        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> collectList(Map<String, String> map);
    }
}
