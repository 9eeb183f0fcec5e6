/*
 * Pairs a class message list view with a model that returns a List of ClassInformEntity wrapped in
 * a BaseStatusResponse, not the BaseResponse envelope that several sibling contracts use.
 */
package com.cy.bmgjxt.classroom;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ClassMessageContract {
    interface View2 extends IView {
        void updateData(int type, Object object);

        void showState(int state);
    }

    interface Model extends IModel {
        Observable<BaseStatusResponse<List<ClassInformEntity>>> messageList(Map<String, String> map);
    }
}
