/*
 * Declares a view with showTab, dispatchEvent and its host Activity, and a model with two
 * requests. fetchExamAnalysis sends seven String values and returns an Observable of a wrapped
 * string map, while fetchParsingResult returns a wrapped ExaminationAnsParsingEntity for a user
 * and record id.
 */
package com.cy.bmgjxt.exam.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ExamParsingContractAlt {

    interface View extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int type, Object... data);
    }

    interface Model extends IModel {

        /**
         * All seven parameters are Strings, so the compiler does not check their order.
         */
        Observable<BaseResponse<Map<String, String>>> fetchExamAnalysis(String userId, String role, String examId, String questionId, String recordType, String recordDetail, String questionItem);

        Observable<BaseResponse<ExaminationAnsParsingEntity>> fetchParsingResult(String userId, String recordId);
    }
}
