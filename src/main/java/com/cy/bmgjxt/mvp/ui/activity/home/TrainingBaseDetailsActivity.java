/*
 * Shows the details of one training base, identified by sxjdId. initData wires pull-to-refresh,
 * starts an AMap assistant-location client on the embedded WebView, sets up a course list and a
 * two-column scene-picture grid, then asks the presenter for the detail. A type 0 dispatchEvent
 * carrying a TrainingBaseDetailsEntity fills the text views, both adapters, the empty-state
 * placeholders and the map page. Refreshing repeats the same request, the "more" row and course
 * items navigate through ARouter, and onDestroy releases the location client and the WebView.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.home.HomeActivityComponent;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.adapter.TrainingBaseScenesAdapter;
import com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanCourseEntity;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseDetailsEntity;
import com.jess.arms.di.component.AppComponent;
import com.ruffian.library.widget.RImageView;
import com.tamsiree.rxkit.RxTool;

import java.util.Arrays;

import javax.inject.Inject;

@Route(path = "/gongHui/home/TrainingBaseDetailsActivity")
public class TrainingBaseDetailsActivity extends BaseActivity<TrainingBaseDetailsPresenter> implements TrainingDetailContract.View2, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    /**
     * Pull-to-refresh container whose listener is this activity; its spinner is cleared only when
     * a type 0 result arrives in dispatchEvent.
     */
    @BindView(R.id.trainingBaseDetailsSRLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.trainingBaseDetailsRIMg)
    RImageView mDetailsRIMg;
    @BindView(R.id.trainingBaseDetailsNameTv)
    TextView mNameTv;
    @BindView(R.id.trainingBaseDetailsTypeTv)
    TextView mTypeTv;
    @BindView(R.id.trainingBaseDetailsZSTv)
    TextView mZSTv;
    @BindView(R.id.trainingBaseDetailsRankTv)
    TextView mRankTv;
    @BindView(R.id.trainingBaseDetailsContentTv)
    TextView mContentTv;
    @BindView(R.id.trainingBaseDetailsPhoneNumTv)
    TextView mPhoneNumTv;
    @BindView(R.id.trainingBaseDetailsAddressTv)
    TextView mAddressTv;
    /**
     * Hosts the bundled map page; it is also handed to the AMap assistant-location client in
     * initData and destroyed in onDestroy.
     */
    @BindView(R.id.trainingBaseDetailsWebView)
    WebView mWebView;
    /**
     * Empty-state placeholder for the course list, made visible when the detail has no courses;
     * mScenesImgLLayout plays the same role for scene pictures.
     */
    @BindView(R.id.trainingBaseDetailsCourseImgLLayout)
    LinearLayout mCourseImgLLayout;
    @BindView(R.id.trainingBaseDetailsCourseLLayout)
    LinearLayout mCourseLLayout;
    @BindView(R.id.trainingBaseDetailsCourseRView)
    RecyclerView mRecyclerView;
    @BindView(R.id.trainingBaseDetailsScenesImgLLayout)
    LinearLayout mScenesImgLLayout;
    @BindView(R.id.trainingBaseDetailsImgListLLayout)
    LinearLayout mImgListLLayout;
    @BindView(R.id.trainingBaseDetailsScenesRecyclerView)
    RecyclerView mScenesRecyclerView;
    /**
     * Both adapters are filled by the component built in setupActivityComponent and attached to
     * their lists in initRecyclerViews.
     */
    @Inject
    CraftsmanCourseAdapter courseAdapter;
    @Inject
    TrainingBaseScenesAdapter sceneAdapter;
    /**
     * Training base id from the route extra "SxjdId"; it is sent with every detail request and
     * passed on as SXJD_ID to the course list screen.
     */
    @Autowired
    String sxjdId;
    private AMapLocationClient mapClient;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_training_base_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.trainingBaseDetailsLLayout));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The client is built on the application context and bound to the WebView that later loads
        // the map page; onDestroy undoes both steps.
        mapClient = new AMapLocationClient(getApplicationContext());
        mapClient.startAssistantLocation(mWebView);

        initRecyclerViews();

        mPresenter.requestDetail(sxjdId);
    }

    private void initRecyclerViews() {
        // Courses scroll as a single vertical list and respond to taps through onItemClick; scene
        // pictures sit in a two-column grid with no click handling.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);

        mScenesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mScenesRecyclerView.setAdapter(sceneAdapter);
    }

    // Shows the base's position in the bundled map page
    private void loadMapWebView(TrainingBaseDetailsEntity result) {
        // Coordinates travel as query parameters on the asset page, longitude as jd and latitude
        // as wd, so longitude 116.4 and latitude 39.9 load sdkLoc.html?jd=116.4&wd=39.9.
        mWebView.loadUrl("file:///android_asset/sdkLoc.html?jd=" + result.getLongitude() + "&wd=" + result.getLatitude());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once, and returning true stops WebView from showing its
                // own dialog, so page alerts are dismissed silently.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Every JavaScript confirm is answered as cancelled, so window.confirm in the page
                // always returns false.
                result.cancel();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Window progress runs from 0 to 10000, so WebView's 0 to 100 progress is scaled
                // by 100; for example, 45 percent becomes 4500.
                TrainingBaseDetailsActivity.this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to the page's origin for this request only; the false
                // argument tells WebView not to remember the grant.
                callback.invoke(origin, true, false);

                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity itself is passed to trainingModule, and inject fills the presenter and both
        // adapters declared with @Inject above.
        HomeActivityComponent.builder()
                .appComponent(appComponent)
                .trainingModule(this).build().inject(this);
    }

    @Override
    public void onRefresh() {
        // Marks refreshing explicitly before repeating the request with the same sxjdId; the page
        // contents change only when the result reaches dispatchEvent.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.requestDetail(sxjdId);
    }

    @OnClick({R.id.trainingBaseDetailsCourseMoreLLayout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.trainingBaseDetailsCourseMoreLLayout:
                // A tap that RxTool.isFastClick counts as within 500 ms of the last one is
                // dropped, so repeated taps do not open the course list twice.
                if (RxTool.isFastClick(500)) return;

                ARouter.getInstance().build("/gongHui/home/HomeCourseActivity").withInt("TYPE", 1).withString("SXJD_ID", sxjdId).navigation();
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (RxTool.isFastClick(300)) return;

        int id = view.getId();
        // Only taps whose view carries the course item id navigate; the row's entity supplies the
        // course id and class type for the details screen.
        if (id == R.id.craftsmanCourseLLayout) {
            CraftsmanCourseEntity entity = (CraftsmanCourseEntity) adapter.getData().get(position);
            ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                    .withString("TC_ID", entity.getTcId())
                    .withString("CLASS_TYPE", entity.getClassType())
                    .navigation();
        }
    }

    @Override
    public void dispatchEvent(int type, Object... values) {
        // Only type 0 is handled and any other type is ignored; for type 0, values[0] must be a
        // TrainingBaseDetailsEntity or the cast throws.
        switch (type) {
            case 0:
                // The spinner is stopped before the views are filled, so it clears even if a later
                // step throws.
                mSwipeRefreshLayout.setRefreshing(false);

                TrainingBaseDetailsEntity result = (TrainingBaseDetailsEntity) values[0];

                Glide.with(this).load(result.getPicture()).into(mDetailsRIMg);
                mNameTv.setText(result.getSxjdName());
                mTypeTv.setText(result.getSxjdGz());
                mZSTv.setText(result.getSxjdCert());
                mRankTv.setText(result.getSxjdRank());
                mContentTv.setText(result.getSxjdContent());
                mPhoneNumTv.setText(result.getPhone());
                mAddressTv.setText(result.getAddress());

                // The course list always goes to the adapter, and its size picks the placeholder
                // state: zero courses give an empty list and a VISIBLE placeholder, while three
                // courses give three rows and a GONE placeholder.
                courseAdapter.setList(result.getSxjdTcList());
                if (result.getSxjdTcList().size() == 0) {
                    mCourseImgLLayout.setVisibility(View.VISIBLE);
                } else {
                    mCourseImgLLayout.setVisibility(View.GONE);
                }

                // Arrays.asList wraps the picture array as a fixed-size list backed by the array,
                // and the array's length drives the scene placeholder the same way.
                sceneAdapter.setList(Arrays.asList(result.getSxjdPicList()));
                if (result.getSxjdPicList().length == 0) {
                    mScenesImgLLayout.setVisibility(View.VISIBLE);
                } else {
                    mScenesImgLLayout.setVisibility(View.GONE);
                }

                loadMapWebView(result);

                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null checks skip cleanup for a location client or WebView that was never set;
        // assistant location is stopped before the client itself is destroyed.
        super.onDestroy();
        if (mapClient != null) {
            this.mapClient.stopAssistantLocation();
            this.mapClient.onDestroy();
        }

        if (mWebView != null) {
            this.mWebView.destroy();
        }
    }
}
