package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout, not served): a vertical
 * LinearLayout holding the content. It draws no pull-to-refresh header; beginRefreshing() and
 * beginLoadingMore() tell the delegate, and the end calls clear the state again.
 */
public class BGARefreshLayout extends LinearLayout {

    private BGARefreshLayoutDelegate mDelegate;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void beginRefreshing() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        mRefreshing = false;
    }

    /** Asks the delegate for more; a delegate that answers false has nothing more to load. */
    public void beginLoadingMore() {
        if (mRefreshing || mLoadingMore || mDelegate == null) {
            return;
        }
        mLoadingMore = mDelegate.onBGARefreshLayoutBeginLoadingMore(this);
    }

    public void endLoadingMore() {
        mLoadingMore = false;
    }

    public interface BGARefreshLayoutDelegate {

        /** The user asked for a refresh. */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** The user asked for more; return true while more is being loaded. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
