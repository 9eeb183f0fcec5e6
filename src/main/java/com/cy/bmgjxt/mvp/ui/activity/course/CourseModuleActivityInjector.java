/*
 * Injects a CourseModuleActivity with a presenter and a CourseListAdapter, each taken from its own
 * provider when injectMembers runs. The static create and injectAdapter helpers let a component
 * build the injector, or set the adapter field alone, without holding an instance of this class.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenter;
import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseModuleActivityInjector implements MembersInjector<CourseModuleActivity> {
    private final Provider<CourseModulePresenter> presenterProvider;

    private final Provider<CourseListAdapter> adapterProvider;

    public CourseModuleActivityInjector(
        Provider<CourseModulePresenter> presenterProvider, Provider<CourseListAdapter> adapterProvider) {

        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CourseModuleActivity> create(Provider<CourseModulePresenter> presenterProvider, Provider<CourseListAdapter> adapterProvider) {
        return new CourseModuleActivityInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(CourseModuleActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Both get() calls happen on every injectMembers call, the presenter before the adapter.
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.course.CourseModuleActivity.mAdapter")
    public static void injectAdapter(CourseModuleActivity instance, CourseListAdapter adapter) {
        // A direct assignment to the activity's adapter field, which therefore needs at least
        // package access.
        instance.adapter = adapter;
    }
}
