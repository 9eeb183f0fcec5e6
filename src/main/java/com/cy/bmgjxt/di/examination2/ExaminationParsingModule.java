/*
 * Dagger module for the exam answer-parsing activity. It maps ExamReportContractAlt.Model to
 * ExaminationParsingModel and supplies empty lists of String and
 * ExaminationSheetEntity.SheetParent.
 */
package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.examreport.contract.ExamReportContractAlt;
import com.cy.bmgjxt.mvp.model.examination.ExaminationParsingModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ExaminationParsingModule {

    @Binds
    abstract ExamReportContractAlt.Model bindExaminationParsingBuilder(ExaminationParsingModel model);

    /**
     * This binding has no qualifier, so every plain List<String> request in the activity component
     * gets this list, and activity scope makes it one shared instance.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<String> provideStringList() {
        return new ArrayList<>();
    }

    /**
     * Activity-scoped, so one mutable SheetParent list is shared by all injections in the same
     * activity component.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<ExaminationSheetEntity.SheetParent> provideSheetParentList() {
        return new ArrayList<>();
    }

}
