package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.TrainingBaseDetailsModule;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivity;

import e.b_2;
import e.d_2;

/**
 * Implemented by HomeActivityComponent. The View2 passed to trainingModule() becomes the
 * presenter's view, and appComponent() supplies the shared objects.
 */
@com.jess.arms.c.c.a
@d_2(
    modules = TrainingBaseDetailsModule.class,
    dependencies = com.jess.arms.c.a.a.class
)
public interface TrainingBaseDetailsComponent {
    void inject(TrainingBaseDetailsActivity activity);

    @d_2.a
    interface Builder {
        @b_2
        TrainingBaseDetailsComponent.Builder trainingModule(TrainingDetailContract.View2 view);

        TrainingBaseDetailsComponent.Builder appComponent(com.jess.arms.c.a.a appComponent);

        TrainingBaseDetailsComponent build();
    }
}
