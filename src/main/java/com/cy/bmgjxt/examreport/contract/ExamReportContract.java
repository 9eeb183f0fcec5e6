/*
 * Declares the view and model for exam report data. The model returns Observables of BaseResponse
 * holding string maps or an ExaminationSheetEntity, and the view also persists a record through
 * saveRecord.
 */
package com.cy.bmgjxt.examreport.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import org.xutils.ex.DbException;

public interface ExamReportContract {

    interface View2 extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int type, Object... data);

        /**
         * DbException is a checked xUtils exception, so every caller must catch or rethrow it.
         */
        void saveRecord(int type, String recordId) throws DbException;
    }

    interface Model extends IModel {

        Observable<BaseResponse<Map<String, String>>> fetchReportSummary(String userId, String answerId);

        Observable<BaseResponse<ExaminationSheetEntity>> fetchReportDetail(String userId, String recordId, String examId);

        Observable<BaseResponse<Map<String, String>>> fetchReportById(String recordId);

        /**
         * quesId is an int, while the answer detail travels as a JSON string.
         */
        Observable<BaseResponse<Map<String, String>>> fetchReportPage(String userId, String answerId, int quesId, String ansDetailJson);
    }
}
