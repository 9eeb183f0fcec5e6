/*
 * Shows one news item. It requests details for the routed newsId, then fills the title, time and
 * HTML body from the first entity of the returned list. RichText renders the body and tags that
 * work with this activity, so onDestroy can release it. Loading uses LoadDialog, and messages use
 * ArmsUtils.makeText.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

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
import com.cy.bmgjxt.di.home.CraftsmanNewsDetailsComponentImpl;
import com.cy.bmgjxt.courselist.contract.NewsListContractAlt;
import com.cy.bmgjxt.mvp.presenter.home.CraftsmanNewsDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

@Route(path = "/gongHui/home/CraftsmanNewsDetailsActivity")
public class CraftsmanNewsDetailsActivity extends BaseActivity<CraftsmanNewsDetailsPresenter> implements NewsListContractAlt.View {


    @BindView(R.id.newsDetailsTitleTv)
    TextView mTitleTv;
    @BindView(R.id.newsDetailsTimeTv)
    TextView mTimeTv;
    @BindView(R.id.newsDetailsContentTv)
    TextView mContentTv;
    /**
     * Set by ARouter from the "NEWS_ID" extra and passed as is to loadNewsDetails.
     */
    @Autowired
    String newsId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_craftsman_news_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.newsDetailsLLayout));
        // Nothing is shown before the request; the views stay as laid out until updateTab delivers
        // data.
        mPresenter.loadNewsDetails(newsId);
    }

    @Override
    public void updateTab(int index, Object tab) {
        // Only index 0 is handled, and tab is expected to be a list of NewsEntity. An empty list
        // leaves the screen unchanged, and entries after the first are ignored.
        if (index==0){
            List list= (List) tab;
            if (list.size()>0){
                NewsEntity entity= (NewsEntity) list.get(0);
                mTitleTv.setText(entity.getNewsTitle());
                mTimeTv.setText(entity.getCreateDateDesc());
                // The body HTML is fully cached and images are auto-fixed and fit-centred.
                // bind(this) ties the render to this activity for the clear in onDestroy.
                RichText.fromHtml(entity.getNewsCont())
                        .cache(CacheType.all)
                        .bind(this)
                        .autoFix(true)
                        .scaleType(ImageHolder.ScaleType.fit_center)
                        .into(mContentTv);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CraftsmanNewsDetailsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases RichText work bound to this activity after the superclass teardown has run.
        RichText.clear(this);
    }
}
