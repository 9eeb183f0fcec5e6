/*
 * Declares the view and model for an exam sheet. fetchSheetDetail returns a wrapped
 * ExaminationSheetEntity, while fetchSheetSummary and fetchSheetPage return wrapped string maps,
 * each as an Observable of BaseResponse.
 */
package com.cy.bmgjxt.examsheet.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ExamSheetContract {

    interface View2 extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ExaminationSheetEntity>> fetchSheetDetail(String userId, String sheetId, String sheetType);

        Observable<BaseResponse<Map<String, String>>> fetchSheetSummary(String userId, String sheetId);

        /**
         * Only quesId is an int; the other three arguments are Strings whose order the compiler
         * will not check.
         */
        Observable<BaseResponse<Map<String, String>>> fetchSheetPage(String sheetId, String sheetType, int quesId, String userId);

    }
}
