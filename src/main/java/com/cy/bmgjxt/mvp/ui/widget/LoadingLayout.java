/*
 * Wraps page content and overlays three generated state pages (loading, empty, error), each a
 * full-size opaque clickable panel. addStateViews attaches them after inflation or attachment and
 * later moves them back on top if more children were added. Every show method calls it before
 * switching visibility, so no more than one overlay is visible, and showContent hides all three.
 * The error page forwards clicks to a retry listener that can be set or replaced at any time.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态布局：包住页面内容（布局文件里的子 View），在 内容 / 加载中 / 空数据 / 加载失败 四种状态间切换。
 * 加载中、空数据、加载失败三页在代码里生成，盖在内容上面；显示内容时把它们全部隐藏，内容子 View 的可见性不动。
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Overlay pages are created once in the constructor and reused; only addStateViews adds them
     * as children.
     */
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private TextView mRetryTv;

    /**
     * Read at click time, so a listener set after construction still takes effect.
     */
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = createLoadingView(context);
        mEmptyView = createMessageView(context, "暂无数据", null);
        mErrorView = createErrorView(context);
        // 初始显示内容
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
    }

    /**
     * 布局文件的子 View 加完之后再加状态页，保证状态页在最上层。
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addStateViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 代码里 new 出来的（没有走 inflate）也要有状态页
        addStateViews();
    }

    private void addStateViews() {
        // A loading page without a parent means none are attached yet; all three are added in
        // order, so the error page ends up last and topmost.
        if (mLoadingView.getParent() == null) {
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (getChildAt(getChildCount() - 1) != mErrorView) {
            // 之后又有子 View 加进来时，状态页重新放回最上层
            mLoadingView.bringToFront();
            // Calling bringToFront in the same order makes loading, empty, error the last three
            // children again.
            mEmptyView.bringToFront();
            mErrorView.bringToFront();
        }
    }

    /**
     * 加载失败页的重试点击（重试按钮和整页都可以点）。
     */
    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    private void show(View stateView) {
        addStateViews();
        // Passing null, as showContent does, matches none of the three, so every overlay is
        // hidden.
        mLoadingView.setVisibility(stateView == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(stateView == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(stateView == mErrorView ? VISIBLE : GONE);
    }

    private View createLoadingView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        int size = dp2px(36);
        // LinearLayout params because the bar goes into the LinearLayout built by
        // createMessageView, above the text.
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return createMessageView(context, "加载中...", progressBar);
    }

    private View createErrorView(Context context) {
        mRetryTv = new TextView(context);
        mRetryTv.setText("点击重试");
        mRetryTv.setTextColor(Color.parseColor("#408CFA"));
        mRetryTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRetryTv.setGravity(Gravity.CENTER);
        mRetryTv.setPadding(dp2px(20), dp2px(8), dp2px(20), dp2px(8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp2px(12);
        mRetryTv.setLayoutParams(params);

        View errorView = createMessageView(context, "加载失败", null);
        ((LinearLayout) errorView).addView(mRetryTv);
        // One listener serves both the button and the whole page; with no retry listener set,
        // clicks do nothing.
        OnClickListener retry = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        };
        mRetryTv.setOnClickListener(retry);
        errorView.setOnClickListener(retry);
        return errorView;
    }

    /**
     * 一个铺满、不透明、居中显示的状态页：可选的图标 View 加一行提示文字。
     * 状态页可点击，挡住下面内容的触摸。
     */
    private View createMessageView(Context context, String message, View icon) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        layout.setClickable(true);
        if (icon != null) {
            layout.addView(icon);
        }
        TextView messageTv = new TextView(context);
        messageTv.setText(message);
        messageTv.setTextColor(Color.parseColor("#999999"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (icon != null) {
            // The gap between icon and text is added only when an icon exists.
            params.topMargin = dp2px(10);
        }
        layout.addView(messageTv, params);
        return layout;
    }

    private int dp2px(float dp) {
        // The int cast truncates fractional pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
