/*
 * Declares the view and model sides of a class file list. Both model requests take a string map
 * and return an Observable of a BaseResponse. The view takes typed results and a state code, and
 * exposes its current Activity.
 */
package com.cy.bmgjxt.classroom;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.mvp.ui.entity.ClassFileEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ClassFilesContract {
    interface View extends IView {
        void updateData(int type, Object object);

        void showState(int state);

        Activity currentActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ListResponse<ClassFileEntity>>> ClassFileList(Map<String, String> map);

        Observable<BaseResponse<Map<String, String>>> AddDownFile(Map<String, String> map);
    }
}
