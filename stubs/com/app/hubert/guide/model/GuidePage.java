package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NewbieGuide (not served): one page of the guide, the views it highlights, the
 * layout shown over the dimmed screen, and which of that layout's views move on.
 */
public class GuidePage {
    private final List<HighLight> mHighLights = new ArrayList<>();
    private boolean mEverywhereCancelable = true;
    private int mLayoutResId;
    private int[] mClickToDismissIds = new int[0];
    private Animation mEnterAnimation;
    private Animation mExitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        mHighLights.add(new HighlightView(view, shape));
        return this;
    }

    /** The layout shown on this page; a tap on a view with one of the ids moves on. */
    public GuidePage setLayoutRes(int resId, int... id) {
        mLayoutResId = resId;
        mClickToDismissIds = id != null ? id : new int[0];
        return this;
    }

    /** Whether a tap anywhere on the page moves on. */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        mEverywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setEnterAnimation(Animation enterAnimation) {
        mEnterAnimation = enterAnimation;
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        mExitAnimation = exitAnimation;
        return this;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }

    public boolean isEverywhereCancelable() {
        return mEverywhereCancelable;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int[] getClickToDismissIds() {
        return mClickToDismissIds;
    }

    public Animation getEnterAnimation() {
        return mEnterAnimation;
    }
}
