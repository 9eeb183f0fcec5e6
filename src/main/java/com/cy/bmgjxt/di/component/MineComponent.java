/*
 * Declares the fragment-scoped Dagger component that injects MineFragment, with bindings from
 * AppComponent and MineModule.
 */
package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.contract.main.UserContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = com.cy.bmgjxt.b.b.main.MineModule.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
    @Component.Builder
    interface Builder{
        /**
         * The UserView is bound directly, and build() requires both it and appComponent to have
         * been supplied.
         */
        @BindsInstance
        Builder view(UserContract.UserView view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MineComponent build();
    }

}
