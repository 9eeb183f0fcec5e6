/*
 * Dagger module that makes ExaminationTurnToSheetModel the object injected wherever an
 * ExamNavContract.Model is requested.
 */
package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.exam.contract.ExamNavContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationTurnToSheetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExaminationTurnToSheetModule {

    @Binds
    abstract ExamNavContract.Model bindExaminationTurnToSheetBuilder(ExaminationTurnToSheetModel model);
}
