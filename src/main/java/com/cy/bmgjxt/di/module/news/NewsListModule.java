/*
 * Dagger module that binds NewsListModel to NewsPageContract.NewsPageModel. It also provides one
 * NewsAdapter2 under @ActivityScope rather than the fragment scope the other modules use.
 */
package com.cy.bmgjxt.di.module.news;

import com.cy.bmgjxt.contract.news.NewsPageContract;
import com.cy.bmgjxt.adapter.NewsAdapter2;
import com.cy.bmgjxt.mvp.model.news.NewsListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsListModule {

    @Binds
    abstract NewsPageContract.NewsPageModel bindNewsListComponent(NewsListModel entity);

    @ActivityScope
    @Provides
    static NewsAdapter2 provideNewsListService() {
        return new NewsAdapter2();
    }


}
