/*
 * Declares the activity-scoped Dagger graph for ClassMemberActivity, built on AppComponent, with a
 * ClassStudentContract.View2 bound as an instance for injection.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.cy.bmgjxt.di.module.classinfo.ClassMemberModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassMemberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassMemberModule.class, dependencies = AppComponent.class)
public interface ClassMemberComponent {
    void inject(ClassMemberActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View2 into the graph, and both it and appComponent must be supplied
         * before build().
         */
        @BindsInstance
        Builder module(ClassStudentContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        ClassMemberComponent build();
    }
}
