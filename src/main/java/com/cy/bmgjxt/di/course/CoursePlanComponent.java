/*
 * Declares a fragment-scoped Dagger component that injects CoursePlanFragment, using AppComponent
 * for shared objects and CoursePlanModule for bindings.
 */
package com.cy.bmgjxt.di.course;

import com.cy.bmgjxt.di.course.fragment.CoursePlanModule;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltB;
import com.cy.bmgjxt.mvp.ui.fragment.course.CoursePlanFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CoursePlanModule.class, dependencies = AppComponent.class)
public interface CoursePlanComponent {
    void inject(CoursePlanFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The CoursePlanContractAltB.View2 given here becomes the view binding; it is required
         * before build.
         */
        @BindsInstance
        CoursePlanComponent.Builder view(CoursePlanContractAltB.View2 view);

        CoursePlanComponent.Builder appComponent(AppComponent appComponent);

        CoursePlanComponent build();
    }
}
