package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): the data side of a screen's contract.
 */
public interface IModel {

    void onDestroy();
}
