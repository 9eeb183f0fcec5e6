/*
 * Declares the activity-scoped Dagger graph for ClassSignInActivity, built on AppComponent, with a
 * ClassSignInContract.View2 bound as an instance for injection.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.cy.bmgjxt.di.module.classinfo.ClassSignInModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassSignInActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassSignInModule.class, dependencies = AppComponent.class)
public interface ClassSignInComponent {
    void inject(ClassSignInActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View2 into the graph, and it and appComponent must both be set before
         * build().
         */
        @BindsInstance
        Builder module(ClassSignInContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        ClassSignInComponent build();
    }
}
