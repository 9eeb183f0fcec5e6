/*
 * Supplies a CourseDetailsActivity with its presenter. create wraps a provider, and injectMembers
 * takes one presenter from it and stores it through the shared BaseActivity injector.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsActivityInjector implements MembersInjector<CourseDetailsActivity> {
    private final Provider<CourseDetailsPresenter> presenterProvider;

    public CourseDetailsActivityInjector(Provider<CourseDetailsPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CourseDetailsActivity> create(Provider<CourseDetailsPresenter> presenterProvider) {
        return new CourseDetailsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CourseDetailsActivity instance) {
        // The presenter is the only field this injector sets.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
