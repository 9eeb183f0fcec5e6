package com.cy.bmgjxt.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.mvp.IPresenter;

/**
 * The app's base page: MVPArms's, with the route arguments filled in (ARouter's @Autowired fields),
 * the host screen and the status bar setting that its pages use.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    /**
     * Moves the view's content below the status bar, as the host screen's initStatusBar does.
     */
    public void initStatusBar(boolean padding, View view) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).initStatusBar(padding, view);
        }
    }
}
