package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.feature.contract.examination.ExaminationReportContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationReportModel;

import dagger.Binds;
import dagger.Module;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@Module
public abstract class ExaminationReportModule {

    @Binds
    abstract ExaminationReportContract.Model bindExaminationReportBuilder(ExaminationReportModel model);

}
