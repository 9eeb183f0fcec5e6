package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.contract.main.UserContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.c.c.b_2
@Component(dependencies = com.jess.arms.c.a.a.class, modules = com.cy.bmgjxt.b.b.main.MineModule.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
    /**
     * Build requires both setters. The UserView is bound directly into the graph, and appComponent
     * supplies dependencies.
     */
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(UserContract.UserView view);
        Builder appComponent(com.jess.arms.c.a.a appComponent);
        MineComponent build();
    }

}
