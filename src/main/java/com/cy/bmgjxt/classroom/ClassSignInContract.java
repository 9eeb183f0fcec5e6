/*
 * Declares the view and model for a sign-in list, with batch signing and record deletion. All
 * three requests take string-map parameters and return BaseStatusResponse Observables.
 */
package com.cy.bmgjxt.classroom;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ClassSignInContract {
    interface View2 extends IView {
        void showState(int state);

        /**
         * Takes a varargs array, so one call can hand back several values for a given result type.
         */
        void handleResult(int type, Object... object);
    }

    interface Model extends IModel {
        Observable<BaseStatusResponse<List<ClassSignInEntity>>> signList(Map<String, String> map);

        Observable<BaseStatusResponse<Map<String, String>>> batchSign(Map<String, String> map);

        Observable<BaseStatusResponse<Map<String, String>>> deleteSignRecord(Map<String, String> map);
    }
}
