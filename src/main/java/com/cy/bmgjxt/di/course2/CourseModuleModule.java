/*
 * Dagger module for the course list screen that maps CourseNavigationContract.Model to
 * CourseModuleModel and supplies a CourseListAdapter.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.course.CourseNavigationContract;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.mvp.model.course.CourseModuleModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CourseModuleModule {

    @Binds
    abstract CourseNavigationContract.Model bindCourseModuleBuilder(CourseModuleModel model);

    /**
     * Because this is activity-scoped, injections from the same activity component receive one
     * shared adapter.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static CourseListAdapter provideCourseModule() {
        return new CourseListAdapter();
    }
}
