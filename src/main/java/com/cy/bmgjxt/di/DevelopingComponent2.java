/*
 * Declares the activity-scoped component that injects DevelopingActivity, taking app-wide objects
 * from AppComponent and other bindings from DevelopingModule.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.PlaceholderContract;
import com.cy.bmgjxt.b.b.other.DevelopingModule;
import com.cy.bmgjxt.mvp.ui.activity.other.DevelopingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DevelopingModule.class, dependencies = AppComponent.class)
public interface DevelopingComponent2 {
    void inject(DevelopingActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {

        @BindsInstance Builder view(PlaceholderContract.PlaceholderView view);

        Builder appComponent(AppComponent appComponent);

        DevelopingComponent2 build();
    }
}
