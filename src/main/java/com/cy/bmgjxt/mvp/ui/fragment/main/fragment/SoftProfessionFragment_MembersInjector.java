/*
 * Sets the dependencies of a SoftProfessionFragment from five providers: one presenter and four
 * list adapters. A caller builds the injector through create or the constructor, then calls
 * injectMembers on a fragment. Each provider is asked once per injection. The presenter is stored
 * through the base fragment's injector, and each adapter through a static helper of this class.
 * The helpers are public and static, so any one of them can also set a single field without the
 * others.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.ProfessionSortAdapter;
import com.cy.bmgjxt.adapter.CourseListAdapter2;
import com.cy.bmgjxt.adapter.SortHorizontalTagAdapter;
import com.cy.bmgjxt.adapter.SortWorkTypeAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SoftProfessionFragment_MembersInjector implements MembersInjector<SoftProfessionFragment> {
    /**
     * Supplies the presenter that the base fragment's injector writes into the field the base
     * class declares.
     */
    private final Provider<SoftProfessionPresenter> presenterProvider;

    private final Provider<SortHorizontalTagAdapter> sortHorizontalTagAdapterProvider;

    private final Provider<ProfessionSortAdapter> softProfessionAdapterProvider;

    private final Provider<SortWorkTypeAdapter> workTypeAdapterProvider;

    private final Provider<CourseListAdapter2> sortCourseListAdapterProvider;

    /**
     * Only keeps the providers; none is called here, so no presenter or adapter is built until
     * injectMembers runs.
     */
    public SoftProfessionFragment_MembersInjector(Provider<SoftProfessionPresenter> presenterProvider, Provider<SortHorizontalTagAdapter> sortHorizontalTagAdapterProvider, Provider<ProfessionSortAdapter> softProfessionAdapterProvider, Provider<SortWorkTypeAdapter> workTypeAdapterProvider, Provider<CourseListAdapter2> sortCourseListAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.sortHorizontalTagAdapterProvider = sortHorizontalTagAdapterProvider;
        this.softProfessionAdapterProvider = softProfessionAdapterProvider;
        this.workTypeAdapterProvider = workTypeAdapterProvider;
        this.sortCourseListAdapterProvider = sortCourseListAdapterProvider;
    }

    /**
     * Static factory that forwards its providers to the constructor in the same order, returning
     * the injector behind the MembersInjector interface.
     */
    public static MembersInjector<SoftProfessionFragment> create(
            Provider<SoftProfessionPresenter> presenterProvider, Provider<SortHorizontalTagAdapter> sortHorizontalTagAdapterProvider, Provider<ProfessionSortAdapter> softProfessionAdapterProvider, Provider<SortWorkTypeAdapter> workTypeAdapterProvider, Provider<CourseListAdapter2> sortCourseListAdapterProvider) {
        return new SoftProfessionFragment_MembersInjector(presenterProvider, sortHorizontalTagAdapterProvider, softProfessionAdapterProvider, workTypeAdapterProvider, sortCourseListAdapterProvider);
    }

    @Override
    public void injectMembers(SoftProfessionFragment instance) {
        // Each get() is called fresh for every injected fragment, so whether two fragments share a
        // presenter or adapter depends only on how the provider was set up.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // The adapters are set one after another with no dependency between them, so their order
        // here does not matter.
        injectSortHorizontalTagAdapter(instance, sortHorizontalTagAdapterProvider.get());
        injectSoftProfessionAdapter(instance, softProfessionAdapterProvider.get());
        injectWorkTypeAdapter(instance, workTypeAdapterProvider.get());
        injectSortCourseListAdapter(instance, sortCourseListAdapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment.mSortHorizontalTagAdapter")
    public static void injectSortHorizontalTagAdapter(SoftProfessionFragment instance, SortHorizontalTagAdapter mSortHorizontalTagAdapter) {
        // The tag adapter is written into fieldAdapter, so that field must stay reachable from
        // this package and must not be private.
        instance.fieldAdapter = mSortHorizontalTagAdapter;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment.mSoftProfessionAdapter")
    public static void injectSoftProfessionAdapter(SoftProfessionFragment instance, ProfessionSortAdapter mSoftProfessionAdapter) {
        // The profession sort adapter lands in professionAdapter, which needs the same
        // package-level access.
        instance.professionAdapter = mSoftProfessionAdapter;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment.mWorkTypeAdapter")
    public static void injectWorkTypeAdapter(SoftProfessionFragment instance,
                                             SortWorkTypeAdapter mWorkTypeAdapter) {
        // The work type adapter is stored in workAdapter.
        instance.workAdapter = mWorkTypeAdapter;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment.mSortCourseListAdapter")
    public static void injectSortCourseListAdapter(SoftProfessionFragment instance,
                                                   CourseListAdapter2 mSortCourseListAdapter) {
        // The course list adapter is stored in courseAdapter; nothing here checks for null, so a
        // null from the provider is stored as it is.
        instance.courseAdapter = mSortCourseListAdapter;
    }
}
