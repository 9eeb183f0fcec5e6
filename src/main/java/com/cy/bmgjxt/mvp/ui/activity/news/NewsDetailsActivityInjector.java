/*
 * Sets the presenter on a NewsDetailsActivity from one Provider through
 * BaseActivity_MembersInjector. It injects nothing else; newsId and the views are filled by the
 * ARouter and view-binding classes.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsActivityInjector
        implements MembersInjector<NewsDetailsActivity> {
    private final Provider<NewsDetailsPresenter> presenterProvider;

    public NewsDetailsActivityInjector(Provider<NewsDetailsPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsDetailsActivity> create(Provider<NewsDetailsPresenter> presenterProvider) {
        return new NewsDetailsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewsDetailsActivity instance) {
        // A new value is fetched from the provider on every injectMembers call.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
