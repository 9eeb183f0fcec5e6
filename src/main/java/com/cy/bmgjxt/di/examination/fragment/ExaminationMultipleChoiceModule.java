/*
 * Dagger module for the multiple-choice question fragment. It maps ExamEntityContract.Model to
 * ExaminationMultipleChoiceModel and supplies an empty ExaminationEntity and an empty
 * ExaminationEntity list.
 */
package com.cy.bmgjxt.di.examination.fragment;

import com.cy.bmgjxt.exam.contract.ExamEntityContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleChoiceModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ExaminationMultipleChoiceModule {

    @Binds
    abstract ExamEntityContract.Model bindExaminationMultipleChoiceBuilder(ExaminationMultipleChoiceModel model);

    /**
     * Because this is fragment-scoped, all injections in one fragment component share this entity.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static ExaminationEntity provideExamination() {
        return new ExaminationEntity();
    }

    /**
     * Fragment-scoped, so the empty list is one shared instance per component, and items added
     * through one injection point are visible to the others.
     */
    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static List<ExaminationEntity> provideExaminationList() {
        return new ArrayList<>();
    }

}
