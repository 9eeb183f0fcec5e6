/*
 * Binds news rows with title and creation date, drawing a divider under every row except the last
 * so the list ends without a trailing line.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

public class CraftsmanNewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public CraftsmanNewsAdapter() {
        super(R.layout.item_home_craftsman_news_list);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, NewsEntity item) {
        helper.setText(R.id.newsNameTv,item.getNewsTitle());
        helper.setText(R.id.newsTimeTv,item.getCreateDate());
        View view=helper.getView(R.id.craftsmanDetailsNewsView);
        // Compares the row's layout position with the last data index; both visibility states are
        // set because rows are recycled.
        if (getData().size()-1==helper.getLayoutPosition()){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
