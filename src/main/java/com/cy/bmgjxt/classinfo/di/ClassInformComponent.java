/*
 * Declares the activity-scoped Dagger graph for the class inform screen, built on AppComponent,
 * with a ClassMessageContract.View2 bound as an instance and ClassInformActivity as the injection
 * target.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.cy.bmgjxt.di.module.classinfo.ClassInformModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassInformModule.class, dependencies = AppComponent.class)
public interface ClassInformComponent {
    void inject(ClassInformActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View2 into the graph, and it must be set together with appComponent
         * before build().
         */
        @BindsInstance
        Builder module(ClassMessageContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        ClassInformComponent build();
    }
}
