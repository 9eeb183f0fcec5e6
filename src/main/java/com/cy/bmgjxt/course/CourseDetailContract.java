/*
 * Declares the view and model for a course detail screen, the widest contract shown here. Every
 * one of its twelve model requests takes a string map and returns an RxJava Observable, but they
 * use two envelopes. collectionSave, collectionCancel, tcinfoDetail and getVideoData return a
 * BaseStatusResponse, and the other eight return a BaseResponse. The view receives results through
 * updateData or the varargs handleResult, state codes through showState, and per-item checks
 * through setItemChecked.
 */
package com.cy.bmgjxt.course;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseResourcePathEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseVedioExamEntity;
import com.cy.bmgjxt.mvp.ui.entity.ExamOptionsEntity;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CourseDetailContract {
    interface View2 extends IView {
        void updateData(int type, Object object);

        void showState(int state);

        /**
         * Takes a list position and a flag, so one item's checked state can be set without
         * rebuilding the list.
         */
        void setItemChecked(int pos, boolean isChecked);

        void handleResult(int type, Object... object);
    }

    interface Model extends IModel {
        /**
         * collectionSave and collectionCancel share identical parameter and return types, so a
         * caller can pick either one at the same call site.
         */
        Observable<BaseStatusResponse<Map<String, String>>> collectionSave(Map<String, String> map);

        Observable<BaseStatusResponse<Map<String, String>>> collectionCancel(Map<String, String> map);

        Observable<BaseStatusResponse<CourseDetailsEntity>> tcinfoDetail(Map<String, String> paramsMap);

        Observable<BaseStatusResponse<CourseAliUrlEntity>> getVideoData(Map<String, String> map);

        Observable<BaseResponse<PayByCreateOrderEntity>> payCreateOrderByDirect(Map<String, String> map);

        Observable<BaseResponse<Map<String, String>>> sharingLessons(Map<String, String> map);

        /**
         * Returns a plain List inside a BaseResponse rather than a ListResponse wrapper like the
         * one findCertificateList uses.
         */
        Observable<BaseResponse<List<CourseVedioExamEntity>>> weikeItemList(Map<String, String> map);

        Observable<BaseResponse<ExamOptionsEntity>> getItemDetail(Map<String, String> map);

        Observable<BaseResponse<Map<String, String>>> saveStuWeikeItemAnswer(Map<String, String> map);

        Observable<BaseResponse<LearningProcessEntity>> LearningProcess(Map<String, String> map);

        Observable<BaseResponse<CourseResourcePathEntity>> ResourcePath(Map<String, String> map);

        Observable<BaseResponse<Map<String, String>>> updateStuPlan(Map<String, String> map);
    }
}
