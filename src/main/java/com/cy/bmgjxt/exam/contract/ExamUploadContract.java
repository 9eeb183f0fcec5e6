/*
 * Declares the view and model for an exam flow that uploads a File and fetches exam and parsing
 * data, with every model call returning an Observable of a BaseResponse. The view offers bindData
 * keyed by a String, showTab, dispatchEvent and its host Activity.
 */
package com.cy.bmgjxt.exam.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationParsingEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface ExamUploadContract {

    interface View2 extends IView {

        void bindData(String from, Object data);

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int type, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<String>> uploadExamFile(String userId, File file);

        Observable<BaseResponse<ExaminationEntity>> fetchExamEntity(String examId, String userId, String sheetId, String answerSheetId);

        /**
         * fetchParsingSummary and fetchParsingData both carry a list as a JSON string and take
         * userId first, but they differ in the order of the remaining String arguments.
         */
        Observable<BaseResponse<ExaminationParsingEntity>> fetchParsingSummary(String userId, String paperId, String listJson, String recordType, String questionItem);

        Observable<BaseResponse<ExaminationParsingEntity>> fetchParsingData(String userId, String recordId, String recordType, String listJson, String questionItem);
    }
}
