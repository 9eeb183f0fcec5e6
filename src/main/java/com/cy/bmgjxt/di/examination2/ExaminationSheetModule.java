package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.feature.contract.examination.ExaminationSheetContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationSheetModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@h_2
public abstract class ExaminationSheetModule {

    @a
    abstract ExaminationSheetContract.Model bindExaminationSheetBuilder(ExaminationSheetModel model);

}
