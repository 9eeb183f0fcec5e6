package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): a screen's presenter.
 */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
