/*
 * Fills a MyCourseCollectionActivity with its presenter and its CourseCollectionAdapter. Each
 * injectMembers call takes one of each from the providers given to create or to the constructor.
 * The presenter goes through the BaseActivity injector and the adapter through injectAdapter. It
 * has to run before the activity touches mPresenter or adapter, as initData and initRecyclerView
 * do.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter;
import com.cy.bmgjxt.adapter.CourseCollectionAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyCourseCollectionActivityInjector implements MembersInjector<MyCourseCollectionActivity> {
    private final Provider<MyCourseCollectionPresenter> presenterProvider;

    private final Provider<CourseCollectionAdapter> adapterProvider;

    public MyCourseCollectionActivityInjector(
        Provider<MyCourseCollectionPresenter> presenterProvider, Provider<CourseCollectionAdapter> adapterProvider) {

        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MyCourseCollectionActivity> create(
        Provider<MyCourseCollectionPresenter> presenterProvider, Provider<CourseCollectionAdapter> adapterProvider) {
        return new MyCourseCollectionActivityInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MyCourseCollectionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // The adapter ends up in the field that initRecyclerView attaches to the RecyclerView and
        // wires with listeners.
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.course.MyCourseCollectionActivity.mAdapter")
    public static void injectAdapter(MyCourseCollectionActivity instance, CourseCollectionAdapter adapter) {
        // Direct field write, which needs the activity's adapter field to be visible within this
        // package.
        instance.adapter = adapter;
    }
}
