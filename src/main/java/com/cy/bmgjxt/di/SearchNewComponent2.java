/*
 * Declares the activity-scoped component for SearchNewActivity, binding a
 * SearchContract.SearchView and depending on AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.SearchContract;
import com.cy.bmgjxt.b.b.other.SearchNewModule;
import com.cy.bmgjxt.mvp.ui.activity.other.SearchNewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchNewModule.class, dependencies = AppComponent.class)
public interface SearchNewComponent2 {
    void inject(SearchNewActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(SearchContract.SearchView view);

        Builder appComponent(AppComponent appComponent);

        SearchNewComponent2 build();
    }
}
