/*
 * Declares the activity-scoped component for LiveHistoryPlayActivity, combining
 * LiveHistoryPlayModule with what AppComponent exposes. The builder's liveHistoryPlayModule call
 * binds the VideoContract.View2 instance directly into the graph, and once the component is built,
 * inject fills the activity's injected members.
 */
package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.LiveHistoryPlayModule;
import com.cy.bmgjxt.courselist.contract.VideoContract;
import com.cy.bmgjxt.mvp.ui.activity.home.LiveHistoryPlayActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = LiveHistoryPlayModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface LiveHistoryPlayComponent {
    void inject(LiveHistoryPlayActivity activity);

    @Component.Builder
    interface LiveHistoryPlayComponentBuilder {
        @BindsInstance
        LiveHistoryPlayComponentBuilder liveHistoryPlayModule(VideoContract.View2 view);

        LiveHistoryPlayComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LiveHistoryPlayComponent build();
    }
}
