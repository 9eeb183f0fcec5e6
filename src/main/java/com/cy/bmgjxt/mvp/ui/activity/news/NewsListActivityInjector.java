/*
 * Fills a NewsListActivity's presenter and its NewsAdapter2 from two Providers. create or the
 * constructor stores them. injectMembers fetches one value from each and sets the presenter
 * through BaseActivity_MembersInjector, then the adapter through injectMAdapter. The activity
 * reads mAdapter in initRecyclerView, so injection has to finish before initData.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.NewsAdapter2;
import com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsListActivityInjector
        implements MembersInjector<NewsListActivity> {
    private final Provider<NewsListPresenter> presenterProvider;

    private final Provider<NewsAdapter2> adapterProvider;

    public NewsListActivityInjector(
            Provider<NewsListPresenter> presenterProvider,
            Provider<NewsAdapter2> adapterProvider) {

        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<NewsListActivity> create(
            Provider<NewsListPresenter> presenterProvider,
            Provider<NewsAdapter2> adapterProvider) {
        return new NewsListActivityInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(NewsListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Runs after the presenter is set. Each call takes a fresh value from adapterProvider.
        injectMAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.news.NewsListActivity.mAdapter")
    public static void injectMAdapter(NewsListActivity instance, NewsAdapter2 mAdapter) {
        // Plain field write with no null check. mAdapter must stay non-private and in this
        // package.
        instance.mAdapter = mAdapter;
    }
}
