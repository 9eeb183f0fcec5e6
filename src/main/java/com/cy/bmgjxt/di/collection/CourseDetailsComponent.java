/*
 * Declares the activity-scoped Dagger component for CourseDetailsActivity, depending on the
 * app-wide AppComponent and CourseDetailsModule.
 */
package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.di.course2.CourseDetailsModule;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = CourseDetailsModule.class)
public interface CourseDetailsComponent {
    void inject(CourseDetailsActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * The view is bound directly as an instance, and omitting it makes build() throw.
         */
        @dagger.BindsInstance
        Builder view(CourseDetailContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CourseDetailsComponent build();
    }
}
