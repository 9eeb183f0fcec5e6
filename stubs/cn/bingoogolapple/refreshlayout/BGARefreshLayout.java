package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout, not served): a vertical
 * LinearLayout holding the content, and the delegate that the chat screens implement.
 */
public class BGARefreshLayout extends LinearLayout {

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface BGARefreshLayoutDelegate {

        /** The user asked for a refresh. */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** The user asked for more; return true while more is being loaded. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
