/*
 * Declares the component for TableOfContentsActivity, which DaggerTableOfContentsComponent
 * implements, binding a TableOfContentsContract.TableOfContentsView.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.TableOfContentsContract;
import com.cy.bmgjxt.b.b.other.TableOfContentsModule;
import com.cy.bmgjxt.mvp.ui.activity.other.TableOfContentsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 同Component的编写方法一样，Module需要被Component所依赖
 */
@ActivityScope
@Component(modules = TableOfContentsModule.class, dependencies = AppComponent.class)
public interface TableOfContentsComponent {
    void inject(TableOfContentsActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(TableOfContentsContract.TableOfContentsView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * In DaggerTableOfContentsComponent this fails with IllegalStateException if either setter
         * was skipped. Each successful call gives a separate model and presenter.
         */
        TableOfContentsComponent build();
    }
}
