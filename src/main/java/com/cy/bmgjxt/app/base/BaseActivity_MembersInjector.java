package com.cy.bmgjxt.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter that a screen's component built (MVPArms keeps the field).
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenter);
    }
}
