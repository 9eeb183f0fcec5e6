/*
 * Dagger module for the exam-taking activity. It maps ExamReportContract.Model to
 * ExaminationDoModel and supplies empty lists of String and ExaminationSheetEntity.SheetParent.
 */
package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.examreport.contract.ExamReportContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationDoModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ExaminationModule {

    @Binds
    abstract ExamReportContract.Model bindExaminationDoBuilder(ExaminationDoModel model);

    /**
     * This binding has no qualifier, so any plain List<String> requested in the activity component
     * resolves here, and activity scope makes all of those requests share one list.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<String> provideStringList() {
        return new ArrayList<>();
    }

    /**
     * Activity-scoped, so a single mutable SheetParent list is shared across the activity
     * component's injection points.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static List<ExaminationSheetEntity.SheetParent> provideSheetParentList() {
        return new ArrayList<>();
    }

}
