/*
 * Supplies an activity-scoped CraftsmanCourseAdapter and binds TeacherDetailContract.Model to
 * TeaShowDetailsModel.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.mvp.model.home.TeaShowDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class TeaShowDetailsModule   {

    /**
     * Within one component of this scope, every injection receives the same adapter.
     */
    @ActivityScope
    @Provides
    static CraftsmanCourseAdapter provideTeaShowDetails(){
        return new CraftsmanCourseAdapter();
    }

    /**
     * TeaShowDetailsModel must be injectable for this binding to resolve.
     */
    @Binds
    abstract TeacherDetailContract.Model bindTeaShowDetailsBuilder(TeaShowDetailsModel model);
}
