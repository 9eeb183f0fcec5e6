/*
 * Declares the activity-scoped component for MyScoresActivity, combining MyScoresModule with
 * objects exported by AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.ScoresContract;
import com.cy.bmgjxt.b.b.other.MyScoresModule;
import com.cy.bmgjxt.mvp.ui.activity.other.MyScoresActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 同Component的编写方法一样，Module需要被Component所依赖
 *
 */
@ActivityScope
@Component(modules = MyScoresModule.class, dependencies = AppComponent.class)
public interface MyScoresComponent2 {
    /**
     * Call only on a built component. Scoped bindings are shared by every activity injected
     * through that instance.
     */
    void inject(MyScoresActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(ScoresContract.ScoresView view);

        /**
         * Supplies the app-wide objects this component depends on. It is passed in, not created
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        MyScoresComponent2 build();
    }
}
