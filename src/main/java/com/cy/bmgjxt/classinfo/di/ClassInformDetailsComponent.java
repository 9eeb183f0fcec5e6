/*
 * Declares the activity-scoped Dagger graph for ClassInformDetailsActivity, built on AppComponent,
 * with a MessageDetailContract.View2 bound as an instance that the graph's objects can receive.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.di.module.classinfo.ClassInformDetailsModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassInformDetailsModule.class, dependencies = AppComponent.class)
public interface ClassInformDetailsComponent {
    void inject(ClassInformDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View2 passed here becomes the graph's binding for that type, and both it and
         * appComponent are required before build().
         */
        @BindsInstance
        Builder module(MessageDetailContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        ClassInformDetailsComponent build();
    }
}
