/*
 * Declares the activity-scoped Dagger graph for the class files screen, built on AppComponent,
 * with the files view bound as an instance and a presenter injected into ClassFileActivity.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.cy.bmgjxt.di.module.classinfo.ClassFileModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassFileActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Classdescription : 班级信息--资料docu
 */
@ActivityScope
@Component(modules = ClassFileModule.class, dependencies = AppComponent.class)
public interface ClassFileComponent {
    void inject(ClassFileActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given ClassFilesContract.View into the graph, and both it and appComponent
         * must be set before build().
         */
        @BindsInstance
        Builder module(ClassFilesContract.View view);

        Builder appComponent(AppComponent appComponent);
        ClassFileComponent build();
    }
}
