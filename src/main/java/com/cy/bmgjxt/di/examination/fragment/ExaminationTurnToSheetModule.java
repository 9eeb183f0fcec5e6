package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.feature.contract.examination.fragment.ExaminationTurnToSheetContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationTurnToSheetModel;

import dagger.Binds;
import dagger.Module;

/**
 * Has only the abstract method below. Unlike the other examination fragment modules, it has no
 * static methods.
 */
@Module
public abstract class ExaminationTurnToSheetModule {

    @Binds
    abstract ExaminationTurnToSheetContract.Model bindExaminationTurnToSheetBuilder(ExaminationTurnToSheetModel model);
}
