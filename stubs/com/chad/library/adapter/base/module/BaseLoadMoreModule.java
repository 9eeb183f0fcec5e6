package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper, not
 * served): the load-more footer of a BaseQuickAdapter. While enabled (a listener is set and the list
 * is not empty) the adapter shows one footer row after the data; binding it asks the listener for
 * the next page. loadMoreComplete() rearms it, loadMoreEnd() shows that there is no more or removes it.
 */
public class BaseLoadMoreModule {
    private static final int STATUS_COMPLETE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_END = 2;

    private final BaseQuickAdapter<?, ?> mAdapter;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mAutoLoadMore = true;
    private boolean mEndGone;
    private int mStatus = STATUS_COMPLETE;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.mAdapter = adapter;
    }

    /** Sets who loads the next page, and turns loading more on. */
    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        setEnableLoadMore(true);
    }

    /** Turns the footer on or off (the list's setList/setNewInstance turn it back on). */
    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        mEnableLoadMore = enable;
        boolean has = hasLoadMoreView();
        if (had && !has) {
            mAdapter.notifyItemRemoved(getLoadMoreViewPosition());
        } else if (!had && has) {
            mStatus = STATUS_COMPLETE;
            mAdapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** true: the next page is asked for as soon as the footer is shown; false: on a footer click. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /** The page asked for has arrived and more may follow. */
    public void loadMoreComplete() {
        if (!hasLoadMoreView()) {
            return;
        }
        mStatus = STATUS_COMPLETE;
        mAdapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /** There are no more pages; gone removes the footer, otherwise it says so. */
    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        int position = getLoadMoreViewPosition();
        mEndGone = gone;
        mStatus = STATUS_END;
        if (gone) {
            mAdapter.notifyItemRemoved(position);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    /** Whether the adapter shows the footer row now. */
    public boolean hasLoadMoreView() {
        if (mLoadMoreListener == null || !mEnableLoadMore) {
            return false;
        }
        if (mStatus == STATUS_END && mEndGone) {
            return false;
        }
        return !mAdapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return mAdapter.getData().size();
    }

    /** Called when the adapter shows a new list: loading more is on again. */
    public void reset() {
        if (mLoadMoreListener != null) {
            mEnableLoadMore = true;
            mStatus = STATUS_COMPLETE;
        }
    }

    /** Called for every bound row: binding the footer asks for the next page. */
    public void autoLoadMore(int position) {
        if (!mAutoLoadMore || !hasLoadMoreView() || mStatus != STATUS_COMPLETE) {
            return;
        }
        if (position < mAdapter.getItemCount() - 1) {
            return;
        }
        invokeLoadMore();
    }

    private void invokeLoadMore() {
        mStatus = STATUS_LOADING;
        RecyclerView recyclerView = mAdapter.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        } else if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /** The footer row, built in code: one centred line of text. */
    @NonNull
    public View createFooterView(@NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setTextSize(13);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Shows the footer's state; in the complete state a click asks for the next page. */
    public void bindFooterView(@NonNull View footer) {
        TextView view = (TextView) footer;
        if (mStatus == STATUS_LOADING) {
            view.setText("加载中…");
        } else if (mStatus == STATUS_END) {
            view.setText("没有更多数据了");
        } else {
            view.setText("点击加载更多");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatus == STATUS_COMPLETE && hasLoadMoreView()) {
                    invokeLoadMore();
                    mAdapter.notifyItemChanged(getLoadMoreViewPosition());
                }
            }
        });
    }
}
