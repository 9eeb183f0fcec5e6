/*
 * Groups course-level browsing calls. The model returns navigation entries, two paged
 * CourseListEntity lists and two single level entities, each as an Observable. The view switches
 * layout through setState and receives results through handleResult keyed by a dispatch code.
 */
package com.cy.bmgjxt.contract.training;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseLevelListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CourseLevelContract {
    interface CourseLevelView extends IView {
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

    interface CourseLevelModel extends IModel {

        Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> params);

        /**
         * navigationTcList and tcinfoList share the same return type, so once unwrapped their
         * results can feed the same list-handling code.
         */
        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> navigationTcList(Map<String, String> params);

        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> params);

        /**
         * levelList and navigationLevelList each return one entity of their own type rather than a
         * list.
         */
        Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String, String> params);

        Observable<BaseStatusResponse<CourseLevelListEntity>> navigationLevelList(Map<String, String> params);
    }
}
