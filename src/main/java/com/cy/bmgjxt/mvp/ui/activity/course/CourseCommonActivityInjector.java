/*
 * Fills the injectable fields of a CourseCommonActivity from two providers. injectMembers pulls
 * one presenter and one tag adapter, then passes the presenter to the BaseActivity injector and
 * the adapter to injectAdapter. Each call asks each provider once, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter;
import com.cy.bmgjxt.adapter.CourseCommonTagAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseCommonActivityInjector implements MembersInjector<CourseCommonActivity> {
    private final Provider<CourseCommonPresenter> presenterProvider;

    private final Provider<CourseCommonTagAdapter> adapterProvider;

    public CourseCommonActivityInjector(
        Provider<CourseCommonPresenter> presenterProvider, Provider<CourseCommonTagAdapter> adapterProvider) {

        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CourseCommonActivity> create(Provider<CourseCommonPresenter> presenterProvider, Provider<CourseCommonTagAdapter> adapterProvider) {
        return new CourseCommonActivityInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(CourseCommonActivity instance) {
        // The presenter is stored first, through the base-class injector, and the adapter after
        // it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivity.mAdapter")
    public static void injectAdapter(CourseCommonActivity instance, CourseCommonTagAdapter adapter) {
        // Assigns the activity's tagAdapter field directly, so that field has to stay reachable
        // from this package.
        instance.tagAdapter = adapter;
    }
}
