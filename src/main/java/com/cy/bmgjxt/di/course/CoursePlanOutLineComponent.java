/*
 * Declares a fragment-scoped Dagger component that injects CoursePlanOutLineFragment, drawing
 * shared objects from AppComponent and bindings from CoursePlanOutLineModule.
 */
package com.cy.bmgjxt.di.course;

import com.cy.bmgjxt.di.course.fragment.CoursePlanOutLineModule;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltC;
import com.cy.bmgjxt.mvp.ui.fragment.course.CoursePlanOutLineFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = CoursePlanOutLineModule.class, dependencies = AppComponent.class)
public interface CoursePlanOutLineComponent {
    void inject(CoursePlanOutLineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the CoursePlanContractAltC.View2 instance into the graph; this setter and
         * appComponent must both be called before build.
         */
        @BindsInstance
        CoursePlanOutLineComponent.Builder view(CoursePlanContractAltC.View2 view);

        CoursePlanOutLineComponent.Builder appComponent(AppComponent appComponent);

        CoursePlanOutLineComponent build();
    }
}
