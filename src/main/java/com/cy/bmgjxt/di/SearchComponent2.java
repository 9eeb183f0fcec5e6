/*
 * Declares the activity-scoped component for SearchActivity, binding a
 * CourseSearchContract.CourseSearchView alongside SearchModule and AppComponent.
 */
package com.cy.bmgjxt.di;

import com.cy.bmgjxt.home.CourseSearchContract;
import com.cy.bmgjxt.b.b.other.SearchModule;
import com.cy.bmgjxt.mvp.ui.activity.other.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 同Component的编写方法一样，Module需要被Component所依赖
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent2 {
    void inject(SearchActivity activity);

    /**
     * 这里和一般的Dagger2用法有点不一样，这里需要传入view的实现，所以需要提前绑定view的实现
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder view(CourseSearchContract.CourseSearchView view);

        /**
         * The dependency component that provides the app-wide objects this component can hand on.
         */
        Builder appComponent(AppComponent appComponent);

        SearchComponent2 build();
    }
}
