/*
 * Declares the VerifiedActivity component, which DaggerVerifiedComponent implements, binding a
 * FaceVerifyContract.FaceVerifyView with VerifiedModule and AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.FaceVerifyContract;
import com.cy.bmgjxt.b.b.other.VerifiedModule;
import com.cy.bmgjxt.mvp.ui.activity.other.VerifiedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 同Component的编写方法一样，Module需要被Component所依赖
 *
 */
@ActivityScope
@Component(modules = VerifiedModule.class, dependencies = AppComponent.class)
public interface VerifiedComponent {
    void inject(VerifiedActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(FaceVerifyContract.FaceVerifyView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * In DaggerVerifiedComponent this throws IllegalStateException when view or appComponent
         * is missing. Otherwise every call yields a fresh graph.
         */
        VerifiedComponent build();
    }
}
