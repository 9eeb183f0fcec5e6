/*
 * Dagger module with a single binding: requests for NewsListContract.NewsListModel2 are served by
 * NewsDetailsModel, and it provides nothing else.
 */
package com.cy.bmgjxt.di.module.news;

import com.cy.bmgjxt.contract.news.NewsListContract;
import com.cy.bmgjxt.mvp.model.news.NewsDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsDetailsModule {

    @Binds
    abstract NewsListContract.NewsListModel2 bindNewsDetailsComponent(NewsDetailsModel transferModel);
}
