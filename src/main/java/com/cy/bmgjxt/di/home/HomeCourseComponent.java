/*
 * Declares the activity-scoped component that injects HomeCourseActivity, drawing bindings from
 * HomeCourseModule and objects exported by AppComponent. Its builder binds a
 * CourseTcListContract.View2 so the view can be injected, and build needs both inputs set.
 */
package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.HomeCourseModule;
import com.cy.bmgjxt.courselist.contract.CourseTcListContract;
import com.cy.bmgjxt.mvp.ui.activity.home.HomeCourseActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = {HomeCourseModule.class},
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface HomeCourseComponent {
    void inject(HomeCourseActivity activity);

    @Component.Builder
    interface HomeCourseComponentBuilder {
        @BindsInstance
        HomeCourseComponentBuilder homeCourseModule(CourseTcListContract.View2 view);

        HomeCourseComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeCourseComponent build();
    }
}
