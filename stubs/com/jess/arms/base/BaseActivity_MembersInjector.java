package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): sets the presenter that a screen's component
 * built.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
