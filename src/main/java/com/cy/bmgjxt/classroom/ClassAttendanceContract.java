/*
 * Declares the view and model sides of a class attendance screen. The model exposes three
 * requests, and each takes a string map of parameters and returns an RxJava Observable of a
 * wrapped response. The view gets results back through updateData, showState and showAttendance,
 * and exposes its current Activity.
 */
package com.cy.bmgjxt.classroom;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ClassListResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassAttendanceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ClassAttendanceContract {
    interface View extends IView {
        void updateData(int type, Object object);

        void showState(int state);

        Activity currentActivity();

        /**
         * Takes two separate lists, so the caller must split the attendance entries into these two
         * groups before calling.
         */
        void showAttendance(List<ClassAttendanceEntity> myRelatedClasses, List<ClassAttendanceEntity> myManageClasses);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ClassListResponse<ClassAttendanceEntity>>> listAttendanceClasses(Map<String, String> map);

        Observable<BaseResponse<Map<String, String>>> batch_report(Map<String, String> map);

        Observable<BaseResponse<ListResponse<ClassAttendanceEntity>>> findCheckWorkAttendanceList(Map<String, String> map);
    }
}
