/*
 * Declares the activity-scoped component contract for TeaShowDetailsActivity, using
 * TeaShowDetailsModule and AppComponent as a dependency; TeaShowDetailsComponent implements it.
 * teaShowModule binds the TeacherDetailContract.View2 instance into the graph, and build returns a
 * component whose inject fills the activity.
 */
package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.TeaShowDetailsModule;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.mvp.ui.activity.home.TeaShowDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = TeaShowDetailsModule.class,
    dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface TeaShowDetailsComponent2 {
    void inject(TeaShowDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TeaShowDetailsComponent2.Builder teaShowModule(TeacherDetailContract.View2 view);

        TeaShowDetailsComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        TeaShowDetailsComponent2 build();
    }
}
