/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, draws bindings from
 * HomeTrainingModule, and injects a HomeTrainingBaseFragment.
 */
package com.cy.bmgjxt.di.component2;

import com.cy.bmgjxt.di.module.main.fragment.HomeTrainingModule;
import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeTrainingBaseFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
dependencies = com.jess.arms.di.component.AppComponent.class,
modules = HomeTrainingModule.class
)
public interface HomeTrainingBaseComponent {

    void inject(HomeTrainingBaseFragment fragment);

    @Component.Builder
    interface HomeTrainingBaseComponentBuilder {

        /**
         * Binds this TrainingBannerView instance so the graph can supply it wherever that type is
         * needed. build() expects this and appComponent to be set first.
         */
        @BindsInstance
        HomeTrainingBaseComponentBuilder view(TrainingBannerContract.TrainingBannerView view);

        HomeTrainingBaseComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeTrainingBaseComponent build();
    }
}
