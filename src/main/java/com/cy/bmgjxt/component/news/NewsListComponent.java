/*
 * Declares the activity-scoped component for the news list screen: it combines AppComponent
 * objects with NewsListModule bindings, and DaggerNewsListComponent implements it.
 */
package com.cy.bmgjxt.component.news;

import com.cy.bmgjxt.di.module.news.NewsListModule;
import com.cy.bmgjxt.contract.news.NewsPageContract;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 新闻列表 Component
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = NewsListModule.class, dependencies = AppComponent.class)
public interface NewsListComponent{

    void inject(NewsListActivity activity);


    @Component.Builder
    interface NewsListComponentBuilder{

        @BindsInstance
        NewsListComponentBuilder view(NewsPageContract.NewsPageView view);

        NewsListComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Requires both the view and appComponent to have been set.
         */
        NewsListComponent build();
    }

}
