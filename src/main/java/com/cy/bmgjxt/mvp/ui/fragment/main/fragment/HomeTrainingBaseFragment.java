/*
 * Shows a two-column grid of training-base items under an auto-playing banner carousel, with
 * pull-to-refresh and automatic paging. initData wires the RecyclerView and asks the presenter for
 * banners and for page 1. The presenter answers through dispatch, where type 0 carries one page of
 * items and type 1 the banner entities. The page and refreshing fields are shared by onRefresh,
 * onLoadMore and handleData: a refresh resets page to 1 and replaces the list, a load-more
 * appends, and each delivered page advances page by one. Item and banner taps open other screens
 * through ARouter, each behind a fast-click check.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.utils.loader.BannerGlideImageLoader;
import com.cy.bmgjxt.di.component2.DaggerHomeTrainingBaseComponent;
import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.cy.bmgjxt.adapter.HomeTrainingBaseAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter;
import com.cy.bmgjxt.mvp.ui.entity.BaseTrainingBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own refresh, load-more, item-click and banner-click listener, so
 * initRecyclerView and initBanner register this instance everywhere.
 */
public class HomeTrainingBaseFragment extends BaseFragment<HomeTrainingBasePresenter> implements TrainingBannerContract.TrainingBannerView,
        SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.listener.OnItemClickListener, OnLoadMoreListener, OnBannerListener {

    @BindView(R.id.homeTrainingBaseBanner)
    Banner mBanner;
    @BindView(R.id.homeTrainingBaseLoadingLayout)
    LoadingLayout vLoading;
    @BindView(R.id.homeTrainingBaseSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.homeTrainingBaseRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled by the Dagger component built in setupFragmentComponent; initRecyclerView needs it to
     * be set already.
     */
    @Inject
    HomeTrainingBaseAdapter adapter;//适配器

    /**
     * Next page to request: reset to 1 by onRefresh and raised by handleData after each page
     * arrives, so once page 1 loads the next load-more asks for page 2.
     */
    private int page = 1;//页码
    private int pageSize = 10;//每页显示的数
    /**
     * True while the pending response belongs to a refresh; dispatch and handleData read it to
     * pick replace or append, and to show the empty state only for an empty first page.
     */
    private boolean refreshing = true;
    /**
     * Banner picture values, rebuilt in initBanner in the same order as banners.
     */
    private List bannerImages;
    /**
     * Entities from the latest type 1 dispatch; OnBannerClick indexes into it with the carousel
     * position, which works because bannerImages is built in this list's order.
     */
    List<BaseTrainingBannerEntity> banners;//数据

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getContext());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(getContext());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 检查快速点击
        if (RxTool.isFastClick(300)) return;
        // Adapter items are TrainingBaseEntity, and only their SxjdId is passed to the details
        // screen.
        TrainingBaseEntity entity = (TrainingBaseEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/gongHui/home/TrainingBaseDetailsActivity")
                .withString("SxjdId", entity.getSxjdId())
                .navigation();
    }

    @Override
    public void OnBannerClick(int position) {
        // 检查快速点击
        if (RxTool.isFastClick(500)) return;
        BaseTrainingBannerEntity entity = banners.get(position);
        // Banners with an empty address do nothing on tap; any other address opens in
        // LocalWebActivity with type 1.
        if (TextUtils.isEmpty(entity.getBANNER_ADDR())) return;
        ARouter.getInstance().build("/gongHui/other/LocalWebActivity")
                .withInt("type", 1)
                .withString("urlPath", entity.getBANNER_ADDR())
                .navigation();
    }

    @Override
    public void setState(int state) {
        // Maps view-state codes onto LoadingLayout: 0 loading, 1 content, 2 empty, 3 error; other
        // codes are ignored.
        if (state == 0) {
            vLoading.showLoading();
        } else if (state == 1) {
            vLoading.showContent();
        } else if (state == 2) {
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            // Retry switches back to the loading state and reruns onRefresh, which reloads page 1
            // and the banners.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setState(0);
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void dispatch(int type, Object... args) {
        switch (type) {
            case 0:
                // The spinner is stopped for every type 0 result, whether it came from a refresh
                // or a load-more.
                mSwipeRefreshLayout.setRefreshing(false);
                List list = (List) args[0];
                // An empty list only means "empty" on a refresh; an empty load-more page still
                // goes to handleData so the load-more footer is ended.
                if (list.size() == 0 && refreshing) {
                    setState(2);
                } else {
                    setState(1);
                    handleData(refreshing, list);
                }
                break;
            case 1:
                // Type 1 replaces the banner entities and rebuilds the carousel from them.
                banners = (List) args[0];
                initBanner();
                break;
            default:
                break;

        }
    }

    @Override
    public void onLoadMore() {
        // Requests the current page, already advanced by handleData, and marks the response as an
        // append.
        refreshing = false;
        mPresenter.loadSxjdList(page, pageSize);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off before paging is reset to page 1, and banners are reloaded
        // together with the list.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        refreshing = true;
        page = 1;
        mPresenter.loadSxjdList(page, pageSize);
        mPresenter.loadBanners();
    }

    private void handleData(boolean isRefresh, List list) {
        // Raised for every delivered page, including an empty load-more page.
        page++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh replaces the contents even when the list is empty; a load-more only
            // appends when it has items.
            adapter.setList(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        // A short page counts as the last one. For example, 7 items with pageSize 10 takes the
        // loadMoreEnd(true) branch, while a full 10 takes loadMoreComplete().
        if (size < pageSize) adapter.getLoadMoreModule().loadMoreEnd(true);
        else adapter.getLoadMoreModule().loadMoreComplete();//完成加载更多
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The RecyclerView is wired before the first requests so their results have an adapter to
        // fill; page is still 1 here.
        initRecyclerView();
        mPresenter.loadBanners();
        mPresenter.loadSxjdList(page, pageSize);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which
        // supplies mPresenter and adapter.
        DaggerHomeTrainingBaseComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_training_base, container, false);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // With auto load-more on, the load-more module calls onLoadMore when the list scrolls to
        // its end.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    private void initBanner() {
        // A fresh list is collected each time, one picture per banner in banners order.
        bannerImages = new ArrayList<>();
        bannerImages.clear();
        for (BaseTrainingBannerEntity entity : banners) {
            bannerImages.add(entity.getBANNER_PIC());
        }
        mBanner.setImageLoader(new BannerGlideImageLoader());
        // 时间
        mBanner.setDelayTime(5000);
        //监听
        mBanner.setOnBannerListener(this);
        // 图片
        mBanner.setImages(bannerImages);
        // Starts the carousel only after the loader, delay, listener and images are set.
        mBanner.start();
    }

    public static HomeTrainingBaseFragment newInstance() {
        return new HomeTrainingBaseFragment();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
}
