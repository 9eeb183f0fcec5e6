/*
 * Declares a view that can show a toast message alongside showTab, dispatchEvent and its host
 * Activity. It is paired with a model whose three requests each return an Observable of a
 * BaseResponse, holding either an ExaminationSheetEntity or a string map.
 */
package com.cy.bmgjxt.examreport.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ExamReportContractAltC {

    interface View2 extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int type, Object... data);

        void showToast(String msg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ExaminationSheetEntity>> fetchSheetDetail(String recordId, String examId, String paperId);

        Observable<BaseResponse<Map<String, String>>> fetchSheetAnalysis(String examId, String userId, String recordId, String paperId, String recordDetail, String questionId, String questionItem);

        /**
         * fetchSheetSummary takes answerId before userId, while fetchSheetAnalysis starts with
         * examId and userId, so the argument order differs between the two.
         */
        Observable<BaseResponse<Map<String, String>>> fetchSheetSummary(String answerId, String userId);
    }
}
