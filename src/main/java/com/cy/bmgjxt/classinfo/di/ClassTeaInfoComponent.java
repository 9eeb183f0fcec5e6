/*
 * Declares the activity-scoped Dagger graph for ClassTeaInfoActivity, built on AppComponent, with
 * a ClassTeacherContract.View2 bound as an instance for injection into that activity.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.cy.bmgjxt.di.module.classinfo.ClassTeaInfoModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTeaInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassTeaInfoModule.class, dependencies = AppComponent.class)
public interface ClassTeaInfoComponent {
    void inject(ClassTeaInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View2 into the graph, and build() needs both it and appComponent
         * supplied first.
         */
        @BindsInstance
        Builder module(ClassTeacherContract.View2 view);

        Builder appComponent(AppComponent appComponent);
        ClassTeaInfoComponent build();
    }
}
