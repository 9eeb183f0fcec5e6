/*
 * Declares the fragment-scoped component that DaggerStudyCenterChildComponent implements: it
 * depends on AppComponent, draws bindings from StudyCenterChildModule, and injects a
 * StudyCenterChildFragment.
 */
package com.cy.bmgjxt.di.component2;

import com.cy.bmgjxt.di.module.main.fragment.StudyCenterChildModule;
import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.StudyCenterChildFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = com.jess.arms.di.component.AppComponent.class,
        modules = StudyCenterChildModule.class
)
public interface StudyCenterChildComponent {

    void inject(StudyCenterChildFragment fragment);

    @Component.Builder
    interface StudyCenterChildComponentBuilder {

        /**
         * module(...) binds the given StudyCenterInfoView instance. The generated builder rejects
         * null here, and build() fails if this method was never called.
         */
        @BindsInstance
        StudyCenterChildComponentBuilder module(StudyCenterInfoContract.StudyCenterInfoView view);

        StudyCenterChildComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        StudyCenterChildComponent build();
    }
}
