/*
 * Declares the activity-scoped Dagger graph for the class attendance screen: it extends
 * AppComponent, takes the attendance view as a bound instance, and puts a presenter into
 * ClassAttendanceActivity.
 */
package com.cy.bmgjxt.classinfo.di;

import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.cy.bmgjxt.di.module.classinfo.ClassAttendanceModule;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassAttendanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Classdescription : 班级信息--出勤
 */
@ActivityScope
@Component(modules = ClassAttendanceModule.class, dependencies = AppComponent.class)
public interface ClassAttendanceComponent {
    void inject(ClassAttendanceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance given here becomes the graph's ClassAttendanceContract.View, and build()
         * fails unless both it and appComponent were set.
         */
        @BindsInstance
        Builder view(ClassAttendanceContract.View view);

        Builder appComponent(AppComponent appComponent);
        ClassAttendanceComponent build();
    }
}
