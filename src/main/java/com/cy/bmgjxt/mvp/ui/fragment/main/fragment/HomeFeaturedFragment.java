/*
 * Builds the home tab's featured page from five sections, all fed by an injected presenter: a
 * rotating image banner, a horizontal tag strip, course catalog sections, a horizontal live list
 * and a paged news list. initData starts the presenter's loads and wires the lists and banner.
 * Each result comes back through dispatch, where an integer type picks the section to fill, and
 * some results chain a further load: all tags lead to the user's chosen tags, and the current live
 * leads to past lives. Taps open screens by ARouter path, or switch the host MainActivity's view
 * pager to page 1 and post an EventBus tag to steer that page. Pull-to-refresh resets the news
 * page, the selected tag and the loaded count, then repeats the same loads.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.adapter.CourseTypeAdapter;
import com.cy.bmgjxt.adapter.HomeTagAdapter;
import com.cy.bmgjxt.adapter.LiveNoticeAdapter;
import com.cy.bmgjxt.adapter.NewsAdapter;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.loader.BannerGlideImageLoader;
import com.cy.bmgjxt.contract.training.LiveContract;
import com.cy.bmgjxt.di.component2.DaggerHomeFeaturedComponent;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeFeaturedPresenter;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.LiveNoticeEntity;
import com.cy.bmgjxt.mvp.ui.entity.LivesHistoryEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.getViewpagerPage.FragmentPagerItems;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's view and as the click, refresh and banner listener for every list on
 * the page.
 */
public class HomeFeaturedFragment extends BaseFragment<HomeFeaturedPresenter>
        implements LiveContract.LiveView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnItemChildClickListener, OnBannerListener {

    @BindView(R.id.homeSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.homeFeaturedLLayout)
    LoadingLayout vLoading;

    @BindView(R.id.homeBanner)
    Banner mBanner;
    @BindView(R.id.homeTagListRView)
    RecyclerView mTagListRView;
    @BindView(R.id.homeCourseListRView)
    RecyclerView mCourseListRView;
    @BindView(R.id.homeLivesRView)
    RecyclerView mLivesRView;
    @BindView(R.id.homeNewsRView)
    RecyclerView mNewsRView;

    /**
     * Decides whether the next news result replaces the list (true) or is appended (false). It
     * starts true so the first load replaces, onRefresh sets it, and the load-more callback clears
     * it.
     */
    private boolean mIsRefreshing = true;

    private FragmentPagerItems mPagerItems;

    public static HomeFeaturedFragment newInstance() {
        return new HomeFeaturedFragment();
    }

    /**
     * Image paths handed to the banner, in the same order as bannerEntities, so a banner click
     * position indexes both lists alike.
     */
    public List bannerImages;
    List<HomeBannerEntity> bannerEntities;
    /**
     * Creates the list that dispatch clears and refills on each banner result.
     */
    private void initView() {
        bannerImages = new ArrayList<>();
    }

    /**
     * The adapters are supplied by the component built in setupFragmentComponent.
     */
    @Inject
    HomeTagAdapter mTagAdapter;
    @Inject
    CourseTypeAdapter mCourseAdapter;
    @Inject
    NewsAdapter mNewsAdapter;
    @Inject
    LiveNoticeAdapter mLivesAdapter;

    /**
     * Holds all tags from the last tag result. Dispatch case 4 reorders it in place so the user's
     * chosen tags come first, then shows it in the strip.
     */
    public List<TableOfContentsEntity> tableOfContents;
    /**
     * Type id of the tag last checked in the strip. Empty means none, which is what onRefresh
     * restores before passing it to loadCatalogs.
     */
    private String mSelectedTypeId = "";
    /**
     * Gives each list its layout manager and adapter. This fragment is the click listener for all
     * of them, and onItemClick tells them apart by the clicked item's view id.
     */
    private void setupRecyclerViews() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mCourseListRView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mCourseListRView.setAdapter(mCourseAdapter);
        mCourseAdapter.setOnItemChildClickListener(this);

        mNewsRView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        mNewsRView.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(this);
        setupLoadMore();

        // Horizontal linear layout for the tag strip.
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(getContext());
        staggeredGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // A new tag adapter is created here, and the strip and dispatch case 4 use this instance
        // from then on.
        mTagAdapter = new HomeTagAdapter();
        mTagListRView.setLayoutManager(staggeredGridLayoutManager);
        mTagListRView.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener(this);

        // Horizontal, not reversed, so the current live notice sits first and past lives follow.
        mLivesRView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mLivesRView.setAdapter(mLivesAdapter);
        mLivesAdapter.setOnItemClickListener(this);
    }

    /**
     * Past lives are always requested as page 1 with 5 items, right after the current live notice
     * arrives.
     */
    private int mLivesPage = 1;
    private int mLivesPageSize = 5;
    /**
     * Next news page to request. updateNewsList advances it after each result and onRefresh resets
     * it to 1.
     */
    private int mNewsPage = 1;
    private int mNewsPageSize = 10;
    /**
     * Counts refresh() calls since the last onRefresh; the content is shown when the count reaches
     * mLoadTotal.
     */
    private int mLoadedCount = 0;
    private int mLoadTotal = 5;
    /**
     * When the news list nears its end, it loads the next page automatically. mIsRefreshing is
     * cleared first so that page is appended.
     */
    private void setupLoadMore() {
        mNewsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mIsRefreshing = false;
                mPresenter.loadNews(mNewsPage, mNewsPageSize);
            }
        });
        mNewsAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    /**
     * Applies one news page, replacing the list on refresh and appending otherwise. It then tells
     * the load-more module whether more can follow. The counter rises even for a short page; e.g.
     * after a first page of 10, mNewsPage becomes 2.
     */
    private void updateNewsList(boolean refresh, List list) {
        mNewsPage++;

        int size = list == null ? 0 : list.size();
        if (refresh) {
            mNewsAdapter.setList(list);
        } else {
            mNewsAdapter.addData(list);
        }

        // A page shorter than mNewsPageSize ends paging. With size 10, a full page of 10 keeps
        // load-more open, while 7 items or a null list (size 0) ends it.
        if (size < mNewsPageSize) {
            mNewsAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mNewsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Starts the five presenter loads, then sets up the views, lists and banner that dispatch
     * fills with the results.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadBanners();
        mPresenter.loadTableOfContents();
        mPresenter.loadCatalogs(mSelectedTypeId);
        mPresenter.loadNews(mNewsPage, mNewsPageSize);
        mPresenter.loadLiveNotice();

        initView();
        setupRecyclerViews();
        initBanner();
    }

    /**
     * Each image path is drawn through Glide, slides advance every 5000 ms, and taps go to
     * OnBannerClick.
     */
    private void initBanner() {
        mBanner.setImageLoader(new BannerGlideImageLoader());
        mBanner.setDelayTime(5000);
        mBanner.setOnBannerListener(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeFeaturedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_main_home_featured, container, false);
    }

    @Subscriber(tag = "ebs_send_fragment_height")
    public void onEventBusHeight(TaggedValue tagged) {
    }

    /**
     * An EventBus post with this tag reloads only the tag list, which again chains to the user's
     * chosen tags in dispatch.
     */
    @Subscriber(tag = "ebs_brush_home_content")
    public void onEventHomeContent(TaggedValue tagged) {
        mPresenter.loadTableOfContents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner may be null when views are not bound, so it is started only if present.
        if (null != mBanner) {
            mBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Autoplay stops while the fragment is not visible and restarts in onResume.
        if (null != mBanner) {
            mBanner.stopAutoPlay();
        }
    }

    /**
     * Both "more" headers open list screens by ARouter path. A tap within 1000 ms of the last one
     * is ignored.
     */
    @OnClick({R.id.homeNewsMoreLLayout, R.id.homeLiveMoreLLayout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.homeNewsMoreLLayout:
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/news/NewsListActivity").navigation();
                break;
            case R.id.homeLiveMoreLLayout:
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/gongHui/home/LivesMoreActivity")
                        .navigation();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * Only the "more" button of a course section reacts. It moves the host's view pager to page 1
     * and posts which sub-tab to show: catalog ids "2", "3" and "7" map to 0, 1 and 2, and any
     * other id does nothing. The host must be MainActivity or the cast fails.
     */
    @Override
    public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.courseTypeMoreLLayout) {
            if (RxTool.isFastClick(500)) {
                return;
            }
            HomeCatalogEntity catalogEntity = (HomeCatalogEntity) adapter.getData().get(position);

            ViewPager viewPager = ((MainActivity) Objects.requireNonNull(getHostActivity())).getViewPager();

            switch (catalogEntity.getCatalogId()) {
                case "2":
                    viewPager.setCurrentItem(1);
                    EventBus.getDefault().post(new TaggedValue(0), "ebs_home_more_control_study_center");
                    break;
                case "3":
                    viewPager.setCurrentItem(1);
                    EventBus.getDefault().post(new TaggedValue(1), "ebs_home_more_control_study_center");
                    break;
                case "7":
                    viewPager.setCurrentItem(1);
                    EventBus.getDefault().post(new TaggedValue(2), "ebs_home_more_control_study_center");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Handles item taps from the tag, news and live lists, choosing the branch by the item's root
     * view id. Taps within 500 ms of the last are ignored.
     */
    @Override
    public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (RxTool.isFastClick(500)) {
            return;
        }
        List data;
        switch (view.getId()) {
            case R.id.homeLivesLLayout:
                LiveNoticeEntity notice = (LiveNoticeEntity) adapter.getData().get(position);
                // A current live opens its link in the web screen with type 0. A past live passes
                // the same link field as "Cid" to the history player.
                if (notice.isLives()) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/other/LocalWebActivity").withString("urlPath", notice.getLive_link()).withInt("type", 0).navigation();
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/home/LiveHistoryPlayActivity").withString("Cid", notice.getLive_link()).navigation();
                }
                break;
            case R.id.homeNewsLLayout:
                NewsEntity newsEntity = (NewsEntity) adapter.getData().get(position);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/news/NewsDetailsActivity").withString("NEWS_ID", newsEntity.getNewsId()).navigation();
                break;
            case R.id.homeTagLLayout:
                data = adapter.getData();
                // Tapping an unchecked tag checks every entry with its type id, unchecks the rest
                // and records the id. Tapping a checked tag keeps the earlier selection, and both
                // cases then jump to page 1.
                if (!((TableOfContentsEntity) data.get(position)).isCheck()) {
                    for (Object o : data) {
                        if (TextUtils.equals(((TableOfContentsEntity) o).getTypeId(), ((TableOfContentsEntity) data.get(position)).getTypeId())) {
                            ((TableOfContentsEntity) o).setCheck(true);
                            mSelectedTypeId = ((TableOfContentsEntity) data.get(position)).getTypeId();
                        } else {
                            ((TableOfContentsEntity) o).setCheck(false);
                        }
                    }
                }

                ((MainActivity) Objects.requireNonNull(getHostActivity())).getViewPager().setCurrentItem(1);
                // Sends sub-tab 0 together with the selected type id, which is empty if no tag was
                // ever selected.
                EventBus.getDefault().post(new TaggedValue(0, mSelectedTypeId), "ebs_home_more_control_study_center");
                break;
            default:
                break;
        }
    }

    /**
     * The position indexes bannerEntities, which dispatch case 0 keeps aligned with the images. A
     * banner without a URL does nothing; otherwise its URL opens in the web screen with type 1.
     */
    @Override
    public void OnBannerClick(int position) {
        if (RxTool.isFastClick(500)) {
            return;
        }

        HomeBannerEntity userEntity = bannerEntities.get(position);
        if (TextUtils.isEmpty(userEntity.getUrlPath()))
            return;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/other/LocalWebActivity").withInt("type", 1).withString("urlPath", userEntity.getUrlPath()).navigation();
    }

    @Override
    public void onRefresh() {
        // Resetting the flag and page makes the news result replace the list with page 1. The
        // cleared type id makes the catalogs load unfiltered, and the count restarts for
        // refresh().
        mIsRefreshing = true;
        mNewsPage = 1;
        mSelectedTypeId = "";
        mLoadedCount = 0;
        mPresenter.loadBanners();
        mPresenter.loadNews(mNewsPage, mNewsPageSize);
        mPresenter.loadCatalogs(mSelectedTypeId);
        mPresenter.loadTableOfContents();
        mPresenter.loadLiveNotice();
    }

    // Shows the content once every section has reported back
    @Override
    public void refresh() {
        // With mLoadTotal 5, the fifth call shows the content. Later calls skip past 5 and change
        // nothing until onRefresh resets the count.
        mLoadedCount++;
        if (mLoadedCount == mLoadTotal)
            setState(1);
    }

    // Ends the pull-to-refresh spinner once a load has answered or failed
    @Override
    public void finishLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // 0 loading, 1 content, 2 empty, 3 error
    @Override
    public void setState(int state) {
        // State 3 also sets up a retry that shows the loader, turns on the refresh spinner and
        // reruns onRefresh.
        switch (state) {
            case 0:
                vLoading.showLoading();
                break;
            case 1:
                vLoading.showContent();
                break;
            case 2:
                vLoading.showEmpty();
                break;
            case 3:
                vLoading.showError();
                vLoading.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setState(0);
                        mSwipeRefreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                });
                break;
        }
    }

    /**
     * Routes each presenter result to its section by type, and o must be the type that case casts
     * to. Types 5 and 6 start follow-up loads, whose results return as 4 and 7.
     */
    @Override
    public void dispatch(int resultType, Object o) {
        switch (resultType) {
            case 0: // banners
                // Rebuilds the image list in entity order so a click position maps back to its
                // entity.
                bannerEntities = ((List<HomeBannerEntity>) o);
                bannerImages.clear();
                for (HomeBannerEntity it : bannerEntities) {
                    bannerImages.add(it.getImgPath());
                }
                mBanner.setImages(bannerImages);
                mBanner.start();
                break;
            case 1: // course catalogs
                List<HomeCatalogEntity> catalogs = (List<HomeCatalogEntity>) o;
                // Catalogs whose item list is empty are removed before display. An empty result
                // leaves the previous sections as they were.
                if (catalogs.size() > 0) {
                    Iterator<HomeCatalogEntity> iterator = catalogs.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getList().size() == 0)
                            iterator.remove();
                    }
                    mCourseAdapter.setList(catalogs);
                }
                break;
            case 2: // news page
                List<NewsEntity> entities = (List<NewsEntity>) o;
                mSwipeRefreshLayout.setRefreshing(false);
                updateNewsList(mIsRefreshing, entities);
                break;
            case 5: // all tags
                tableOfContents = (List<TableOfContentsEntity>) o;
                // The tags are shown only after the user's selection arrives as type 4, and that
                // case works on the tableOfContents stored here.
                mPresenter.loadUserSelectedList();
                break;
            case 4: // tags chosen by the user, moved to the front
                List<TableOfContentsEntity> userSelectedList = (List<TableOfContentsEntity>) o;
                // With no chosen tags, the interest picker opens, and the full list is still shown
                // in its original order.
                if (userSelectedList.size() == 0) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/gongHui/home/ChoInterestActivity")
                            .navigation();
                }
                // Removes each tag the user chose from the full list, matching by type id, so
                // prepending them does not duplicate them. For example, full [A, B, C] with chosen
                // [C] becomes [C, A, B].
                for (Iterator<TableOfContentsEntity> iterator1 = tableOfContents.iterator(); iterator1.hasNext(); ) {
                    TableOfContentsEntity tableOfContentsEntity = iterator1.next();
                    for (TableOfContentsEntity entity : userSelectedList) {
                        if (TextUtils.equals(tableOfContentsEntity.getTypeId(), entity.getTypeId()))
                            iterator1.remove();
                    }
                }
                tableOfContents.addAll(0, userSelectedList);
                mTagAdapter.setList(tableOfContents);
                break;
            case 6: // current live notice
                LiveNoticeEntity lives = (LiveNoticeEntity) o;
                // Flags the current notice as live so a tap opens its link, not the history
                // player. It becomes the list's only item before past lives are requested.
                lives.setLives(true);
                List<LiveNoticeEntity> lists = new ArrayList<>();
                lists.add(lives);
                mLivesAdapter.setList(lists);
                mPresenter.loadLives(mLivesPage, mLivesPageSize);
                break;
            case 7: // past lives
                // Each past live is built from its id, creation time, title and cid, flagged as
                // not live, and appended after the current notice.
                List<LivesHistoryEntity.LivesHistoryList> data = ((LivesHistoryEntity) o).getData();
                List<LiveNoticeEntity> lists1 = new ArrayList<>();
                for (LivesHistoryEntity.LivesHistoryList resultData : data) {
                    lists1.add(new LiveNoticeEntity(resultData.getId(), resultData.getCreated_at(),
                            resultData.getTitle(), resultData.getCid(), false));
                }
                mLivesAdapter.addData(lists1);
                mLivesAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is tied to the host activity, and hideLoading dismisses it there.
        LoadDialog.show(getHostActivity());
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getHostActivity());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object o) {

    }
}
