/*
 * Binds news rows. Only the row at layout position 0 shows a picture, loaded with Glide using a
 * circle crop followed by 5 dp rounded corners; every other row hides it. The title fills one text
 * view, and the news description is rendered as rich text into newsTimeTv. Embedded images are
 * given zero size so they take no space.
 */
package com.cy.bmgjxt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.utils.DensityUtils;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.zzhoujay.richtext.ImageHolder;

import org.jetbrains.annotations.NotNull;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
  public NewsAdapter() {
    super(R.layout.item_home_news_list);
  }

  @Override protected void convert(@NotNull BaseViewHolder holder, NewsEntity item) {
    ImageView newsPicRIView = holder.getView(R.id.newsPicRIView);
    // The picture is chosen by position, not by item, so a recycled row bound at any other
    // position hides it. GONE also frees its space for the text.
    if (holder.getLayoutPosition() == 0) {
      RequestOptions options = RequestOptions.circleCropTransform().transform(new RoundedCorners(DensityUtils.dp2px(getContext(), 5)));
      newsPicRIView.setVisibility(View.VISIBLE);
      Glide.with(getContext()).load(item.getNewsPic()).apply(options).into(newsPicRIView);
    } else {
      newsPicRIView.setVisibility(View.GONE);
    }

    holder.setText(R.id.newsNameTv, item.getNewsTitle());

    TextView newsTimeTv = holder.getView(R.id.newsTimeTv);
    com.zzhoujay.richtext.RichText.from(item.getNewsDesc()).fix(new com.zzhoujay.richtext.callback.ImageFixCallback() {
      @Override public void onImageReady(ImageHolder holder, int width, int height) {

      }

      @Override public void onFailure(ImageHolder holder, Exception e) {

      }

      // Called as each image in the description is set up. Turning off auto-fix and auto-play and
      // setting a width and height of 0 keeps images from taking space in the text view.
      @Override public void onInit(ImageHolder holder) {
        holder.setAutoFix(false);
        holder.setAutoPlay(false);
        holder.setHeight(0);
        holder.setWidth(0);
      }

      @Override public void onSizeReady(ImageHolder holder, int w, int h, ImageHolder.SizeHolder sizeHolder) {

      }

      @Override public void onLoading(ImageHolder holder) {

      }
    }).into(newsTimeTv);
  }
}
