/*
 * Binds horizontal category tags, each showing a Glide-loaded picture and the type name.
 */
package com.cy.bmgjxt.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.ruffian.library.widget.RImageView;

public class HomeTagAdapter extends BaseQuickAdapter<TableOfContentsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public HomeTagAdapter() {
        super(R.layout.item_home_horizontal_tag);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, TableOfContentsEntity item) {
        RImageView rImageView=helper.getView(R.id.homeHorizontalTagRImg);
        // Unlike the craftsman cards, this load sets no placeholder or error image.
        Glide.with(getContext()).load(item.getPicture()).into(rImageView);
        helper.setText(R.id.homeHorizontalTagNameTv,item.getTypeName());
    }
}
