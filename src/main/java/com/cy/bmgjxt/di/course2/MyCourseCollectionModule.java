/*
 * Dagger module for the course collection screen that maps CourseCollectionContract.Model to
 * MyCourseCollectionModel and supplies a CourseCollectionAdapter.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.course.CourseCollectionContract;
import com.cy.bmgjxt.adapter.CourseCollectionAdapter;
import com.cy.bmgjxt.mvp.model.course.MyCourseCollectionModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyCourseCollectionModule {

    @Binds
    abstract CourseCollectionContract.Model bindMyCourseCollectionBuilder(MyCourseCollectionModel model);


    /**
     * Because this is activity-scoped, one adapter instance is shared by all injections made from
     * the same activity component.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static CourseCollectionAdapter provideMyCourseCollection() {
        return new CourseCollectionAdapter();
    }
}
