/*
 * Declares a model that returns TeaShowEntity items as an Observable, inside a ListStatusResponse
 * wrapped in a BaseStatusResponse. Its view has setState and a varargs dispatch.
 */
package com.cy.bmgjxt.contract.training;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface TeacherContract {
    /**
     * dispatch accepts any number of objects, so implementations should check the array length
     * before reading entries by index.
     */
    interface TeacherView extends IView {
        /**
         * 设置布局类型
         *
         * @param type
         */
        void setState(int type);

        /**
         * 分发返回数据处理
         *
         * @param dispatchCode
         * @param object
         */
        void dispatch(int dispatchCode, Object... object);
    }

    interface TeacherModel extends IModel {
        Observable<BaseStatusResponse<ListStatusResponse<TeaShowEntity>>> teacherList(Map<String, String> params);
    }
}
