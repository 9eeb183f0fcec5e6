/*
 * Declares a view whose only callback is dispatchEvent, keyed by an int type. It is paired with a
 * model whose getVideoData request returns an Observable of a BaseStatusResponse holding a
 * CourseAliUrlEntity.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface VideoContract {

    interface View2 extends IView {

        void dispatchEvent(int type, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<CourseAliUrlEntity>>  getVideoData(Map<String, String> params);
    }
}
