/*
 * Declares the fragment-scoped Dagger component that injects HomeChildFragment, drawing bindings
 * from AppComponent and HomeChildModule.
 */
package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.contract.main.CourseContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = com.cy.bmgjxt.b.b.main.HomeChildModule.class)
public interface HomeChildComponent {
    void inject(HomeChildFragment chirdFragment);

    @Component.Builder
    interface Builder {
        /**
         * The CourseView is bound as given and must be set, along with appComponent, before
         * build().
         */
        @BindsInstance
        Builder view(CourseContract.CourseView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeChildComponent build();
    }
}
