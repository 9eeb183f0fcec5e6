/*
 * Declares the activity-scoped Dagger component for CourseCommonActivity, built on the app-wide
 * AppComponent plus CourseCommonModule.
 */
package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.di.course2.CourseCommonModule;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = CourseCommonModule.class)
public interface CourseCommonComponent {
    void inject(CourseCommonActivity activity);

    @dagger.Component.Builder
    interface Builder {
        /**
         * The given view is bound as an instance in the graph, and build() fails if it was never
         * set.
         */
        @dagger.BindsInstance
        Builder view(CourseCommentContract.View2 view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        CourseCommonComponent build();
    }
}
