/*
 * Supplies an activity-scoped CraftsmanCourseAdapter and routes CourseTcListContract.Model
 * requests to a HomeCourseModel.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.courselist.contract.CourseTcListContract;
import com.cy.bmgjxt.mvp.model.home.HomeCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class HomeCourseModule {
    /**
     * Within one scoped component, all injections of this adapter share a single instance.
     */
    @ActivityScope
    @Provides
    static CraftsmanCourseAdapter provideHomeCourse(){
        return  new CraftsmanCourseAdapter();
    }

    @Binds
    abstract CourseTcListContract.Model bindHomeCourseBuilder(HomeCourseModel model);
}
