/*
 * Shows each scene of a training base as an image. Every item is the string Glide loads into the
 * row's image view, such as a URL, with no error placeholder.
 */
package com.cy.bmgjxt.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.ruffian.library.widget.RImageView;

public class TrainingBaseScenesAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public TrainingBaseScenesAdapter(){
        super(R.layout.item_training_base_details_scenes);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, String item) {
        RImageView rImageView = (RImageView) helper.getView(R.id.trainingBaseDetailsScenesRImg);
        Glide.with(getContext()).load(item).into(rImageView);
    }
}
