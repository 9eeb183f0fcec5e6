/*
 * Declares a view with showTab, dispatchEvent and its host Activity, and a model that returns
 * Observables of BaseResponse. fetchReportScore yields an ExaminationReportEntity and
 * fetchReportAnalysis a string map.
 */
package com.cy.bmgjxt.examreport.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationReportEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ExamReportContractAltB {

    interface View2 extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int type, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ExaminationReportEntity>> fetchReportScore(String recordId, String examId, String paperId);

        /**
         * Its seven String parameters are positional, so callers must keep this order.
         */
        Observable<BaseResponse<Map<String, String>>> fetchReportAnalysis(String examId, String userId, String recordId, String paperId, String recordDetail, String questionId, String questionItem);
    }
}
