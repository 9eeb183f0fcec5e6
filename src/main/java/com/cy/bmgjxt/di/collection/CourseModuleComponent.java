/*
 * Declares the activity-scoped Dagger component for CourseModuleActivity, layered on the app-wide
 * AppComponent with CourseModuleModule.
 */
package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.course.CourseNavigationContract;
import com.cy.bmgjxt.di.course2.CourseModuleModule;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseModuleActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = CourseModuleModule.class)
public interface CourseModuleComponent {
    void inject(CourseModuleActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * Binds the passed view as an instance in the graph, and build() rejects a builder where
         * it is missing.
         */
        @dagger.BindsInstance
        Builder view(CourseNavigationContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CourseModuleComponent build();
    }
}
