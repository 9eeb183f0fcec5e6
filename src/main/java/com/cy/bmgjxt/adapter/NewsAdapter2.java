/*
 * Binds each news item's title and creation date into a row of the news list.
 */
package com.cy.bmgjxt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

public class NewsAdapter2 extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public NewsAdapter2() {
        super(R.layout.item_news_list);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, NewsEntity item) {
        helper.setText(R.id.newsNameTv, item.getNewsTitle());
        helper.setText(R.id.newsTimeTv, item.getCreateDate());

    }
}
