/*
 * Declares a view with showTab, dispatchEvent and its host Activity, and a model with two
 * Observable requests. fetchReportDetail returns a BaseResponse holding an ExaminationSheetEntity,
 * and fetchReportSummary returns a BaseResponse holding a string map.
 */
package com.cy.bmgjxt.examreport.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ExamReportContractAlt {

    interface View2 extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int type, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ExaminationSheetEntity>> fetchReportDetail(String userId, String recordId, String examId);

        Observable<BaseResponse<Map<String, String>>> fetchReportSummary(String userId, String answerId);
    }
}
