/*
 * Pairs a model that loads StudyCenterEntity lists as an Observable with a view that receives
 * results through a varargs dispatch method keyed by an integer.
 */
package com.cy.bmgjxt.contract.main;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StudyCenterContract {
    interface StudyCenterView extends IView {
        /**
         * Callers may pass zero or more objects, so implementations should check the array length
         * before reading entries.
         */
        void dispatch(int classType, Object... object);
    }

    interface StudyCenterModel2 extends IModel {
        Observable<BaseResponse<List<StudyCenterEntity>>> getClassTypeList(Map<String, String> params);
    }

}
