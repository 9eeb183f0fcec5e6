/*
 * Plays a recorded video for the course id passed as the Cid extra. initData sets up the player
 * view and asks the presenter for playback data. The presenter answers through dispatchEvent code
 * 0 with a play auth and video id, and playAliyunVideo then hides the cover and back overlays and
 * starts from 0. adjustScreenLayout sizes the player for the current orientation and runs on every
 * resume, focus change and handled configuration change. onStop and onResume stop and resume the
 * player unless background play is enabled globally, and onDestroy releases it and nulls the
 * field, which the null checks elsewhere rely on.
 */
package com.cy.bmgjxt.mvp.ui.activity.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.home.LiveHistoryPlayComponentImpl;
import com.cy.bmgjxt.courselist.contract.VideoContract;
import com.cy.bmgjxt.mvp.presenter.home.LiveHistoryPlayPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseResourcePathEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.view.RxToast;

@Route(path = "/gongHui/home/LiveHistoryPlayActivity")
public class LiveHistoryPlayActivity extends BaseActivity<LiveHistoryPlayPresenter> implements VideoContract.View2 {
    @BindView(R.id.courseDetailsVideoView)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.courseDetailsPicImg)
    ImageView mPicImg;
    @BindView(R.id.courseDetailsPicRLayout)
    RelativeLayout mPicRLayout;
    @BindView(R.id.courseDetailsBackRLayout)
    RelativeLayout mBackRLayout;

    @Autowired
    String courseId;

    /**
     * Keeps the screen awake while the player view is shown and applies the blue theme. The
     * listener bodies below are empty, so player events cause no change in the activity.
     */
    private void initPlayer() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });
        mAliyunVodPlayerView.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }
        });
        mAliyunVodPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        mAliyunVodPlayerView.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });
        mAliyunVodPlayerView.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });
        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {
            @Override
            public void onStop() {

            }
        });
    }

    /**
     * 播放
     */
    private void playLocalVideo(CourseResourcePathEntity playUrlResult, int seekTime) {
        // An empty path only shows a toast and leaves the player as it was.
        if (TextUtils.isEmpty(playUrlResult.getOBJECT_PATH())) {
            RxToast.normal("播放地址不能为空");
        } else {
            mAliyunVodPlayerView.setVisibility(View.VISIBLE);
            try {
                UrlSource alsm = new UrlSource();
                alsm.setUri(playUrlResult.getOBJECT_PATH());
                alsm.setTitle("");
                // Unlike playAliyunVideo, this path does not hide the cover and back overlays.
                mAliyunVodPlayerView.setLocalSource(alsm);
                mAliyunVodPlayerView.seekTo(seekTime);
            } catch (RuntimeException e) {
                e.printStackTrace();
                RxToast.normal("播放地址不能为空");
                mAliyunVodPlayerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The overlays are hidden before the auth info is set and shown again in the catch, so a
     * failure leaves the cover visible instead of an empty player.
     */
    private void playAliyunVideo(CourseAliUrlEntity playUrlResult, int seekTime) {
        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        try {
            VidAuth alsm = new VidAuth();
            alsm.setPlayAuth(playUrlResult.getPlayAuth());
            alsm.setVid(playUrlResult.getVideoId());
            mPicRLayout.setVisibility(View.GONE);
            mBackRLayout.setVisibility(View.GONE);
            mAliyunVodPlayerView.setAuthInfo(alsm);
            // dispatchEvent passes 0, so playback starts at the beginning.
            mAliyunVodPlayerView.seekTo(seekTime);
        } catch (RuntimeException e) {
            e.printStackTrace();
            RxToast.normal("播放地址不能为空");
            mPicRLayout.setVisibility(View.VISIBLE);
            mBackRLayout.setVisibility(View.VISIBLE);
            mAliyunVodPlayerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs repeatedly from resume, focus and rotation, so each branch sets absolute values instead
     * of toggling them.
     */
    private void adjustScreenLayout() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                initStatusBar(true, findViewById(R.id.courseDetailsLLayout));
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, the same value as no system UI flags, so this clears the
                // immersive flags set in landscape.
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);

                // The cast requires the player's parent to be a LinearLayout. The height is 9/16
                // of the screen width: on a 1080-pixel-wide screen, 1080 * 9 / 16 = 607.5,
                // truncated to 607.
                LinearLayout.LayoutParams mAliyunRenderViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                mAliyunRenderViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                mAliyunRenderViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideStatusBar(findViewById(R.id.courseDetailsLLayout));

                // isStrangePhone returns false, so landscape always gets the fullscreen window
                // flag and the sticky immersive flags.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams mAliyunRenderViewLayoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                mAliyunRenderViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mAliyunRenderViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // Runs whatever the orientation, and also when the player view is already null.
        BaseActivity.setImmersiveMode(this, true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void dispatchEvent(int code, Object... data) {
        // Only code 0 is handled, and its data[0] must be a CourseAliUrlEntity. Other codes are
        // ignored.
        switch (code) {
            case 0:
                playAliyunVideo((CourseAliUrlEntity) data[0], 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPlayer();
        // Playback begins only when the presenter replies through dispatchEvent(0, ...). The
        // player is configured first so it is ready for that reply.
        mPresenter.requestVideoData(courseId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveHistoryPlayComponentImpl
                .builder()
                .appComponent(appComponent)
                .liveHistoryPlayModule(this)
                .build().inject(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When the activity handles a rotation itself, this resizes the player for the new
        // orientation.
        adjustScreenLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after releasing the player makes the null checks in
        // adjustScreenLayout, onResume and onStop skip it from then on.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout is applied first, so the player is sized for the current orientation before
        // it resumes.
        adjustScreenLayout();
        // When background play is enabled, neither this nor onStop touches the player.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(true);
                mAliyunVodPlayerView.onResume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                // Auto play is switched off before stopping, and onResume switches it back on
                // before resuming the player.
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the orientation layout and immersive mode on every focus change, whether focus
        // is gained or lost.
        adjustScreenLayout();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout has to hold the four bound views, with the player inside a LinearLayout, plus
        // courseDetailsLLayout for the status bar handling.
        return R.layout.activity_home_live_history_play;
    }

    /**
     * 全屏标志会出问题的机型：横屏时不设置全屏和沉浸式。The code names no such model, so no phone is one.
     */
    public boolean isStrangePhone() {
        return false;
    }
}
