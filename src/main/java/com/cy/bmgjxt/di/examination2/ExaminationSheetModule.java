/*
 * Dagger module that makes ExaminationSheetModel the object injected wherever an
 * ExamReportContractAltC.Model is requested.
 */
package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.examreport.contract.ExamReportContractAltC;
import com.cy.bmgjxt.mvp.model.examination.ExaminationSheetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExaminationSheetModule {

    @Binds
    abstract ExamReportContractAltC.Model bindExaminationSheetBuilder(ExaminationSheetModel model);

}
