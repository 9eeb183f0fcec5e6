package com.cy.bmgjxt.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter that a page's component built (MVPArms keeps the field).
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenter);
    }
}
