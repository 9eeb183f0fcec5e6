/*
 * Binds each points record: the course name, the points amount with "积分" appended, and the
 * creation date.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.MyScoresEntity;

public class MyScoresAdapter extends BaseQuickAdapter<MyScoresEntity.ScoresEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public MyScoresAdapter() {
        super(R.layout.item_my_scores);
    }


    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, MyScoresEntity.ScoresEntity item) {
        helper.setText(R.id.myScoresNameTv, item.getCourseName());
        // A num of 10 is shown as "10积分".
        helper.setText(R.id.myScoresNumTv, item.getNum() + "积分");
        helper.setText(R.id.myScoresTimeTv, item.getCreateDate());

    }
}
