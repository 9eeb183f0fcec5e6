/*
 * Dagger module that makes ExaminationReportModel the object injected wherever an
 * ExamReportContractAltB.Model is requested.
 */
package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.examreport.contract.ExamReportContractAltB;
import com.cy.bmgjxt.mvp.model.examination.ExaminationReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExaminationReportModule {

    @Binds
    abstract ExamReportContractAltB.Model bindExaminationReportBuilder(ExaminationReportModel model);

}
