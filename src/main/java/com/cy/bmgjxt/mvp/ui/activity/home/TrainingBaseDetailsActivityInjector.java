/*
 * Fills a TrainingBaseDetailsActivity's injectable members from three Providers: the presenter, a
 * course adapter and a scenes adapter. The constructor or create stores them. injectMembers then
 * pulls one value from each and assigns them in a fixed order: the presenter through
 * BaseActivity_MembersInjector, then the two adapters through the static setters here. The setters
 * are public and static, so the same field writes can be done without an injector instance.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.adapter.TrainingBaseScenesAdapter;
import com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TrainingBaseDetailsActivityInjector
        implements MembersInjector<TrainingBaseDetailsActivity> {
    /**
     * Each of the three providers is read exactly once per injectMembers call and is never
     * replaced after construction.
     */
    private final Provider<TrainingBaseDetailsPresenter> mPresenterProvider;

    private final Provider<CraftsmanCourseAdapter> mAdapterProvider;

    private final Provider<TrainingBaseScenesAdapter> mScenesAdapterProvider;

    public TrainingBaseDetailsActivityInjector(
            Provider<TrainingBaseDetailsPresenter> mPresenterProvider,
            Provider<CraftsmanCourseAdapter> mAdapterProvider,
            Provider<TrainingBaseScenesAdapter> mScenesAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mScenesAdapterProvider = mScenesAdapterProvider;
    }

    public static MembersInjector<TrainingBaseDetailsActivity> create(
            Provider<TrainingBaseDetailsPresenter> mPresenterProvider,
            Provider<CraftsmanCourseAdapter> mAdapterProvider,
            Provider<TrainingBaseScenesAdapter> mScenesAdapterProvider) {
        return new TrainingBaseDetailsActivityInjector(
                mPresenterProvider, mAdapterProvider, mScenesAdapterProvider);
    }

    @Override
    public void injectMembers(TrainingBaseDetailsActivity instance) {
        // The presenter is set before the adapters. A maintainer adding members should keep any
        // base-class injection first, as here.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMCourseAdapter(instance, mAdapterProvider.get());
        injectMScenesAdapter(instance, mScenesAdapterProvider.get());
    }

    @InjectedFieldSignature(
            "com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivity.mCourseAdapter")
    public static void injectMCourseAdapter(
            TrainingBaseDetailsActivity instance, CraftsmanCourseAdapter mCourseAdapter) {
        // Direct field write; the course adapter field must stay visible to this package.
        instance.courseAdapter = mCourseAdapter;
    }

    @InjectedFieldSignature(
            "com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivity.mScenesAdapter")
    public static void injectMScenesAdapter(
            TrainingBaseDetailsActivity instance, TrainingBaseScenesAdapter mScenesAdapter) {
        // Same pattern for the scenes adapter: a plain assignment with no null check, so a
        // provider returning null leaves the field null.
        instance.sceneAdapter = mScenesAdapter;
    }
}
