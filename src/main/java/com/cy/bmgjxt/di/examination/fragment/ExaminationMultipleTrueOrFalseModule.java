package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.feature.contract.examination.fragment.ExaminationMultipleTrueOrFalseContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleTrueOrFalseModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import e.a;
import e.h_2;
import e.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The static methods are called by name from the two providers in this package.
 */
@h_2
public abstract class ExaminationMultipleTrueOrFalseModule {

    @a
    abstract ExaminationMultipleTrueOrFalseContract.Model bindExaminationMultipleTrueOrFalseBuilder(ExaminationMultipleTrueOrFalseModel model);

    @com.jess.arms.c.c.b_2
    @i_2
    static ExaminationEntity provideExamination() {
        return new ExaminationEntity();
    }

    @com.jess.arms.c.c.b_2
    @i_2
    static List<ExaminationEntity> provideExaminationList() {
        return new ArrayList<>();
    }

}
