/*
 * Binds teacher showcase rows: a picture loaded with Glide from getTeaPic, plus the getXm value,
 * the professional title and the main directions as text. As a LoadMoreModule, it lets the host
 * page in further rows through the adapter's load-more module.
 */
package com.cy.bmgjxt.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.TeaShowEntity;
import com.ruffian.library.widget.RImageView;

import org.jetbrains.annotations.NotNull;

public class TeaShowAdapter extends BaseQuickAdapter<TeaShowEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
  public TeaShowAdapter() {
    super(R.layout.item_home_tea_show);
  }

  @Override protected void convert(@NotNull BaseViewHolder holder, TeaShowEntity item) {
    RImageView teaShowRIView = holder.getView(R.id.teaShowRIView);
    Glide.with(getContext()).load(item.getTeaPic()).into(teaShowRIView);
    holder.setText(R.id.teaShowNameTv, item.getXm());
    holder.setText(R.id.teaShowProfessionTv, item.getTeaProfessional());
    holder.setText(R.id.teaShowDescTv, item.getMainDirections());
  }
}
