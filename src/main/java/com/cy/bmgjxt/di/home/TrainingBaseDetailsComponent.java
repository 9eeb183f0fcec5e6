/*
 * Declares the activity-scoped component contract for TrainingBaseDetailsActivity, built from
 * TrainingBaseDetailsModule plus AppComponent; HomeActivityComponent implements it. The Builder's
 * trainingModule binds a TrainingDetailContract.View2 instance, appComponent supplies the app-wide
 * objects, and both must be given before build.
 */
package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.TrainingBaseDetailsModule;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = TrainingBaseDetailsModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface TrainingBaseDetailsComponent {
    void inject(TrainingBaseDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TrainingBaseDetailsComponent.Builder trainingModule(TrainingDetailContract.View2 view);

        TrainingBaseDetailsComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        TrainingBaseDetailsComponent build();
    }
}
