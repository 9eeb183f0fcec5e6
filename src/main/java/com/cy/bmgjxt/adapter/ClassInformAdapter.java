/*
 * Binds each class notice to an item_class_inform row with its title, creation date and teacher
 * name, the name prefixed by a string resource. The unread badge and the look label switch on the
 * read flag. Implementing LoadMoreModule lets the host attach BaseQuickAdapter's load-more paging.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.ruffian.library.widget.RTextView;

public class ClassInformAdapter extends BaseQuickAdapter<ClassInformEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
  public ClassInformAdapter() {
    super(R.layout.item_class_inform);
  }

  @Override protected void convert(BaseViewHolder holder, ClassInformEntity item) {
    holder.setText(R.id.classInformNameItemTv, item.getMessageTitle());
    holder.setText(R.id.classInformTimeItemTv, item.getCreateDate());
    holder.setText(R.id.classInformTeaItemTv,
        getContext().getResources().getString(R.string.class_info_tv_10) + item.getTeaName());
    RTextView ifReadRtv = holder.getView(R.id.classInformTipsRTv);
    // Only the exact string "1" counts as read. Both branches set the badge and the label, so a
    // recycled row never keeps the previous notice's state.
    if (item.getIfRead().equals("1")) {
      ifReadRtv.setVisibility(View.INVISIBLE);
      holder.setText(R.id.classInformLookNoItemRtv,
          getContext().getResources().getString(R.string.class_info_tv_12));
    } else {
      ifReadRtv.setVisibility(View.VISIBLE);
      holder.setText(R.id.classInformLookNoItemRtv,
          getContext().getResources().getString(R.string.class_info_tv_11));
    }
  }
}
