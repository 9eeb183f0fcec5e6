/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, takes bindings from
 * SoftProfessionModule, and injects a SoftProfessionFragment.
 */
package com.cy.bmgjxt.di.component2;

import com.cy.bmgjxt.di.module.main.fragment.SoftProfessionModule;
import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
dependencies = com.jess.arms.di.component.AppComponent.class,
modules = SoftProfessionModule.class
)
public interface SoftProfessionComponent {

    void inject(SoftProfessionFragment fragment);

    @Component.Builder
    interface SoftProfessionComponentBuilder {

        /**
         * The CourseLevelView passed in becomes an instance binding in the graph, and build()
         * fails unless both it and appComponent were supplied.
         */
        @BindsInstance
        SoftProfessionComponentBuilder view(CourseLevelContract.CourseLevelView view);

        SoftProfessionComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        SoftProfessionComponent build();
    }
}
