/*
 * Declares a view and a model whose five list requests share one signature. Each takes a
 * string-to-string parameter map and returns an Observable of a BaseStatusResponse wrapping a
 * ListStatusResponse of CraftsmanCourseEntity, so one result handler can serve any of them.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CourseTcListContract {

    interface View2 extends IView {

        void showTab(int from);

        /**
         * Because data is varargs, a caller may pass no values at all, so an implementation should
         * check its length before reading an element.
         */
        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> teacherTcList(Map<String, String> params);

        Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> tcinfoList(Map<String, String> params);

        Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> gjTcList(Map<String, String> params);

        Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> sxjdTcList(Map<String, String> params);

        Observable<BaseStatusResponse<ListStatusResponse<CraftsmanCourseEntity>>> navigationTcList(Map<String, String> params);
    }
}
