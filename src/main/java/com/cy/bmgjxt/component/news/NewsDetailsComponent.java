/*
 * Declares the activity-scoped component for the news details screen: it draws app-level objects
 * from AppComponent and bindings from NewsDetailsModule, and DaggerNewsDetailsComponent implements
 * it.
 */
package com.cy.bmgjxt.component.news;

import com.cy.bmgjxt.di.module.news.NewsDetailsModule;
import com.cy.bmgjxt.contract.news.NewsListContract;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsDetailsActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 新闻详情 Component
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = NewsDetailsModule.class, dependencies = AppComponent.class)
public interface NewsDetailsComponent{

    void inject(NewsDetailsActivity activity);


    @Component.Builder
    interface NewsDetailsComponentBuilder{

        @BindsInstance
        NewsDetailsComponentBuilder view(NewsListContract.NewsListView view);

        NewsDetailsComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Fails if view or appComponent was not supplied.
         */
        NewsDetailsComponent build();
    }

}
