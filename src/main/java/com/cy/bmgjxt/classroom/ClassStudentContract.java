/*
 * Declares the view and model for listing class students. The one request returns a
 * ClassListResponse of UserInfoEntity, and the view receives those entries as two lists through
 * showStudents.
 */
package com.cy.bmgjxt.classroom;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ClassListResponse;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ClassStudentContract {
    interface View2 extends IView {
        void showState(int state);

        Activity currentActivity();

        /**
         * Both lists hold UserInfoEntity values, whatever the parameter names suggest.
         */
        void showStudents(List<UserInfoEntity> myRelatedClasses, List<UserInfoEntity> myManageClasses);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ClassListResponse<UserInfoEntity>>> listClassStudents(Map<String, String> map);
    }
}
