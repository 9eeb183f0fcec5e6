/*
 * Declares the fragment-scoped Dagger component that injects HomeFragment, using AppComponent and
 * HomeModule for its bindings.
 */
package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.contract.main.HomeContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = com.cy.bmgjxt.b.b.main.HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
       /**
        * The HomeView is bound directly; build() needs it and appComponent to be set first.
        */
       @BindsInstance
       Builder view(HomeContract.HomeView view);

       Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

       HomeComponent build();
    }
}
