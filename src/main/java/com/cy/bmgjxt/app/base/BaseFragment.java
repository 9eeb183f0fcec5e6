package com.cy.bmgjxt.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The app's base page: MVPArms's.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {
}
