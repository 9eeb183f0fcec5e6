/*
 * Declares the fragment-scoped component for StudyCenterFragment. DaggerStudyCenterComponent
 * implements it from AppComponent and StudyCenterModule.
 */
package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.StudyCenterFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = com.cy.bmgjxt.b.b.main.StudyCenterModule.class)
public interface StudyCenterComponent {
    void inject(StudyCenterFragment fragment);

    @Component.Builder
    interface Builder {
       /**
        * The StudyCenterView is bound as given; build() throws if it or appComponent was never
        * set.
        */
       @BindsInstance
       Builder view(StudyCenterContract.StudyCenterView view);
       Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
       StudyCenterComponent build();
    }
}
