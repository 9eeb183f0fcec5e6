/*
 * Fills a TeaShowDetailsActivity's injectable members from two Providers, one for the presenter
 * and one for the course adapter. The constructor or the static create factory stores the
 * providers. Each injectMembers call then asks both for an instance and hands each one to its
 * setter.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TeaShowDetailsActivityInjector
        implements MembersInjector<TeaShowDetailsActivity> {
    /**
     * Queried once per injectMembers call. Whether the activity gets a shared or a new presenter
     * depends on what this Provider returns.
     */
    private final Provider<TeaShowDetailsPresenter> presenterProvider;

    private final Provider<CraftsmanCourseAdapter> adapterProvider;

    public TeaShowDetailsActivityInjector(Provider<TeaShowDetailsPresenter> presenterProvider,
                                          Provider<CraftsmanCourseAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<TeaShowDetailsActivity> create(
            Provider<TeaShowDetailsPresenter> presenterProvider,
            Provider<CraftsmanCourseAdapter> adapterProvider) {
        return new TeaShowDetailsActivityInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(TeaShowDetailsActivity instance) {
        // The presenter goes through the base-class setter first, then the adapter is set. Both
        // values are fetched at inject time, not when the injector is built.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectMCourseAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.home.TeaShowDetailsActivity.mCourseAdapter")
    public static void injectMCourseAdapter(
            TeaShowDetailsActivity instance, CraftsmanCourseAdapter mCourseAdapter) {
        // Writes the activity field directly, so the field cannot be private and the activity must
        // stay in this package.
        instance.courseAdapter = mCourseAdapter;
    }
}
