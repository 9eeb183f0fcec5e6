/*
 * Declares the view and model for a course browsing screen. navigationList returns a list of
 * NavigationEntity, while navigationLevelList and levelList each return a single level entity.
 * navigationTcList and tcinfoList both return CourseListEntity items in a ListStatusResponse.
 * Every request takes a string map and returns a BaseStatusResponse Observable.
 */
package com.cy.bmgjxt.course;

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

public interface CourseNavigationContract {
    interface View2 extends IView {
        void updateData(int type, Object object);

        void showState(int state);
    }

    interface Model extends IModel {
        Observable<BaseStatusResponse<List<NavigationEntity>>> navigationList(Map<String, String> map);

        Observable<BaseStatusResponse<CourseLevelListEntity>> navigationLevelList(Map<String, String> map);

        Observable<BaseStatusResponse<SearchLevelListEntity>> levelList(Map<String, String> map);

        /**
         * Shares its exact signature with tcinfoList below.
         */
        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> navigationTcList(Map<String, String> map);

        Observable<BaseStatusResponse<ListStatusResponse<CourseListEntity>>> tcinfoList(Map<String, String> map);
    }
}
