package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.feature.contract.examination.ExaminationSheetContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationSheetModel;

import dagger.Binds;
import dagger.Module;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@Module
public abstract class ExaminationSheetModule {

    @Binds
    abstract ExaminationSheetContract.Model bindExaminationSheetBuilder(ExaminationSheetModel model);

}
