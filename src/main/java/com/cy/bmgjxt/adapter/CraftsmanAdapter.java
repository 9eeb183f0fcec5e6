/*
 * Binds craftsman cards: the portrait loaded with Glide plus the name, business name and
 * description text.
 */
package com.cy.bmgjxt.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;
import com.ruffian.library.widget.RImageView;

public class CraftsmanAdapter extends BaseQuickAdapter<CraftsmanEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public CraftsmanAdapter() {
        super(R.layout.item_home_crafrsman);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, CraftsmanEntity item) {
        RImageView RImageView = helper.getView(R.id.homeCraftsmanRIView);
        // The placeholder and the error image are the same resource, so a card looks the same
        // while loading and after a failed load.
        Glide.with(getContext()).load(item.getPicture()).placeholder(R.mipmap.ic_craftsman_img).error(R.mipmap.ic_craftsman_img).into(RImageView);
        helper.setText(R.id.homeCraftsmanNameTv,item.getGjName());
        helper.setText(R.id.homeCraftsmanProfessionTv,item.getBusinessName());
        helper.setText(R.id.homeCraftsmanDescTv,item.getGjContent());
    }
}
