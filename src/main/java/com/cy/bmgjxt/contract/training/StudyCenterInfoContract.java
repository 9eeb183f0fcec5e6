/*
 * Pairs a model that loads one StudyCenterListEntity for the given parameters with a view that
 * sets its layout state and receives dispatch-coded results.
 */
package com.cy.bmgjxt.contract.training;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.StudyCenterListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface StudyCenterInfoContract {
    interface StudyCenterInfoView extends IView {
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
        void handleResult(int dispatchCode, Object object);
    }

    interface StudyCenterInfoModel extends IModel {
        /**
         * The result is a single status-wrapped entity, not a paged list.
         */
        Observable<BaseStatusResponse<StudyCenterListEntity>> infoByClassType(Map<String, String> params);
    }
}
