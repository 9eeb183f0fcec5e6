/*
 * Sets a TeaShowFragment's presenter and adapter from two providers. injectMembers fetches one
 * value from each provider per call and stores the presenter through the base fragment's injector
 * and the adapter through the static injectAdapter helper, which can also be called by itself.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.TeaShowAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.TeaShowPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TeaShowFragment_MembersInjector implements MembersInjector<TeaShowFragment> {
    private final Provider<TeaShowPresenter> presenterProvider;

    private final Provider<TeaShowAdapter> adapterProvider;

    /**
     * Providers are kept as given; no value is created until a fragment is injected.
     */
    public TeaShowFragment_MembersInjector(Provider<TeaShowPresenter> presenterProvider, Provider<TeaShowAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<TeaShowFragment> create(
            Provider<TeaShowPresenter> presenterProvider, Provider<TeaShowAdapter> adapterProvider) {
        return new TeaShowFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(TeaShowFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // A new get() call per fragment, so sharing of the adapter across fragments is up to the
        // provider.
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.TeaShowFragment.mAdapter")
    public static void injectAdapter(TeaShowFragment instance, TeaShowAdapter mAdapter) {
        // Writes straight into adapter, which therefore cannot be private.
        instance.adapter = mAdapter;
    }
}
