package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.LivesMoreModule;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.mvp.ui.activity.home.LivesMoreActivity;

import e.b_2;
import e.d_2;

/**
 * Contract for LivesMoreComponent: one injection target, plus a builder that takes the screen's
 * View2 and the component listed under dependencies.
 */
@com.jess.arms.c.c.a
@d_2(
    modules = LivesMoreModule.class,
    dependencies = com.jess.arms.c.a.a.class
)
public interface LivesMoreComponent2 {
    void inject(LivesMoreActivity activity);

    @d_2.a
    interface Builder {
        @b_2
        LivesMoreComponent2.Builder livesMoreModule(LiveListContract.View2 view);

        LivesMoreComponent2.Builder appComponent(com.jess.arms.c.a.a appComponent);

        LivesMoreComponent2 build();
    }
}
