package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.LiveHistoryPlayModule;
import com.cy.bmgjxt.courselist.contract.VideoContract;
import com.cy.bmgjxt.mvp.ui.activity.home.LiveHistoryPlayActivity;

import e.b_2;
import e.d_2;

/**
 * Injection contract for LiveHistoryPlayActivity. Its builder takes the screen's
 * VideoContract.View2 and the component listed under dependencies before build().
 */
@com.jess.arms.c.c.a
@d_2(
    modules = LiveHistoryPlayModule.class,
    dependencies = com.jess.arms.c.a.a.class
)
public interface LiveHistoryPlayComponent {
    void inject(LiveHistoryPlayActivity activity);

    @d_2.a
    interface LiveHistoryPlayComponentBuilder {
        @b_2
        LiveHistoryPlayComponentBuilder liveHistoryPlayModule(VideoContract.View2 view);

        LiveHistoryPlayComponentBuilder appComponent(com.jess.arms.c.a.a appComponent);

        LiveHistoryPlayComponent build();
    }
}
