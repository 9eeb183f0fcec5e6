/*
 * Declares the activity-scoped component for MyShareRecordActivity, with a BlankContract.BlankView
 * as its bound view and AppComponent as its dependency.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.BlankContract;
import com.cy.bmgjxt.b.b.other.MyShareRecordModule;
import com.cy.bmgjxt.mvp.ui.activity.other.MyShareRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyShareRecordModule.class, dependencies = AppComponent.class)
public interface MyShareRecordComponent2 {
    void inject(MyShareRecordActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {

        @BindsInstance Builder view(BlankContract.BlankView view);

        Builder appComponent(AppComponent appComponent);

        MyShareRecordComponent2 build();
    }
}
