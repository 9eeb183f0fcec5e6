/*
 * Binds a news row with its title, its creation date and a description rendered by RichText into
 * its text view. The LoadMoreModule marker enables the adapter library's load-more paging for this
 * list.
 */
package com.cy.bmgjxt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

public class CraftsmanNewsAdapter2 extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public CraftsmanNewsAdapter2(){
        super(R.layout.item_craftsman_news_list);
    }
    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, NewsEntity item) {
        helper.setText(R.id.craftsmanNewsTitleTv,item.getNewsTitle());
        // The description is parsed as rich text markup rather than set as plain text.
        com.zzhoujay.richtext.RichText.from((item.getNewsDesc())).into((TextView) helper.getView(R.id.craftsmanNewsDescTv));
        helper.setText(R.id.craftsmanNewsTimeTv,item.getCreateDate());
    }
}
