/*
 * Backs a photo grid of up to maxCount images. When adding is allowed and there is room, a
 * trailing blank ImageItem is appended and drawn as the add button. setItems copies the given list
 * and appends that placeholder, and getRealItems strips it again, so callers should read photos
 * through getRealItems. Each view holder remembers its position, or -1 for the add slot, and
 * passes that value to the single OnItemClickListener when its image or delete view is clicked.
 */
package com.cy.bmgjxt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

    private List<ImageItem> items;
    private LayoutInflater inflater;
    /**
     * True when the last element of items is the appended placeholder rather than a photo.
     */
    private boolean hasAddButton;
    private Context context;
    private int maxCount; // 图片最大数量
    private OnItemClickListener onItemClickListener;
    private boolean allowAdd; // 允许添加图片
    private boolean allowDelete; // 允许移除图片

    public PhotoGridAdapter(Context context, List<ImageItem> items, int maxCount, boolean allowAdd, boolean allowDelete) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        this.allowAdd = allowAdd;
        this.allowDelete = allowDelete;
        setItems(items);
    }

    @Override
    public int getItemCount() {
        // The count includes the add slot when present, so 3 photos with maxCount 9 and adding
        // allowed give 4.
        return items.size();
    }

    public List<ImageItem> getRealItems() {
        if (hasAddButton) {
            // Returns a copy without the placeholder; with no add slot it returns the internal
            // list itself, so changes to it reach the grid.
            return new ArrayList<ImageItem>(items.subList(0, items.size() - 1));
        }
        return items;
    }

    @Override
 public void onBindViewHolder(PhotoViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
 public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.view_photo_recyclerview, parent, false));
    }

    /**
     * 移除图片
     *
     * @param positon
     */
    public void removeItem(int positon) {
        // 删除图片操作
        if (items.size() == maxCount && !hasAddButton && allowAdd) {
            hasAddButton = true;
            items.remove(positon);
            setItems(items);
        } else {
            items.remove(positon);
            notifyDataSetChanged();
        }

    }

    public void setItems(List<ImageItem> items) {
        // The list is copied so later changes to the caller's list do not alter the grid. The
        // count is taken on the copy: with maxCount 9, 8 photos get an add slot and 9 do not.
        this.items = new ArrayList<ImageItem>(items);
        if (getItemCount() < maxCount && allowAdd) {
            this.items.add(new ImageItem());
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 条目点击监听
         */
        void onItemClick(View view, int position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private ImageView statusView;
        private ImageView deleteView;
        /**
         * The position is captured at bind time, or -1 for the add slot, and clicks report this
         * stored value.
         */
        private int position;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            statusView = (ImageView) itemView.findViewById(R.id.iv_img2);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_img_del);
        }

        public void bind(final int position) {
            // The holder is the click listener for both the image and delete views, so the
            // listener tells them apart by the view it receives.
            imageView.setOnClickListener(this);
            final ImageItem item = items.get(position);
            deleteView.setVisibility(View.GONE);
            if (allowDelete) {
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(this);
            }
            // The add slot hides the delete and status views and reports -1, and with allowAdd
            // false its image is hidden too.
            if (hasAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.selector_image_add);
                statusView.setVisibility(View.GONE);
                if (!allowAdd) {
                    imageView.setVisibility(View.GONE);
                }
                deleteView.setVisibility(View.GONE);
                this.position = -1;
            } else {
                // Visibility is reset here because a recycled holder that last showed the add slot
                // may have hidden the image.
                imageView.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.ic_empty)
                        .placeholder(R.mipmap.ic_picture_is_loading);
                Glide.with(context).load(item.path)
                        .apply(options)
                        .into(imageView);
                this.position = position;

                // Only STATUS "P" shows the status overlay; null or any other value hides it.
                if (item.getSTATUS() != null) {
                    if (item.getSTATUS().equals("P")) {
                        statusView.setVisibility(View.VISIBLE);
                    } else {
                        statusView.setVisibility(View.GONE);
                    }
                } else {
                    statusView.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }
}
