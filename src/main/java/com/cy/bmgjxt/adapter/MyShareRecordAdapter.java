/*
 * Binds a share record, which takes one of two shapes: an account-registration share or a course
 * share. The presence of a share date decides which labels and fields are used.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.MyShareRecordEntity;

public class MyShareRecordAdapter extends BaseQuickAdapter<MyShareRecordEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public MyShareRecordAdapter() {
        super(R.layout.item_my_share_list);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, MyShareRecordEntity item) {

        // A non-empty shareDate marks a registration share, which shows the registered name and
        // registration time; otherwise the course name and course share time fields are used.
        if (!TextUtils.isEmpty(item.getShareDate())) {
            helper.setText(R.id.myShareNameTipsTv, "分享注册账号：");
            helper.setText(R.id.myShareTimeTipsTv, "注册时间：");
            helper.setText(R.id.myShareNameTv, item.getSname());
            helper.setText(R.id.myShareTimeTv, item.getShareDate());
        } else {
            helper.setText(R.id.myShareNameTipsTv, "分享课程名称：");
            helper.setText(R.id.myShareTimeTipsTv, "分享课程时间：");
            helper.setText(R.id.myShareNameTv, item.getTC_NAME());
            helper.setText(R.id.myShareTimeTv, item.getSHARE_DATE());
        }
    }
}
