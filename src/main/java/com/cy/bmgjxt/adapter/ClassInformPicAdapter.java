/*
 * Shows notice pictures, loading each item's path through Glide with the cover background as
 * placeholder and error image. The ImageView's tag records which path it is showing, so rebinding
 * the same item skips a reload. An empty path cancels any load on the view and puts the cover
 * background back.
 */
package com.cy.bmgjxt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ImageItemEntity;

import java.util.List;

public class ClassInformPicAdapter extends BaseQuickAdapter<ImageItemEntity, BaseViewHolder> {
  private com.jess.arms.di.component.AppComponent appComponent;
  private com.jess.arms.http.imageloader.ImageLoader imageLoader;
  private Context context;

  public ClassInformPicAdapter(Context context, List<ImageItemEntity> data) {
    super(R.layout.item_class_inform_details_pic, data);
    this.context = context;
    appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
    imageLoader = appComponent.imageLoader();
  }

  @Override
  protected void convert(BaseViewHolder holder, ImageItemEntity item) {
    // With an empty path the row shows the cover background.
    if (!TextUtils.isEmpty(item.getPath())) {
      ImageView picImg = holder.getView(R.id.classInformDetailsPicItemImg);
      // 同一路径已加载过时不重复加载
      if (!item.getPath().equals(picImg.getTag())) {
        // The tag is cleared before the load and set to the path after into() is called. A later
        // bind with the same path then matches the tag and does nothing.
        picImg.setTag(null);
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.ic_cover_bg).error(R.mipmap.ic_cover_bg).into(picImg);
        picImg.setTag(item.getPath());
      }

    } else {
      ImageView picImg = holder.getView(R.id.classInformDetailsPicItemImg);
      // Clearing cancels any Glide request still bound to this recycled view, so a slower earlier
      // load cannot replace the cover background set next.
      Glide.with(getContext()).clear(picImg);
      picImg.setTag(null);
      picImg.setImageResource(R.mipmap.ic_cover_bg);
    }
  }
}
