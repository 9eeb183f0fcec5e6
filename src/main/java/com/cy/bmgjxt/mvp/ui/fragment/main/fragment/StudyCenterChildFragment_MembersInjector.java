/*
 * Sets a StudyCenterChildFragment's presenter and course adapter from two providers. injectMembers
 * asks each provider once and writes the presenter through the base fragment's injector and the
 * adapter through the static injectAdapter helper. A fragment that is never injected keeps both
 * fields null.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.StudyCenterCourseAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StudyCenterChildFragment_MembersInjector implements MembersInjector<StudyCenterChildFragment> {
    private final Provider<StudyCenterChildPresenter> presenterProvider;

    private final Provider<StudyCenterCourseAdapter> adapterProvider;

    /**
     * Stores both providers without calling them; values are fetched only during injectMembers.
     */
    public StudyCenterChildFragment_MembersInjector(Provider<StudyCenterChildPresenter> presenterProvider, Provider<StudyCenterCourseAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<StudyCenterChildFragment> create(
            Provider<StudyCenterChildPresenter> presenterProvider, Provider<StudyCenterCourseAdapter> adapterProvider) {
        return new StudyCenterChildFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(StudyCenterChildFragment instance) {
        // The presenter lives in the base class, so it goes through the base injector rather than
        // a helper of this class.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.StudyCenterChildFragment.mAdapter")
    public static void injectAdapter(StudyCenterChildFragment instance, StudyCenterCourseAdapter mAdapter) {
        // Direct field write, so adapter must be visible from this package; a null adapter is
        // stored without any check.
        instance.adapter = mAdapter;
    }
}
