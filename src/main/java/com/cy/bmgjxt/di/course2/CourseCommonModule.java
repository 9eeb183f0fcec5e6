/*
 * Dagger module for a course screen that maps CourseCommentContract.Model to CourseCommonModel and
 * supplies a CourseCommonTagAdapter.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.adapter.CourseCommonTagAdapter;
import com.cy.bmgjxt.mvp.model.course.CourseCommonModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CourseCommonModule {

    @Binds
    abstract CourseCommentContract.Model bindCourseCommonBuilder(CourseCommonModel model);

    /**
     * Because this is activity-scoped, everything injected from one activity component shares the
     * same adapter.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static CourseCommonTagAdapter provideCourseCommon() {
        return new CourseCommonTagAdapter();
    }
}
