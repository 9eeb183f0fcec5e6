package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.feature.contract.examination.ExaminationReportContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationReportModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@h_2
public abstract class ExaminationReportModule {

    @a
    abstract ExaminationReportContract.Model bindExaminationReportBuilder(ExaminationReportModel model);

}
