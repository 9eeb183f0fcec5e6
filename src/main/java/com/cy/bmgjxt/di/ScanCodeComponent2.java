/*
 * Declares the activity-scoped component for ScanCodeActivity. Its bound view is an
 * AttendanceCheckContract.AttendanceCheckView, and its parent is AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.AttendanceCheckContract;
import com.cy.bmgjxt.b.b.other.ScanCodeModule;
import com.cy.bmgjxt.mvp.ui.activity.other.ScanCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScanCodeModule.class, dependencies = AppComponent.class)
public interface ScanCodeComponent2 {
    void inject(ScanCodeActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {

        @BindsInstance Builder view(AttendanceCheckContract.AttendanceCheckView view);

        Builder appComponent(AppComponent appComponent);

        ScanCodeComponent2 build();
    }
}
