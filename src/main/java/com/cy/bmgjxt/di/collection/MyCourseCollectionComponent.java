/*
 * Declares the activity-scoped Dagger component for the course-collection activity. It draws
 * shared objects from AppComponent and bindings from MyCourseCollectionModule, and its builder
 * must receive both a view and an AppComponent before build.
 */
package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.di.course2.MyCourseCollectionModule;
import com.cy.bmgjxt.course.CourseCollectionContract;
import com.cy.bmgjxt.mvp.ui.activity.course.MyCourseCollectionActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 收藏课程
 *
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyCourseCollectionModule.class, dependencies = AppComponent.class)
public interface MyCourseCollectionComponent {
    void inject(MyCourseCollectionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view itself a binding, which the generated graph hands to the presenter.
         */
        @BindsInstance
        MyCourseCollectionComponent.Builder view(CourseCollectionContract.View2 view);

        MyCourseCollectionComponent.Builder appComponent(AppComponent appComponent);

        MyCourseCollectionComponent build();
    }
}
