/*
 * Dagger module for the multiple-choice answer-parsing fragment. It maps ExamParsingContract.Model
 * to ExaminationParsingMultipleChoiceModel and supplies an empty ExaminationAnsParsingEntity along
 * with an empty ExaminationEntity list.
 */
package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.exam.contract.ExamParsingContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingMultipleChoiceModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ExaminationParsingMultipleChoiceModule {

    @Binds
    abstract ExamParsingContract.Model bindExaminationParsingMultipleChoiceBuilder(ExaminationParsingMultipleChoiceModel model);

    /**
     * Because this is fragment-scoped, one parsing entity is shared by all injections made from
     * the same fragment component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static ExaminationAnsParsingEntity provideExaminationAnsParsing() {
        return new ExaminationAnsParsingEntity();
    }

    /**
     * Fragment-scoped, so one mutable list per component is shared, and items a holder adds are
     * visible to every other holder in that component.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static List<ExaminationEntity> provideExaminationList() {
        return new ArrayList<>();
    }

}
