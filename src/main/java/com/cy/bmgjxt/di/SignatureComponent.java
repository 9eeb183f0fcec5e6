/*
 * Declares the SignatureActivity component, which DaggerSignatureComponent implements, combining
 * SignatureModule with AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.SignatureContract;
import com.cy.bmgjxt.b.b.other.SignatureModule;
import com.cy.bmgjxt.mvp.ui.activity.other.SignatureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 同Component的编写方法一样，Module需要被Component所依赖
 *
 */
@ActivityScope
@Component(modules = SignatureModule.class, dependencies = AppComponent.class)
public interface SignatureComponent {
    void inject(SignatureActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(SignatureContract.SignatureView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * In DaggerSignatureComponent this throws IllegalStateException unless view and
         * appComponent were both set. Each call creates a new presenter scope.
         */
        SignatureComponent build();
    }
}
