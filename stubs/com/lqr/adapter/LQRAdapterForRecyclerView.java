package com.lqr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LQRAdapterLibrary (com.github.GitLqr:LQRAdapterLibrary, not served): a list
 * adapter over a List. The view type is a layout id: getItemViewType returns the default layout
 * given to the constructor, and a subclass that shows several kinds of rows overrides it to return
 * each row's layout. Rows are inflated from that layout and bound by convert.
 */
public abstract class LQRAdapterForRecyclerView<T> extends RecyclerView.Adapter<LQRViewHolderForRecyclerView> {
    protected List<T> mData;
    private final int mDefaultLayoutId;
    private final LayoutInflater mInflater;

    public LQRAdapterForRecyclerView(Context context, List<T> data) {
        this(context, data, 0);
    }

    public LQRAdapterForRecyclerView(Context context, List<T> data, int defaultLayoutId) {
        mData = data != null ? data : new ArrayList<T>();
        mDefaultLayoutId = defaultLayoutId;
        mInflater = LayoutInflater.from(context);
    }

    /** Binds one row. */
    public abstract void convert(LQRViewHolderForRecyclerView helper, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return mDefaultLayoutId;
    }

    @NonNull
    @Override
    public LQRViewHolderForRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            throw new IllegalStateException("no layout for this row: pass a default layout id or override getItemViewType");
        }
        View itemView = mInflater.inflate(viewType, parent, false);
        return new LQRViewHolderForRecyclerView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LQRViewHolderForRecyclerView holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
