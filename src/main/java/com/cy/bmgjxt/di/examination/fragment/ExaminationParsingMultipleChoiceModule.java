package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.feature.contract.examination.fragment.ExaminationParsingMultipleChoiceContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingMultipleChoiceModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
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
public abstract class ExaminationParsingMultipleChoiceModule {

    @a
    abstract ExaminationParsingMultipleChoiceContract.Model bindExaminationParsingMultipleChoiceBuilder(ExaminationParsingMultipleChoiceModel model);

    @com.jess.arms.c.c.b_2
    @i_2
    static ExaminationAnsParsingEntity provideExaminationAnsParsing() {
        return new ExaminationAnsParsingEntity();
    }

    @com.jess.arms.c.c.b_2
    @i_2
    static List<ExaminationEntity> provideExaminationList() {
        return new ArrayList<>();
    }

}
