/*
 * Declares the Dagger component, marked with ActivityScope, that injects CourseIntroduceFragment.
 * It draws on AppComponent and on CourseIntroduceModule.
 */
package com.cy.bmgjxt.di.course;

import com.cy.bmgjxt.di.course.fragment.CourseIntroduceModule;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAlt;
import com.cy.bmgjxt.mvp.ui.fragment.course.CourseIntroduceFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = CourseIntroduceModule.class, dependencies = AppComponent.class)
public interface CourseIntroduceComponent {
    void inject(CourseIntroduceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds a CoursePlanContractAlt.View2 instance into the graph; build throws if this setter
         * was never called.
         */
        @BindsInstance
        CourseIntroduceComponent.Builder view(CoursePlanContractAlt.View2 view);

        CourseIntroduceComponent.Builder appComponent(AppComponent appComponent);

        CourseIntroduceComponent build();
    }
}
