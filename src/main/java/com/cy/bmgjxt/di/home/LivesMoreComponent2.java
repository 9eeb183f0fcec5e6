/*
 * Declares the activity-scoped component contract for LivesMoreActivity, drawing on
 * LivesMoreModule and the AppComponent dependency; LivesMoreComponent implements it. Its Builder
 * takes the LiveListContract.View2 as a bound instance plus the AppComponent, and build returns
 * the ready component.
 */
package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.LivesMoreModule;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.mvp.ui.activity.home.LivesMoreActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = LivesMoreModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface LivesMoreComponent2 {
    void inject(LivesMoreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LivesMoreComponent2.Builder livesMoreModule(LiveListContract.View2 view);

        LivesMoreComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        LivesMoreComponent2 build();
    }
}
