/*
 * Declares the activity-scoped Dagger graph for the class details screen, built on AppComponent,
 * with the details view bound as an instance and a presenter injected into ClassDetailsActivity.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.cy.bmgjxt.di.module.classinfo.ClassDetailsModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassDetailsModule.class, dependencies = AppComponent.class)
public interface ClassDetailsComponent {
    void inject(ClassDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given ClassDetailsContract.View into the graph, and both it and appComponent
         * must be supplied before build().
         */
        @BindsInstance
        Builder module(ClassDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);
        ClassDetailsComponent build();
    }
}
