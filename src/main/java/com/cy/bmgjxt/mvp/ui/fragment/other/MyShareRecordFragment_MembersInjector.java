/*
 * Injects only the presenter into a MyShareRecordFragment, using the base fragment's injector. The
 * provider is stored by the constructor or create and asked once per injectMembers call. The
 * fragment builds its own list adapter in initViews.
 */
package com.cy.bmgjxt.mvp.ui.fragment.other;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareRecordFragment_MembersInjector implements MembersInjector<MyShareRecordFragment> {
    private final Provider<MyShareRecordPresenter> presenterProvider;

    public MyShareRecordFragment_MembersInjector(Provider<MyShareRecordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyShareRecordFragment> create(
            Provider<MyShareRecordPresenter> presenterProvider) {
        return new MyShareRecordFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyShareRecordFragment instance) {
        // One get() per injected fragment; the base injector stores it in the presenter field the
        // base class declares.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
