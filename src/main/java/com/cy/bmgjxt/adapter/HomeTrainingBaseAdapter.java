/*
 * Binds a training base card showing its picture, loaded by Glide with no error placeholder, and
 * its name. LoadMoreModule enables the library's paged loading.
 */
package com.cy.bmgjxt.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseEntity;
import com.ruffian.library.widget.RImageView;

public class HomeTrainingBaseAdapter extends BaseQuickAdapter<TrainingBaseEntity, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public HomeTrainingBaseAdapter() {
        super(R.layout.item_home_training_base);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, TrainingBaseEntity item) {
        RImageView rImageView = (RImageView) helper.getView(R.id.homeTrainingBaseRImg);
        Glide.with(getContext()).load(item.getPicture()).into(rImageView);
        helper.setText(R.id.homeTrainingBaseNameTv,item.getSxjdName());
    }
}
