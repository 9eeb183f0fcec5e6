/*
 * Connects a class details view to a model whose single request returns one ClassDetailsEntity
 * inside a BaseResponse, which can then reach the view through handleResult.
 */
package com.cy.bmgjxt.classroom;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ClassDetailsContract {
    interface View extends IView {
        void handleResult(int type, Object object);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ClassDetailsEntity>> classInfo(Map<String, String> map);
    }
}
