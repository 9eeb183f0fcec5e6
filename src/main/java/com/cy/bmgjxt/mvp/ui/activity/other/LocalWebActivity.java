/*
 * Hosts a web page inside the screen with AgentWeb, taking the URL, title and toolbar mode from
 * intent extras. initData chooses toolbar visibility from "type", loads "urlPath" into
 * localWebLLayout and exposes a JsBridge to the page's JavaScript under the name "Android". The
 * activity forwards pause, resume and destroy to the web lifecycle and lets AgentWeb take key
 * presses before the activity does.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.zhouyou.http.exception.ApiException;

import org.jetbrains.annotations.Nullable;

/**
 * 功能描述：访问本地AgentWeb<br/>
 */
@Route(path = "/gongHui/other/LocalWebActivity")
public class LocalWebActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_titles)
    TextView mTitle;

    @BindView(R.id.localWebLLayout)
    LinearLayout localWebLLayout;

    /**
     * 0 shows the toolbar with pageTitle, 1 hides it; any other value leaves the toolbar as the
     * layout defines it.
     */
    private int type;
    private String pageTitle;
    private String urlPath;

    /**
     * Created in initData; the lifecycle and key callbacks dereference it, so they depend on
     * initData having run first.
     */
    private AgentWeb agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_local_web;
    }

    /**
     * Left empty: this screen builds no DI component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.localLLayout));

        // Defaults to 0 when the extra is absent, which selects the visible toolbar.
        type = getIntent().getIntExtra("type", 0);
        pageTitle = getIntent().getStringExtra("titles");
        urlPath = getIntent().getStringExtra("urlPath");
        timber.log.Timber.d(urlPath);

        if (type == 0) {
            mToolbar.setVisibility(View.VISIBLE);
            // The title text is only replaced when a non-empty title was passed.
            if (!TextUtils.isEmpty(pageTitle)) mTitle.setText(pageTitle);
        }
        else if (type == 1) {
            mToolbar.setVisibility(View.GONE);
        }

        // The -1, -1 layout params are MATCH_PARENT, so the web view fills localWebLLayout.
        // DISALLOW and interceptUnkownUrl keep links from opening other apps or unknown URL
        // schemes, and go starts loading urlPath at once.
        agentWeb = AgentWeb.with(getActivity())//传入Activity
                .setAgentWebParent(localWebLLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(urlPath);

        // Page script can then call Android.toast(message) or Android.finishActivity().
        agentWeb.getJsInterfaceHolder()
                .addJavaObject("Android", new JsBridge(agentWeb, this));
    }

    private void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);

        Activity activity = getActivity();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns this activity so that inner classes and callbacks can reach it without a qualified
     * this.
     */
    private Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, for example back while the page has history, the activity
        // does not handle it.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        // The web view resumes before the activity's own resume.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    public class JsBridge {
        private AgentWeb agentWeb;
        private Context context;

        public JsBridge(AgentWeb agentWeb, Context context) {
            this.agentWeb = agentWeb;
            this.context = context;
        }

        @JavascriptInterface
        public void toast(String message) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void finishActivity() {
            // Closes the outer LocalWebActivity, since JsBridge is an inner class.
            finish();
        }
    }

    /**
     * 下载文件
     */
    private void downloadFile(String urlPath) {
        final String filePath = AppConstants.photoDir + FileUtils.getFileName(urlPath);
        com.zhouyou.http.EasyHttp.downLoad(urlPath)
                .savePath(AppConstants.photoDir)//设置文件保存的文件夹
                .saveName(FileUtils.getFileName(urlPath))//设置文件保存名称
                .execute(new com.zhouyou.http.callback.DownloadProgressCallBack<String>() {
                    @Override
                    public void onComplete(String path) {
                        com.tamsiree.rxkit.view.RxToast.showToastShort(getString(R.string.pub_file_path) + path);

                        FileUtils.openFile(getActivity(), filePath);
                    }

                    @Override
                    public void update(long currentSize, long totalSize, boolean done) {
                        long siez = currentSize * 100 / totalSize;
                    }

                    @Override
                    public void onError(ApiException e) {
                        com.tamsiree.rxkit.view.RxToast.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }
}
