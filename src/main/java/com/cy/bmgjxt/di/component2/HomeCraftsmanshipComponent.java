/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, takes bindings from
 * HomeCraftsmanshipModule, and injects a HomeCraftsmanshipFragment.
 */
package com.cy.bmgjxt.di.component2;

import com.cy.bmgjxt.di.module.main.fragment.HomeCraftsmanshipModule;
import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
dependencies = com.jess.arms.di.component.AppComponent.class,
modules = HomeCraftsmanshipModule.class
)
public interface HomeCraftsmanshipComponent {

    void inject(HomeCraftsmanshipFragment fragment);

    @Component.Builder
    interface HomeCraftsmanshipComponentBuilder {

        /**
         * The CraftsmanView passed here is bound as an instance, so anything in the graph asking
         * for that type gets this object. build() needs both it and appComponent set.
         */
        @BindsInstance
        HomeCraftsmanshipComponentBuilder view(CraftsmanContract.CraftsmanView view);

        HomeCraftsmanshipComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeCraftsmanshipComponent build();
    }
}
