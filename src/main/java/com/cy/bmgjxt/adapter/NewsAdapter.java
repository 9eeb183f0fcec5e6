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

/**
 * News rows. Only the row at layout position 0 shows the picture.
 */
public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements com.chad.library.adapter.base.m.e_2 {
  public NewsAdapter() {
    super(R.layout.item_home_news_list);
  }

  @Override protected void convert(@NotNull BaseViewHolder holder, NewsEntity item) {
    ImageView newsPicRIView = holder.getView(R.id.newsPicRIView);
    if (holder.getLayoutPosition() == 0) {
      // In Glide, transform() replaces earlier transformations, so the 5 dp rounded corners is
      // what gets applied.
      RequestOptions options = RequestOptions.circleCropTransform().transform(new RoundedCorners(DensityUtils.dp2px(getContext(), 5)));
      newsPicRIView.setVisibility(View.VISIBLE);
      Glide.with(getContext()).load(item.getNewsPic()).apply(options).into(newsPicRIView);
    } else {
      // Other rows set the image GONE on every bind because holders are reused.
      newsPicRIView.setVisibility(View.GONE);
    }

    holder.setText(R.id.newsNameTv, item.getNewsTitle());

    TextView newsTimeTv = holder.getView(R.id.newsTimeTv);
    // The news description, not a time, is rendered as rich text into newsTimeTv.
    com.zzhoujay.richtext.c_2.i(item.getNewsDesc()).l(new com.zzhoujay.richtext.g.e_2() {
      @Override public void a(ImageHolder holder, int width, int height) {

      }

      @Override public void b(ImageHolder holder, Exception e) {

      }

      // This is the only callback that acts. It sets two flags to false and two values to 0 on
      // each image before it loads.
      @Override public void c(ImageHolder holder) {
        holder.C(false);
        holder.D(false);
        holder.G(0);
        holder.x(0);
      }

      @Override public void d(ImageHolder holder, int w, int h, ImageHolder.b_2 sizeHolder) {

      }

      @Override public void e(ImageHolder holder) {

      }
    }).q(newsTimeTv);
  }
}
