/*
 * Declares the view and model for a single class message. messageDetail returns one
 * ClassInformEntity and messageRead returns a string map, both as BaseStatusResponse Observables
 * built from string-map parameters.
 */
package com.cy.bmgjxt.classroom;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageDetailContract {
    interface View2 extends IView {
        /**
         * Varargs lets one callback carry any number of result values.
         */
        void handleResult(int type, Object... object);

        void showState(int state);

        Activity currentActivity();
    }

    interface Model extends IModel {
        Observable<BaseStatusResponse<ClassInformEntity>> messageDetail(Map<String, String> map);

        Observable<BaseStatusResponse<Map<String, String>>> messageRead(Map<String, String> map);
    }
}
