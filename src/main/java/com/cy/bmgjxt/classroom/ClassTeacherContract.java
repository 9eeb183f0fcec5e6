/*
 * Declares the view and model for a screen that loads ClassTeaInfoEntity lists and a
 * GenerateArCodeEntity. Each model request takes a string map and yields an Observable of a
 * BaseResponse. The results reach the view through updateData, and the view exposes its current
 * Activity.
 */
package com.cy.bmgjxt.classroom;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassTeaInfoEntity;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ClassTeacherContract {
    interface View2 extends IView {
        void updateData(int type, Object object);

        void showState(int state);

        Activity currentActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ListResponse<ClassTeaInfoEntity>>> tea_training_details(Map<String, String> map);

        Observable<BaseResponse<GenerateArCodeEntity>> getCheckWorkAttendanceInfo(Map<String, String> map);
    }
}
