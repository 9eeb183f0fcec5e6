/*
 * Pairs a model that fetches a list of ClassInfoEntity records as an RxJava Observable with a view
 * that switches its layout state and receives results keyed by an integer dispatch code.
 */
package com.cy.bmgjxt.contract.main;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ClassListContract {
    interface ClassListModel extends IModel {
        Observable<BaseResponse<ListResponse<ClassInfoEntity>>> ClassList(Map<String,String> params);
    }
    /**
     * The view gets data only through an untyped Object, so each handler must cast it according to
     * the dispatch code.
     */
    interface ClassListView extends IView {
        /**
         * 设置布局类型
         * @param type
         */
        void setState(int type);
        /**
         * 分发返回数据处理
         * @param dispatchCode
         * @param object
         */
        void handleResult(int dispatchCode,Object object);
    }
}
