package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.feature.contract.examination.fragment.ExaminationTurnToSheetContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationTurnToSheetModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below. Unlike the other examination fragment modules, it has no
 * static methods.
 */
@h_2
public abstract class ExaminationTurnToSheetModule {

    @a
    abstract ExaminationTurnToSheetContract.Model bindExaminationTurnToSheetBuilder(ExaminationTurnToSheetModel model);
}
