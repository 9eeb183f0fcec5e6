/*
 * Declares the component for PhotoCollectionActivity, binding a PhotoContract.PhotoView2 and
 * drawing on PhotoCollectionModule and AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.PhotoContract;
import com.cy.bmgjxt.b.b.other.PhotoCollectionModule;
import com.cy.bmgjxt.mvp.ui.activity.other.PhotoCollectionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 同Component的编写方法一样，Module需要被Component所依赖
 */
@ActivityScope
@Component(modules = PhotoCollectionModule.class, dependencies = AppComponent.class)
public interface PhotoCollectionComponent2 {
    void inject(PhotoCollectionActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(PhotoContract.PhotoView2 view);

        /**
         * The dependency component whose exposed objects this one can inject, such as those
         * PhotoCollectionModule needs.
         */
        Builder appComponent(AppComponent appComponent);

        PhotoCollectionComponent2 build();
    }
}
