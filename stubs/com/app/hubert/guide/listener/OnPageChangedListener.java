package com.app.hubert.guide.listener;

/**
 * Stand-in for NewbieGuide (not served): told which guide page is shown, counted from 0.
 */
public interface OnPageChangedListener {

    void onPageChanged(int page);
}
