/*
 * Declares a view that supplies its host Activity and handles showTab and dispatchEvent. It is
 * paired with a model whose one request returns an Observable of a BaseResponse holding an
 * ExaminationEntity.
 */
package com.cy.bmgjxt.exam.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Exam entity contract
 */
public interface ExamEntityContract {

    interface View extends IView {

        void showTab(int type);

        Activity getHostActivity();

        void dispatchEvent(int broadcastType, Object... data);
    }

    interface Model extends IModel {

        /**
         * All four parameters are Strings, so a swapped order still compiles; callers must keep
         * examId, userId, sheetId, answerSheetId.
         */
        Observable<BaseResponse<ExaminationEntity>> fetchExamEntity(String examId, String userId, String sheetId, String answerSheetId);
    }
}
