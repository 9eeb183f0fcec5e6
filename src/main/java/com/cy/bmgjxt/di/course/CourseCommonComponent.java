/*
 * Declares a fragment-scoped Dagger component that injects CourseCommonFragment, taking shared
 * objects from AppComponent and bindings from CourseFragmentCommonModule.
 */
package com.cy.bmgjxt.di.course;

import com.cy.bmgjxt.di.course.fragment.CourseFragmentCommonModule;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContract;
import com.cy.bmgjxt.mvp.ui.fragment.course.CourseCommonFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CourseFragmentCommonModule.class, dependencies = AppComponent.class)
public interface CourseCommonComponent {
    void inject(CourseCommonFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound CoursePlanContract.View2 is the view the presenter receives; build fails if it
         * is never set.
         */
        @BindsInstance
        CourseCommonComponent.Builder view(CoursePlanContract.View2 view);

        CourseCommonComponent.Builder appComponent(AppComponent appComponent);

        CourseCommonComponent build();
    }
}
