/*
 * Shows one news article: its title, date line and rich-text body. ARouter fills newsId from the
 * NEWS_ID extra. setupActivityComponent builds the Dagger component that injects the presenter.
 * initData then asks the presenter for that article. The answer comes back through handleResult
 * with code 0 and a list of NewsEntity, of which only the first is rendered. The body goes through
 * RichText bound to this activity, and onDestroy clears that binding.
 */
package com.cy.bmgjxt.mvp.ui.activity.news;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.component.news.DaggerNewsDetailsComponent;
import com.cy.bmgjxt.contract.news.NewsListContract;
import com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * NewsListActivity builds exactly this path and adds the NEWS_ID extra that ends up in newsId.
 */
@Route(path = "/bmgjxt/news/NewsDetailsActivity")
public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsListContract.NewsListView {

    @BindView(R.id.newsDetailsTitleTv)
    TextView mTitleTv;
    @BindView(R.id.newsDetailsTimeTv)
    TextView mTimeTv;
    @BindView(R.id.newsDetailsContentTv)
    TextView mContentTv;
    /**
     * Read in initData, so it must be filled before initData runs. It is null if the launcher sent
     * no NEWS_ID extra.
     */
    @Autowired
    String newsId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.newsDetailsLLayout));
        mPresenter.requestNewsDetail(newsId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears RichText work tagged with this activity through bind(this) in handleResult, so
        // loads for the body are not kept after the screen closes.
        RichText.clear(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Code 0 is the only case handled. Its model must be a List of NewsEntity, and any other code
     * is ignored.
     */
    @Override
    public void handleResult(int position, Object model) {
        switch (position) {
            case 0:
                List<NewsEntity> lists = (List<NewsEntity>) model;
                // An empty list leaves the views as the layout set them. With several entries,
                // only index 0 is shown.
                if (lists.size() > 0) {
                    NewsEntity newsEntity = lists.get(0);
                    mTitleTv.setText(newsEntity.getNewsTitle());
                    mTimeTv.setText(newsEntity.getCreateDateDesc());
                    // The content is cached on all levels and tagged with this activity for the
                    // clear in onDestroy. Images are fitted and centred, and animated images start
                    // playing on their own.
                    RichText.from(newsEntity.getNewsCont())
                            .cache(CacheType.all)
                            .bind(this)
                            .scaleType(ImageHolder.ScaleType.fit_center)
                            .autoPlay(true)
                            .into(mContentTv);
                }
                break;
            default:
                break;
        }
    }
}
