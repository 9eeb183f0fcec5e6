/*
 * Declares a view with only an int-coded dispatchEvent callback, and a model whose teacherDetail
 * request turns a string parameter map into an Observable of a BaseStatusResponse holding a
 * TeaShowDetailsEntity.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface TeacherDetailContract {

    interface View2 extends IView {

        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<TeaShowDetailsEntity>> teacherDetail(Map<String, String> params);
    }
}
