/*
 * Shows one course. It requests the course details, and the presenter's replies come back through
 * updateData and handleResult, keyed by a type number. They fill the header, price, buy and
 * collect state and build the tabbed fragments. A resource clicked in a list fragment arrives as
 * an EventBus event and leads to a play-path request, an exam screen or a courseware file. Video
 * plays either in the Aliyun view or in a UV panorama player inside rlParent. A shared scheduler
 * ticks every second to report progress at 80 percent and to raise in-video questions; onStop
 * shuts it down and onResume rebuilds it.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.core.widget.buffer.BufferViewUtils;
import com.cy.bmgjxt.dialog.DoExamDialog;
import com.cy.bmgjxt.di.collection.DaggerCourseDetailsComponent;
import com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CourseAliUrlEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseResourcePathEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseVedioExamEntity;
import com.cy.bmgjxt.mvp.ui.entity.ExamOptionsEntity;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
import com.cy.bmgjxt.mvp.ui.fragment.course.CourseCommonFragment;
import com.cy.bmgjxt.mvp.ui.fragment.course.CoursePlanFragment;
import com.cy.bmgjxt.mvp.ui.fragment.course.CoursePlanOutLineFragment;
import com.cy.bmgjxt.mvp.ui.widget.CommonViewPagerAdapter;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.VideoController;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.RxFileTool;
import com.utovr.player.UVEventListener;
import com.utovr.player.UVInfoListener;
import com.utovr.player.UVMediaPlayer;
import com.utovr.player.UVMediaType;
import com.utovr.player.UVPlayerCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 课程详情
 */
@Route(path = "/bmgjxt/course/CourseDetailsActivity")
public class CourseDetailsActivity extends BaseActivity<CourseDetailsPresenter> implements CourseDetailContract.View2, UVPlayerCallBack, VideoController.PlayerControl {

    /**
     * Filled from the TC_ID extra by the generated ARouter injector. It is the course key in
     * presenter calls such as loadCourseDetail, loadResourcePath and the collection requests.
     */
    @Autowired
    String tcId;
    /**
     * Starts as the CLASS_TYPE extra but is overwritten by the class type in each course-details
     * reply. It picks the tab set and is passed to the share link and the payment screen.
     */
    @Autowired
    String classType;
    /**
     * Enrol button. It is disabled while an order request is pending and once the course is
     * bought.
     */
    @BindView(R.id.courseDetailsBmLLayout)
    LinearLayout mBmLLayout;
    @BindView(R.id.courseDetailsBmRLayout)
    RelativeLayout mBmRLayout;
    /**
     * Comment bar. It replaces mBmRLayout only on the last tab of a bought course whose ifComment
     * is "0".
     */
    @BindView(R.id.courseDetailsCommonRLayout)
    RelativeLayout mCommonRLayout;
    @BindView(R.id.courseDetailsTitleTv)
    TextView mTitleTv;
    @BindView(R.id.courseDetailsNumTv)
    TextView mNumTv;
    @BindView(R.id.courseDetailsContentTagRTv)
    RTextView mTagRTv;
    @BindView(R.id.courseDetailsPicImg)
    ImageView mPicImg;
    @BindView(R.id.courseDetailsChatLLayout)
    LinearLayout mChatLLayout;
    @BindView(R.id.courseDetailsCollectionLLayout)
    LinearLayout mCollectionLLayout;
    @BindView(R.id.courseDetailsCollectionImg)
    ImageView mCollectionImg;
    @BindView(R.id.courseDetailsTabLlayout)
    TabLayout mTabLayout;
    @BindView(R.id.courseDetailsViewPager)
    ViewPager mViewPager;
    @BindView(R.id.courseDetailsPlayerView)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.courseDetailsBmTv)
    TextView mBmTv;
    @BindView(R.id.coursePriceTv)
    TextView mPriceTv;
    @BindView(R.id.courseSrcPriceTv)
    TextView mSrcPriceTv;
    /**
     * Cover picture block. It is hidden when either player starts and shown again if the Aliyun
     * source cannot be set.
     */
    @BindView(R.id.courseDetailsPicRLayout)
    RelativeLayout mPicRLayout;
    @BindView(R.id.courseDetailsBackRLayout)
    RelativeLayout mBackRLayout;

    /**
     * Learning record id from the details reply, sent with each in-video answer.
     */
    private String recordId = "";
    /**
     * Resume point parsed from STUDY_TIME in the type 6 reply; it is reset to 0 before each parse.
     */
    private int startPosition = 0;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab count kept so the page listener can find the comment tab at index tabCount - 1. It is 3
     * for class type 6 and 2 otherwise.
     */
    private int tabCount = 0;
    /**
     * Mirrors the server collect flag and decides whether the next collect click cancels or saves.
     */
    private boolean collected = false;
    private boolean isFree = false;
    /**
     * Learning progress as text. Only "100" lets the comment button open the comment screen
     * directly; it stays "0" until a details reply arrives.
     */
    String speedValue = "0";
    /**
     * Resource chosen in the plan list, set by the list-click and entity-return events. Progress
     * reports, both timers and the first-frame handler read it; it is null until one of those
     * events arrives.
     */
    private CoursePlanEntity.PlanVOList.PlanResourceVOList currentResource;
    /**
     * Null until the first type 0 reply in updateData. Click handlers and the page listener read
     * it.
     */
    private CourseDetailsEntity courseDetails;
    private LearningProcessEntity learningProcess;


    /**
     * Layout id that the base activity inflates before binding views.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_details;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter.
        DaggerCourseDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listeners go on the Aliyun view and the UV player is built before loadCourseDetail,
        // because the details reply calls setSeekBerEnable on the Aliyun view.
        initStatusBar(true, findViewById(R.id.courseDetailsLLayout));
        setPlayerListeners();
        initPlayer();
        mPresenter.loadCourseDetail(tcId);
    }

    /**
     * 设置阿里云播放器监听
     */
    private void setPlayerListeners() {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        //播放完成监听
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // A finished video reports its final position for currentResource before the
                // replay control appears.
                reportProgress(currentResource);
                mAliyunVodPlayerView.showReplay();
            }
        });
        //视频加载失败监听
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
        //准备监听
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
        //监听播放器信息
        mAliyunVodPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });
        mAliyunVodPlayerView.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Each completed seek sends a report, so dragging the seek bar records the new
                // position. reportProgress skips it while the position or duration is 0.
                reportProgress(currentResource);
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
        //第一帧渲染监听
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // On the first frame of a new source it fetches the in-video questions for this
                // object and restarts the one-second progress ticker. It also posts code 0 with
                // the resource id so the list can mark the resource.
                mPresenter.loadWeikeItems(currentResource.getObjectId());
                startProgressTimer();
                EventBus.getDefault().post(new TaggedValue(0, currentResource.getResourceId()), "ebs_course_update_list_recode");
            }
        });
        //停止流程监听
        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {
            @Override
            public void onStop() {
                reportProgress(currentResource);
            }
        });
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updateData(int type, Object o) {
        // Dispatches presenter replies by type. o has a different class in each case, so a reply
        // sent with the wrong type number makes the cast throw ClassCastException.
        switch (type) {
            case 0://获取视频详情返回
                courseDetails = (CourseDetailsEntity) o;
                // Either videoDrag "1" or ifItem "1" turns seeking off with
                // setSeekBerEnable(false, false, false); nothing in this class turns it back on.
                if (TextUtils.equals(courseDetails.getVideoDrag(), "1")) {
                    mAliyunVodPlayerView.setSeekBerEnable(false, false, false);
                }
                if (TextUtils.equals(courseDetails.getIfItem(), "1")) {
                    mAliyunVodPlayerView.setSeekBerEnable(false, false, false);
                }
                mTitleTv.setText(courseDetails.getTcName());
                mNumTv.setText(courseDetails.getPayCount() + "人");
                recordId = courseDetails.getRecordId();
                Glide.with(this).load(courseDetails.getTcPic()).into(mPicImg);
                // A bought course greys out the enrol button, disables it and changes its label.
                if (TextUtils.equals(courseDetails.getIsBuy(), "1")) {
                    mBmLLayout.setEnabled(false);
                    mBmLLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_hint_color));
                    mBmTv.setText(getResources().getString(R.string.course_details_17));
                }
                // Only the exact string "0" counts as not collected. Any other value, null
                // included, shows the collected icon and sets collected.
                if (TextUtils.equals(courseDetails.getIsCollect(), "0")) {
                    mCollectionImg.setBackground(getResources().getDrawable(R.mipmap.ic_course_collection));
                    collected = false;
                } else {
                    mCollectionImg.setBackground(getResources().getDrawable(R.mipmap.mine_collection));
                    collected = true;
                }
                mPriceTv.setText("￥" + courseDetails.getTcPrice());
                // Prices are compared as strings, so "99" and "99.00" count as different and show
                // the struck-through original price.
                if (!TextUtils.equals(courseDetails.getTcPrice(), courseDetails.getSrcPrice())) {
                    mSrcPriceTv.setVisibility(View.VISIBLE);
                    // OR-ing STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags.
                    mSrcPriceTv.setPaintFlags(mSrcPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    mSrcPriceTv.setText("￥" + courseDetails.getSrcPrice());
                } else {
                    mSrcPriceTv.setVisibility(View.GONE);
                }
                // Only the exact string "0" marks the course as free; "0.00" does not.
                if (courseDetails.getTcPrice().equals("0")) {
                    isFree = true;
                } else {
                    isFree = false;
                }
                speedValue = courseDetails.getSpeedValue();
                List<String> strings = new ArrayList<>();
                // The fragment list is rebuilt from scratch on every details reply, and the
                // details are requested again after payment, purchase and homework events.
                fragments.clear();
                classType = courseDetails.getClassType();
                // The class type picks the tag label. Types 2, 3 and 7 also hide the chat entry,
                // and an unlisted type leaves the label unchanged.
                switch (courseDetails.getClassType()) {
                    case "1":
                        mTagRTv.setText(getResources().getString(R.string.course_details_11));
                        break;
                    case "2":
                        mTagRTv.setText(getResources().getString(R.string.course_details_25));
                        mChatLLayout.setVisibility(View.GONE);
                        break;
                    case "3":
                        mTagRTv.setText(getResources().getString(R.string.course_details_12));
                        mChatLLayout.setVisibility(View.GONE);
                        break;
                    case "4":
                        mTagRTv.setText(getResources().getString(R.string.course_details_13));
                        break;
                    case "5":
                        mTagRTv.setText(getResources().getString(R.string.course_details_14));
                        break;
                    case "6":
                        mTagRTv.setText(getResources().getString(R.string.course_details_15));
                        break;
                    case "7":
                        mTagRTv.setText(getResources().getString(R.string.course_details_26));
                        mChatLLayout.setVisibility(View.GONE);
                        break;
                }

                // Type 6 gets plan and outline tabs, type 5 gets only the outline tab and every
                // other type only the plan tab; a comment tab is then appended. Example: type 6
                // gives 3 tabs, so tabCount is 3 and the comment tab is at index 2.
                if (TextUtils.equals(classType, "6")) {
                    strings.add(getResources().getString(R.string.course_details_06));
                    strings.add(getResources().getString(R.string.course_details_07));
                    fragments.add(CoursePlanFragment.newInstance("3", courseDetails.getTcId(), classType, courseDetails.getIsBuy(), courseDetails.getRecordId()));
                    fragments.add(CoursePlanOutLineFragment.newInstance("2", courseDetails.getTcId()));
                    tabCount = 3;
                } else {
                    if (TextUtils.equals(classType, "5")) {
                        strings.add(getResources().getString(R.string.course_details_07));
                        fragments.add(CoursePlanOutLineFragment.newInstance("2", courseDetails.getTcId()));
                        tabCount = 2;
                    } else {
                        strings.add(getResources().getString(R.string.course_details_08));
                        fragments.add(CoursePlanFragment.newInstance("3", courseDetails.getTcId(), classType, courseDetails.getIsBuy(), courseDetails.getRecordId()));
                        tabCount = 2;
                    }
                }

                strings.add(getResources().getString(R.string.course_details_10));
                fragments.add(CourseCommonFragment.newInstance("4", courseDetails.getTcId()));
                mViewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, strings));
                mTabLayout.setupWithViewPager(mViewPager);
                // With at most three tabs, a limit of 3 keeps every fragment alive while swiping.
                mViewPager.setOffscreenPageLimit(3);
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Only bought courses switch the bottom bar. On the comment tab (index
                        // tabCount - 1) the comment bar shows when ifComment is "0"; every other
                        // case shows the enrol bar. For an unbought course the bar is left as it
                        // was.
                        if (TextUtils.equals(courseDetails.getIsBuy(), "1")) {
                            if (TextUtils.equals(courseDetails.getIfComment(), "0")) {
                                if (i == tabCount - 1) {
                                    mBmRLayout.setVisibility(View.GONE);
                                    mCommonRLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBmRLayout.setVisibility(View.VISIBLE);
                                    mCommonRLayout.setVisibility(View.GONE);
                                }
                            } else {
                                mBmRLayout.setVisibility(View.VISIBLE);
                                mCommonRLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                break;
            // Both collection replies just swap the icon and the collected flag that the next
            // click reads.
            case 1://取消收藏
                mCollectionImg.setBackground(getResources().getDrawable(R.mipmap.ic_course_collection));
                collected = false;
                break;
            case 2://收藏返回
                mCollectionImg.setBackground(getResources().getDrawable(R.mipmap.mine_collection));
                collected = true;
                break;
            case 3://下单

                PayByCreateOrderEntity entity = (PayByCreateOrderEntity) o;
                // With PAY_STATUS "1" the button stays disabled, ebs_course_buy is posted and the
                // details reload to show the bought state. Any other status re-enables the button
                // and routes to the pay chooser with the order code.
                if (TextUtils.equals(entity.getPAY_STATUS(), "1")) {
                    mBmLLayout.setEnabled(false);
                    mBmLLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.app_hint_color));
                    EventBus.getDefault().post(new TaggedValue("1"), "ebs_course_buy");
                    mPresenter.loadCourseDetail(tcId);
                } else {
                    setItemChecked(0, true);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/pay/PayChoActivity")
                            .withString("tcId", courseDetails.getTcId())
                            .withString("ORDER_CODE", entity.getORDER_CODE())
                            .withString("CLASS_TYPE", classType)
                            .navigation();
                }
                break;
            case 9:
                // Keeps currentExam marked as shown so the exam tick does not ask it again, and
                // resumes the Aliyun player that paused when the question appeared.
                currentExam.setShow(true);
                mAliyunVodPlayerView.start();
                break;
            case 10://判断课程学习进度
                // A fresh speedValue replaces the stored one, and the comment-button check is
                // repeated with it.
                speedValue = ((CourseDetailsEntity) o).getSpeedValue();
                if (TextUtils.equals(speedValue, "100")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/course/CourseCommonActivity")
                            .withString("TC_ID", tcId)
                            .navigation();
                } else {
                    showMessage("请学习完本课程才能评价");
                }
                break;
            case 6://获取播放地址
                CourseResourcePathEntity courseResourcePathEntity = (CourseResourcePathEntity) o;
                // S_SPLX picks the player. "1" plays OBJECT_PATH in the Aliyun view, "2" requests
                // Aliyun play credentials with getMoviceId(), and any other value plays
                // OBJECT_PATH in the UV panorama player. An empty STUDY_TIME starts none of them;
                // a non-numeric one throws NumberFormatException.
                String OBJECT_PATH = courseResourcePathEntity.getOBJECT_PATH();
                String STUDY_TIME = courseResourcePathEntity.getSTUDY_TIME();
                startPosition = 0;
                if (!TextUtils.isEmpty(STUDY_TIME)) {
                    startPosition = Integer.parseInt(STUDY_TIME);
                    // isVideoPlaying is false on both Aliyun paths and true only on the panorama
                    // path, which makes onConfigurationChanged resize the panorama layout.
                    isVideoPlaying = false;
                    if (TextUtils.equals(courseResourcePathEntity.getS_SPLX(), "1")) {
                        playResourcePath(courseResourcePathEntity, startPosition);
                    } else if (TextUtils.equals(courseResourcePathEntity.getS_SPLX(), "2")) {
                        mPresenter.loadVideoData(currentResource.getMoviceId(), startPosition);
                    } else {
                        isVideoPlaying = true;
                        // In panorama mode rlParent is shown, and the Aliyun view is paused and
                        // hidden, so only one player is visible.
                        mPicRLayout.setVisibility(View.GONE);
                        rlParent.setVisibility(View.VISIBLE);
                        mAliyunVodPlayerView.setVisibility(View.GONE);
                        mAliyunVodPlayerView.pause();
                        // The type is the segment after the last dot. Only "m3u8" or "M3U8" select
                        // HLS.
                        String fileName = RxFileTool.getFileName(OBJECT_PATH);
                        String fileType = "";
                        if (!TextUtils.isEmpty(fileName)) {
                            String[] split = fileName.split("\\.");
                            if (split.length >= 2) {
                                fileType = split[split.length - 1];
                            }
                        }
                        if (TextUtils.equals(fileType, "m3u8") || TextUtils.equals(fileType, "M3U8")) {
                            uvMediaPlayer.setSource(UVMediaType.UVMEDIA_TYPE_M3U8, OBJECT_PATH);
                        } else {// 假定其它的均为MP4类型
                            uvMediaPlayer.setSource(UVMediaType.UVMEDIA_TYPE_MP4, OBJECT_PATH);
                        }
                        // The saved study time is the seek target, as it is on the Aliyun paths.
                        uvMediaPlayer.seekTo(Long.parseLong(STUDY_TIME));
                        // The progress ticker also runs for the panorama player; its handler reads
                        // the UV position when the resource's sSplx is "3".
                        startProgressTimer();
                        // A one-shot timer: after 1000 ms it posts to gyroHandler, which turns the
                        // gyroscope on from the main thread, and then it cancels itself.
                        Timer gyroTimer = new Timer();
                        gyroTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                gyroHandler.sendMessage(new Message());
                                gyroTimer.cancel();
                            }
                        }, 1000);
                    }
                }
                break;
            case 7://获取阿里云播放凭证
                CourseAliUrlEntity courseAliUrlEntity1 = (CourseAliUrlEntity) o;
                // Credentials from type 7 start at position 0, whereas handleResult type 1 passes
                // its own start position.
                playAliyunVideo(courseAliUrlEntity1, 0);
                break;
            case 8://答题
                // Question list for the current video. A non-empty list starts the per-second exam
                // tick; an empty one starts nothing.
                examList = (List<CourseVedioExamEntity>) o;
                if (examList.size() > 0) {
                    startExamTimer();
                }
                break;
        }
    }

    @Override
    public void handleResult(int type, Object... values) {
        // Second reply channel, where values carries several arguments. Their count and classes
        // depend on type and are cast without checks.
        switch (type) {
            case 0:
                String state = (String) values[0];
                CoursePlanEntity.PlanVOList.PlanResourceVOList resource = (CoursePlanEntity.PlanVOList.PlanResourceVOList) values[1];
                // Only state "1" updates the list, posting code 2 with the resource id on the same
                // tag where the first-frame handler posts code 0.
                if (TextUtils.equals(state, "1")) {
                    EventBus.getDefault().post(new TaggedValue(2, resource.getResourceId()), "ebs_course_update_list_recode");
                }
                break;
            case 1:
                playAliyunVideo((CourseAliUrlEntity) values[0], (Integer) values[1]);
                break;
            case 2://弹出答题框
                ExamOptionsEntity examOptions = (ExamOptionsEntity) values[0];
                String itemId = (String) values[1];
                // On submit, the answer is sent with the Aliyun position in whole seconds; for
                // example, 125400 ms is sent as "125".
                DoExamDialog.create(this, examOptions).setListener(new DoExamDialog.ExamSubmitListener() {
                    @Override
                    public void onSubmit(View view, String answer) {
                        mPresenter.saveWeikeAnswer(tcId, recordId, itemId, answer,
                                "" + mAliyunVodPlayerView.getCurrentPosition() / 1000);
                    }
                }).show();
                break;
            case 3:
                // Clears the shown flag, so the exam tick raises the same question again the next
                // time playback reaches its second.
                currentExam.setShow(false);
                break;
        }
    }

    @Override
    public void showState(int state) {

    }

    /**
     * 设置报名按钮是否可点击
     */
    @Override
    public void setItemChecked(int type, boolean checked) {
        // Only type 0, the enrol button, is handled; other types are ignored.
        switch (type) {
            case 0://报名
                mBmLLayout.setEnabled(checked);
                break;
        }
    }

    private void playAliyunVideo(CourseAliUrlEntity courseAliUrlEntity, int startPosition) {
        // The back bar and cover are hidden and the Aliyun view is shown, while the panorama
        // player is paused and its container hidden.
        mBackRLayout.setVisibility(View.GONE);
        mPicRLayout.setVisibility(View.GONE);
        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
        if (uvMediaPlayer != null) {
            uvMediaPlayer.onPause();
            rlParent.setVisibility(View.GONE);
        }
        // A RuntimeException while setting the credentials or seeking shows a toast, restores the
        // cover and back bar, and hides the player.
        try {
            VidAuth vidSts = new VidAuth();
            vidSts.setPlayAuth(courseAliUrlEntity.getPlayAuth());
            vidSts.setVid(courseAliUrlEntity.getVideoId());
            mAliyunVodPlayerView.setAuthInfo(vidSts);
            mAliyunVodPlayerView.seekTo(startPosition);
        } catch (RuntimeException e) {
            e.printStackTrace();
            com.tamsiree.rxkit.view.RxToast.showToastShort("播放地址不能为空");
            mBackRLayout.setVisibility(View.VISIBLE);
            mPicRLayout.setVisibility(View.VISIBLE);
            mAliyunVodPlayerView.setVisibility(View.GONE);
        }
    }

    private void playResourcePath(CourseResourcePathEntity courseResourcePathEntity, int startPosition) {
        // An empty OBJECT_PATH only shows a toast; the views stay as they were.
        if (TextUtils.isEmpty(courseResourcePathEntity.getOBJECT_PATH())) {
            com.tamsiree.rxkit.view.RxToast.showToastShort("播放地址不能为空");
        } else {
            mBackRLayout.setVisibility(View.GONE);
            mPicRLayout.setVisibility(View.GONE);
            mAliyunVodPlayerView.setVisibility(View.VISIBLE);
            if (uvMediaPlayer != null) {
                uvMediaPlayer.onPause();
                rlParent.setVisibility(View.GONE);
            }
            try {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(courseResourcePathEntity.getOBJECT_PATH());
                urlSource.setTitle("");
                mAliyunVodPlayerView.setLocalSource(urlSource);
                mAliyunVodPlayerView.seekTo(startPosition);
            } catch (RuntimeException e) {
                e.printStackTrace();
                com.tamsiree.rxkit.view.RxToast.showToastShort("播放地址不能为空");
                mBackRLayout.setVisibility(View.VISIBLE);
                mPicRLayout.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateOrientationLayout();
        // When background play is off, autoplay is switched back on and the view that onStop
        // stopped is resumed.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(true);
                mAliyunVodPlayerView.onResume();
            }
        }
        // onStop shuts the scheduler down, so the progress and question timers are rebuilt here. A
        // scheduler that was never created stays null.
        if (scheduler != null && scheduler.isShutdown()) {
            startProgressTimer();
            if (examList != null && examList.size() > 0) {
                startExamTimer();
            }
        }
        if (uvMediaPlayer != null) {
            uvMediaPlayer.onResume(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                if (mAliyunVodPlayerView.isPlaying()) {
                    // Before stopping, a playing Aliyun video posts its position, duration and
                    // resource on ebs_plan_update_play_state_by_exit.
                    EventBus.getDefault().post(new TaggedValue(mAliyunVodPlayerView.getCurrentPosition(),
                            Integer.valueOf(mAliyunVodPlayerView.getDuration()), currentResource), "ebs_plan_update_play_state_by_exit");
                }
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
            }
        }
        if (uvMediaPlayer != null) {
            if (uvMediaPlayer.isPlaying()) {
                // UV positions are longs. They pass through String.valueOf and Integer.parseInt,
                // which throws NumberFormatException for values above Integer.MAX_VALUE.
                EventBus.getDefault().post(new TaggedValue(Integer.parseInt(String.valueOf(uvMediaPlayer.getCurrentPosition())),
                        Integer.valueOf(Integer.parseInt(String.valueOf(uvMediaPlayer.getDuration()))), currentResource), "ebs_plan_update_play_state_by_exit");
            }
            uvMediaPlayer.onPause();
        }
        // By default, a ScheduledThreadPoolExecutor drops periodic tasks on shutdown, so both the
        // progress and exam ticks stop here.
        if (scheduler != null) {
            scheduler.shutdown();
        }
        if (progressHandler != null) {
            // Drops progress ticks already queued on the main thread, so none runs after the stop.
            progressHandler.removeMessages(msgPlayProgress);
        }
    }

    /**
     * 上报学习进度
     *
     * @param courseDetailsEntity 当前课程资源
     */
    public void reportProgress(CoursePlanEntity.PlanVOList.PlanResourceVOList courseDetailsEntity) {

        if (courseDetailsEntity == null) return;
        // The UV player is used when the resource's sSplx is "3", and the Aliyun view otherwise. A
        // 0 position or 0 duration sends nothing, so a player that has not started makes no
        // report.
        if (TextUtils.equals(courseDetailsEntity.getsSplx(), "3")) {
            if (uvMediaPlayer != null && uvMediaPlayer.getCurrentPosition() != 0 && uvMediaPlayer.getDuration() != 0 && courseDetailsEntity != null) {
                // UV positions and durations are long and are cast to int for startLearning.
                mPresenter.startLearning(courseDetailsEntity.getTcId(), courseDetailsEntity.getPlanId(), courseDetailsEntity.getResourceId(), courseDetailsEntity.getObjectId(), courseDetailsEntity.getObjectPath(),
                        (int) uvMediaPlayer.getCurrentPosition(), (int) uvMediaPlayer.getDuration(), courseDetailsEntity);
            }
        } else {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getCurrentPosition() != 0 && mAliyunVodPlayerView.getDuration() != 0 && courseDetailsEntity != null) {
                mPresenter.startLearning(courseDetailsEntity.getTcId(), courseDetailsEntity.getPlanId(), courseDetailsEntity.getResourceId(), courseDetailsEntity.getObjectId(), courseDetailsEntity.getObjectPath(),
                        mAliyunVodPlayerView.getCurrentPosition(), mAliyunVodPlayerView.getDuration(), courseDetailsEntity);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The Aliyun view is destroyed and nulled, so the later null checks in onResume, onStop
        // and updateOrientationLayout skip it.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }

        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }

        if (progressHandler != null) {
            // Message code 1 is the same value as msgPlayProgress (0x01).
            progressHandler.removeMessages(1);
            progressHandler = null;
        }
        // releasePlayer releases the UV player and nulls it, which turns the PlayerControl methods
        // into no-ops.
        releasePlayer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes re-apply the orientation layout, so the status bar and the Aliyun player
        // height match the current orientation.
        updateOrientationLayout();
    }

    /**
     * 横竖屏切换
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // During panorama playback, switchFullScreen resizes rlParent; otherwise the Aliyun view
        // layout follows the orientation.
        if (isVideoPlaying) {
            switchFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        } else {
            updateOrientationLayout();
        }
    }

    @Subscriber(tag = "ebs_course_common_list")//评论返回列表页面
    public void onEventBusBrushList(TaggedValue taggedValue) {
        // Returning from the comment list restores the enrol bar.
        mBmRLayout.setVisibility(View.VISIBLE);
        mCommonRLayout.setVisibility(View.GONE);
    }

    @Subscriber(tag = "ebs_course_list_click")//列表点击事件
    public void onEventBusListClick(TaggedValue taggedValue) {
        // The outgoing resource is reported before currentResource is replaced, so that progress
        // is recorded against the old resource.
        if (mAliyunVodPlayerView.isPlaying()){
            reportProgress(currentResource);
        }
        if (uvMediaPlayer.isPlaying()){
            reportProgress(currentResource);
        }
        currentResource = (CoursePlanEntity.PlanVOList.PlanResourceVOList) taggedValue.value;
        // An unbought course only gets the course_details_18 message; no resource is opened.
        if (TextUtils.equals(courseDetails.getIsBuy(), "1")) {
            switch (currentResource.getObjectType()) {
                case "3"://视频播放
                    showLoading();
                    // Marks the clicked resource as playing in the plan list and requests its
                    // path. All three sSplx branches make the same request; the player is chosen
                    // when the path reply reaches updateData type 6.
                    EventBus.getDefault().post(new TaggedValue(currentResource.getResourceId()), "ebs_plan_update_play_state");
                    if (TextUtils.equals(currentResource.getsSplx(), "1")) {
                        mPresenter.loadResourcePath(currentResource.getObjectId(), tcId, currentResource.getResourceId(), currentResource.getPlanId());
                    } else if (TextUtils.equals(currentResource.getsSplx(), "2")) {
                        mPresenter.loadResourcePath(currentResource.getObjectId(), tcId, currentResource.getResourceId(), currentResource.getPlanId());
                    } else {
                        mPresenter.loadResourcePath(currentResource.getObjectId(), tcId, currentResource.getResourceId(), currentResource.getPlanId());
                    }
                    break;
                case "16"://跳考试
                    // Study status "2" opens the report for getBrushRecord(); any other status
                    // opens the answer sheet. TYPE carries 16 here and 22 in the paper case.
                    if (currentResource.getStudyStatus().equals("2")) {
                        //考试详情
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationReportActivity")
                                .withString("ID", currentResource.getBrushRecord())
                                .withInt("TYPE", 16)
                                .withString("REPORT", "1")
                                .navigation();
                    } else {
                        //考试列表
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationSheetActivity")
                                .withString("RESOURCE_ID", currentResource.getResourceId())
                                .withInt("ANS_TITLE", 1)
                                .withInt("TYPE", 16)
                                .withString("KM_ID", "10000")
                                .navigation();
                    }
                    break;
                case "21"://打开课件，本地没有时先下载
                    String courseName = FileUtils.getFileName(currentResource.getCoursewareUrl());
                    // A URL without a file name ends the handler with no message.
                    if (courseName.equals("")) {
                        return;
                    }
                    String filePath = AppConstants.fileDir + File.separator + courseName;
                    // A file already in AppConstants.fileDir goes straight to FileUtils.copyFile;
                    // otherwise it is downloaded first and handed over on completion.
                    if (RxFileTool.isFileExists(AppConstants.fileDir + File.separator + FileUtils.getFileName(currentResource.getCoursewareUrl()))) {
                        FileUtils.copyFile(getApplicationContext(), filePath);
                    } else {
                        downloadCourseware(currentResource.getCoursewareUrl());
                    }

                    break;
                case "22"://跳转卷子
                    if (currentResource.getStudyStatus().equals("2")) {
                        //考试详情
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationReportActivity")
                                .withString("ID", currentResource.getBrushRecord())
                                .withInt("TYPE", 22)
                                .withString("REPORT", "1")
                                .navigation();
                    } else {
                        //考试列表
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/examination/ExaminationSheetActivity")
                                .withString("RESOURCE_ID", currentResource.getResourceId())
                                .withInt("ANS_TITLE", 1)
                                .withInt("TYPE", 22)
                                .withString("KM_ID", "10000")
                                .navigation();
                    }
                    break;
            }
        } else {
            showMessage(getResources().getString(R.string.course_details_18));
        }
    }

    @Subscriber(tag = "ebs_course_top_video_entity_return")//返回当前课程列表实体（播放中）
    public void onEventBusEntityReturn(TaggedValue taggedValue) {
        // Keeps currentResource in step with the item the plan list reports as playing, without
        // starting playback.
        currentResource = (CoursePlanEntity.PlanVOList.PlanResourceVOList) taggedValue.value;
    }

    @Subscriber(tag = "ebs_auth_fee_pay")
    public void onEventBusPay(TaggedValue taggedValue) {
        // A payment event reloads the details, which rebuilds the tabs and the bought state.
        mPresenter.loadCourseDetail(tcId);
    }

    @Subscriber(tag = "ebs_course_share_succeed")
    public void onEventBusShareSucceed(TaggedValue taggedValue) {
        mPresenter.shareLessons(tcId);
    }

    @Subscriber(tag = "ebs_course_brush_by_do_homework") //当进行考试的时候消息通知
    public void onEventBusBrushByDoHomework(TaggedValue taggedValue) {
        mPresenter.loadCourseDetail(tcId);
    }

    @OnClick({R.id.courseDetailsBmLLayout, R.id.courseDetailsCollectionLLayout,
            R.id.courseDetailsShareLLayout, R.id.courseDetailsChatLLayout,
            R.id.courseDetailsCommonRLayout, R.id.courseDetailsPlayImg})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.courseDetailsBmLLayout://立即报名
                // Each guarded button uses RxTool.isFastClick to ignore a click within 1000 ms of
                // the previous one.
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                // The button stays disabled until the order reply; updateData type 3 re-enables it
                // only when PAY_STATUS is not "1".
                setItemChecked(0, false);
                mPresenter.createDirectOrder(courseDetails.getTcId(), "20", "1", "2", "", "");
                break;
            case R.id.courseDetailsCollectionLLayout://课程收藏
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                if (collected) {
                    mPresenter.cancelCollection(tcId);
                } else {
                    mPresenter.saveCollection(tcId);
                }
                break;
            case R.id.courseDetailsShareLLayout://课程分享
                // Builds the course page link with the course id and class type, renders it as a
                // 200 by 200 QR code with the launcher icon, and shares that image. This button
                // has no fast-click guard.
                String url = "http://share.example/h5/#/pages/home/courseIntroduction?TC_ID=" + tcId
                        + "&classType=" + classType + "&from=APP";
                Log.d("register_url", url);
                shareBitmap(this, com.uuzuche.lib_zxing.activity.CodeUtils.createImage(url, 200, 200, BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)));
                break;
            case R.id.courseDetailsChatLLayout://进入聊天群组
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                if (TextUtils.equals(courseDetails.getIsBuy(), "1")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/gongHui/chat/ChatGroupActivity")
                            .withString("conversationType", "groupchat")
                            .withString("chatTitle", courseDetails.getTcName())
                            .withString("chatId", courseDetails.getClassId())
                            .navigation();
                } else {
                    showMessage(getResources().getString(R.string.course_details_18));
                }

                break;
            case R.id.courseDetailsCommonRLayout://我要评论，学习进度为100才可直接评论，否则重新获取学习进度

                if (RxTool.isFastClick(1000)) {
                    return;
                }
                // Progress "100" opens the comment screen directly. Otherwise loadCourseInfo is
                // requested, and updateData type 10 applies the same check to a fresh speedValue.
                if (TextUtils.equals(speedValue, "100")) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/course/CourseCommonActivity")
                            .withString("TC_ID", tcId)
                            .navigation();
                } else {
                    mPresenter.loadCourseInfo(tcId);
                }
                break;
            case R.id.courseDetailsPlayImg://播放
                if (RxTool.isFastClick(1000)) {
                    return;
                }
                // Playback needs a bought course, a non-empty record id and a resource already
                // chosen from the list. A bought course missing either of the last two does
                // nothing.
                if (TextUtils.equals(courseDetails.getIsBuy(), "1")) {
                    if (!TextUtils.isEmpty(courseDetails.getRecordId())) {
                        if (currentResource != null) {
                            mPresenter.loadResourcePath(currentResource.getObjectId(), tcId, currentResource.getResourceId(), currentResource.getPlanId());
                        }
                    }
                } else {
                    showMessage(getResources().getString(R.string.course_details_18));
                }
                break;
        }
    }

    /**
     * Questions for the current video, each holding its second offset in getTimeInterval(); set by
     * updateData type 8.
     */
    private List<CourseVedioExamEntity> examList;

    /**
     * 当前答题
     */
    private CourseVedioExamEntity currentExam;

    /**
     * 播放进度上报
     */
    private final int msgPlayProgress = 0x01;
    /**
     * Both message codes go to progressHandler; for this one, obj carries the playback second as
     * an Integer.
     */
    private final int msgExamCheck = 0x0d;

    /**
     * Shared by the progress and exam ticks; ensureScheduler recreates it after a shutdown.
     */
    private ScheduledExecutorService scheduler = null;
    /**
     * Handle to the progress tick, kept so it can be replaced or cancelled on its own.
     */
    private ScheduledFuture<?> progressTask = null;
    /**
     * Built on the thread that creates the activity, so ticks from the pool threads reach the
     * players and dialogs on the main thread through it.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case msgPlayProgress:
                    long position;
                    long duration;
                    // sSplx "3" with a live UV player reads the panorama position; anything else
                    // reads the Aliyun view.
                    if (TextUtils.equals(currentResource.getsSplx(), "3") && uvMediaPlayer != null) {
                        position = uvMediaPlayer.getCurrentPosition();
                        duration = uvMediaPlayer.getDuration();
                    } else {
                        position = mAliyunVodPlayerView.getCurrentPosition();
                        duration = mAliyunVodPlayerView.getDuration();
                    }
                    // Example: 48000 of 60000 ms is 80 percent. The first tick at 80 or more
                    // reports once and cancels the progress task; the question task keeps
                    // running. A zero duration gives NaN (at position 0) or infinity.
                    float percent = (float) position / duration * 100;
                    if (percent >= 80) {
                        reportProgress(currentResource);
                        // cancel(false) lets a tick already running on a pool thread finish, and
                        // removeMessages drops any tick already queued, so no second report
                        // follows. The next first-frame event schedules a new task through
                        // startProgressTimer.
                        progressTask.cancel(false);
                        progressHandler.removeMessages(msgPlayProgress);
                    }
                    break;
                case msgExamCheck:
                    int duration1 = (int) msg.obj;
                    // Questions are raised only when ifItem is "1". Example: obj 30 matches an
                    // entity with timeInterval "30" that is not yet shown. It is marked as shown
                    // and becomes currentExam, the confirm dialog opens and the Aliyun player
                    // pauses.
                    if (TextUtils.equals(courseDetails.getIfItem(),"1")){
                        for (CourseVedioExamEntity entity : examList) {
                            if (Integer.parseInt(entity.getTimeInterval()) == duration1 && !entity.isShow()) {
                                entity.setShow(true);
                                currentExam = entity;
                                showPayConfirm(2, entity.getItemId());
                                mAliyunVodPlayerView.pause();
                            }
                        }
                    }
                    break;
            }
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });

    /**
     * Blocks a second confirm dialog while one is open; only the confirm button clears it.
     */
    private boolean dialogShowing = false;

    private void showPayConfirm(int type, String itemId) {
        if (dialogShowing) {
            return;
        }
        // The dialog cannot be cancelled, so it closes only through its confirm button, which
        // calls loadItemDetail with the item id.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false);
        builder.setMessage(getResources().getString(R.string.course_details_24));
        builder.setPositiveButton(getResources().getString(R.string.pub_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.loadItemDetail(itemId);
                dialogShowing = false;
            }
        });
        dialogShowing = true;
        builder.show();
    }

    /**
     * 定时检查是否到了视频答题时间点
     */
    private void startExamTimer() {
        // Reads the Aliyun position every 1000 ms after a 2000 ms delay and posts its floor in
        // seconds; for example, 30999 ms gives 30. Unlike startProgressTimer, it keeps no future,
        // so this task stops only when the scheduler shuts down.
        ensureScheduler();
        scheduler.scheduleAtFixedRate(() -> {
            Message msg = new Message();
            int floor = mAliyunVodPlayerView.getCurrentPosition() / 1000;
            msg.what = msgExamCheck;
            msg.obj = floor;
            progressHandler.sendMessage(msg);
        }, 2000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 开启进度刷新定时器
     */
    private void startProgressTimer() {

        ensureScheduler();
        // Cancelling the previous future first keeps at most one progress task per scheduler.
        if (progressTask != null) {
            progressTask.cancel(false);
        }
        progressTask = scheduler.scheduleAtFixedRate(() -> {
            Message msg = new Message();
            int position = mAliyunVodPlayerView.getCurrentPosition();
            msg.what = msgPlayProgress;
            msg.obj = position;
            progressHandler.sendMessage(msg);
        }, 2000, 1000, TimeUnit.MILLISECONDS);
    }

    private void ensureScheduler() {
        // Both branches build a three-thread pool named CourseDetailsThread--0, --1 and so on. A
        // pool shut down by onStop must be replaced, because a shut-down executor rejects new
        // tasks.
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(3, new ThreadFactory() {
                private int threadCount = 0;

                @Override
                public Thread newThread(@NonNull Runnable r) {

                    return new Thread(r, "CourseDetailsThread--" + (threadCount++));
                }
            });
        } else if (scheduler.isShutdown()) {
            scheduler = new ScheduledThreadPoolExecutor(3, new ThreadFactory() {
                private int threadCount = 0;

                @Override
                public Thread newThread(@NonNull Runnable r) {

                    return new Thread(r, "CourseDetailsThread--" + (threadCount++));
                }
            });
        }
    }

    /**
     * 下载课件
     *
     * @param url 下载地址
     */
    private void downloadCourseware(String url) {
        // Saves under AppConstants.fileDir with the URL's file name, the same path the case 21
        // handler checks, so a later click finds the file.
        String filePathUrl = url;
        String downloadPath = AppConstants.fileDir + File.separator + FileUtils.getFileName(filePathUrl);
        com.zhouyou.http.EasyHttp.downLoad(filePathUrl).savePath(AppConstants.fileDir)
                .saveName(FileUtils.getFileName(filePathUrl)) //需要指定一个文件名称
                .execute(new com.zhouyou.http.callback.DownloadProgressCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Download errors only show the exception message as a toast.
                        com.tamsiree.rxkit.view.RxToast.showToastShort(e.getMessage());
                    }

                    @Override
                    public void update(long currentProgress, long totalProgress, boolean done) {
                        long progress = currentProgress * 100 / totalProgress;
                        if (done) {// 完成
                            com.tamsiree.rxkit.view.RxToast.showToastShort(R.string.pub_file_succeed);
                        }
                    }

                    @Override
                    public void onComplete(String filePath) {
                        com.tamsiree.rxkit.view.RxToast.showToastShort(getString(R.string.pub_file_path) + filePath);
                        FileUtils.copyFile(getApplicationContext(), downloadPath);
                    }
                });
    }

    /**
     * 全景视频
     */
    private UVMediaPlayer uvMediaPlayer = null;
    /**
     * Panorama toolbar controller, built in initPlayer over rlToolbar with this activity as its
     * PlayerControl.
     */
    private VideoController videoController = null;

    @BindView(R.id.activity_imgBack)
    ImageView imgBack;

    @BindView(R.id.activity_rlToolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.activity_rlPlayView)
    RelativeLayout rlPlayView;

    @BindView(R.id.activity_imgBuffer)
    ImageView imgBuffer;

    /**
     * Container of the panorama player; switchFullScreen sizes it, and both Aliyun paths hide it.
     */
    @BindView(R.id.activity_rlParent)
    RelativeLayout rlParent;

    /**
     * 视频路径
     */
    private String vrVedioPath;

    /**
     * 全景视频地址
     */
    private String defaultVideoUrl = "http://203.0.113.10:18888/media/vr.mp4";

    /**
     * 缓冲提示
     */
    private boolean bufferVisible = true;
    /**
     * Gate for showing the buffer indicator in state 3; bufferVisible tracks whether it is up, so
     * it is hidden only once.
     */
    private boolean bufferingEnabled = true;

    // Current screen orientation
    protected int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Cached portrait height of the panorama container; 0 means it has not been computed yet.
     */
    private int portraitHeight = 0;
    /**
     * Set when the portrait switch turned dual screen off, so the next landscape switch turns it
     * back on.
     */
    private boolean dualScreenPaused = false;

    public void releasePlayer() {
        if (uvMediaPlayer != null) {
            uvMediaPlayer.release();
            uvMediaPlayer = null;
        }
    }

    private void initPlayer() {
        // The panorama player renders into rlPlayView, and its toolbar and back image are handed
        // over before initPlayer runs.
        uvMediaPlayer = new UVMediaPlayer(this, rlPlayView);
        uvMediaPlayer.setToolbar(rlToolbar, null, imgBack);
        videoController = new VideoController(rlToolbar, this, true);

        uvMediaPlayer.initPlayer(); //UV播放器初始化位置
        uvMediaPlayer.setListener(playerListener); //设置视频播放信息监听
        uvMediaPlayer.setInfoListener(infoListener); //设置视频播放进度监听
        // Starts in the portrait layout, which sets rlParent to portraitHeight.
        switchFullScreen(false);
    }

    /**
     * Any message turns the gyroscope on; only the one-shot timer in updateData type 6 posts to
     * it.
     */
    private Handler gyroHandler = new Handler((msg) -> {
        setGyroEnabled(true);
        return false;
    });


    private void switchFullScreen(boolean isFullScreen) {
        // Nothing happens while rlParent is unbound.
        if (rlParent == null) return;
        // In landscape, the status bar is hidden, force-not-fullscreen is swapped for fullscreen
        // and rlParent fills its parent. Dual screen comes back if the portrait switch paused it.
        if (isFullScreen) {
            hideStatusBar(findViewById(R.id.courseDetailsLLayout));
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            rlParent.setLayoutParams(params);

            if (dualScreenPaused && uvMediaPlayer != null) {
                videoController.setDualScreenEnabled(true);
            }
            dualScreenPaused = false;

            videoController.changeOrientation(true, 0);
        } else {
            // In portrait, the status bar and immersive mode return, fullscreen is cleared and
            // rlParent gets portraitHeight. An active dual screen is turned off and remembered in
            // dualScreenPaused.
            initStatusBar(true, findViewById(R.id.courseDetailsLLayout));
            setImmersiveMode(this, true);
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            computePortraitHeight();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    portraitHeight
            );
            rlParent.setLayoutParams(params);

            if (uvMediaPlayer != null && uvMediaPlayer.isDualScreenEnabled()) {
                videoController.setDualScreenEnabled(false);
                dualScreenPaused = true;
            }

            videoController.changeOrientation(false, 0);
        }

    }


    private void computePortraitHeight() {
        if (portraitHeight != 0) {
            return;
        }
        // The display size follows the current orientation, so width and height are swapped when
        // the display is wider than it is tall.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        if (width > height) { // 兼容
            int temp = width;
            width = height;
            height = temp;
        }
        // Computed only once: the width squared over the height. Example: 1080 by 1920 gives 1080
        // * 1080 / 1920 = 607 after integer division.
        portraitHeight = width * width / height;
    }

    /**
     * 是否正在播放全景视频
     */
    private boolean isVideoPlaying = false;

    /**
     * 全景视频加载进度监听
     **/
    class UVRenderingStart implements UVInfoListener {
        @Override
        public void onLoadStarted() {
        }

        @Override
        public void onLoadCompleted() {
            // The indicator is hidden once per buffering episode; bufferVisible becomes true again
            // when state 3 shows it.
            if (bufferVisible) {
                bufferVisible = false;
                BufferViewUtils.showBuffer(imgBuffer, false);
            }
            if (videoController != null) {
                videoController.updateBufferProgress();
            }
        }

        @Override
        public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        }
    }

    /**
     * 视频播放监听
     */
    private UVEventListener playerListener = new UVEventListener() {

        @Override
        public void onStateChanged(int playbackState) {
            Log.i("utovr", "+++++++ playbackState:" + playbackState);
            switch (playbackState) {
                case 3://显示缓冲提示
                    // The buffer image appears only while buffering is enabled and the player is
                    // already playing.
                    if (bufferingEnabled && uvMediaPlayer != null && uvMediaPlayer.isPlaying()) {
                        bufferVisible = true;
                        BufferViewUtils.showBuffer(imgBuffer, true);
                    }
                    break;
                case 4://隐藏缓冲提示
                    videoController.setInfo();
                    if (bufferVisible) {
                        bufferVisible = false;
                        BufferViewUtils.showBuffer(imgBuffer, false);
                    }
                    break;
                case 5://播放完自动重播
                    uvMediaPlayer.replay();
                    break;
            }
        }

        @Override
        public void onError(Exception e, int errorCode) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }
    };

    /**
     * A single UVRenderingStart instance, attached in initPlayer and reattached in createEnv.
     */
    private UVInfoListener infoListener = new UVRenderingStart();

    /**
     * The PlayerControl callbacks from VideoController forward to the UV player. Once
     * releasePlayer has nulled it, they do nothing or report 0 or false.
     */
    @Override
    public void play() {
        if (uvMediaPlayer != null && !uvMediaPlayer.isPlaying()) {
            uvMediaPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (uvMediaPlayer != null && uvMediaPlayer.isPlaying()) {
            uvMediaPlayer.pause();
        }
    }

    @Override
    public long getDuration() {
        return uvMediaPlayer != null ? uvMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return uvMediaPlayer != null ? uvMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getBufferedPosition() {
        return uvMediaPlayer != null ? uvMediaPlayer.getBufferedPosition() : 0;
    }

    @Override
    public void seekTo(long progress) {
        if (uvMediaPlayer != null) uvMediaPlayer.seekTo(progress);
    }

    @Override
    public void updateProgress(long progress) {
        if (videoController != null) {
            videoController.updateCurrentPosition();
        }
    }

    @Override
    public boolean isGyroEnabled() {
        return uvMediaPlayer != null ? uvMediaPlayer.isGyroEnabled() : false;
    }

    @Override
    public void setGyroEnabled(boolean enabled) {
        if (uvMediaPlayer != null) uvMediaPlayer.setGyroEnabled(enabled);
    }

    @Override
    public boolean isDualScreenEnabled() {
        return uvMediaPlayer != null ? uvMediaPlayer.isDualScreenEnabled() : false;
    }

    @Override
    public void setDualScreenEnabled(boolean enabled) {
        if (uvMediaPlayer != null) uvMediaPlayer.setDualScreenEnabled(enabled);
    }

    @Override
    public void toolbarTouch(boolean hide) {
        if (uvMediaPlayer != null) {
            // Any toolbar touch cancels the player's pending toolbar hide.
            uvMediaPlayer.cancelHideToolbar();
        }
    }

    @Override
    public void createEnv() {
        // Rebuilds the player environment and reattaches both listeners; failures are logged, not
        // thrown.
        try {
            uvMediaPlayer.initPlayer();
            uvMediaPlayer.setListener(playerListener);
            uvMediaPlayer.setInfoListener(infoListener);
        } catch (Exception e) {
            Log.e("utovr", e.getMessage(), e);
        }
    }

    @Override
    public void toFullScreen() {
        // Requests landscape; the layout switch itself happens when the orientation change reaches
        // onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void updateOrientationLayout() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                initStatusBar(true, findViewById(R.id.courseDetailsLLayout));
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                LinearLayout.LayoutParams pre = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // In portrait, the height is 9/16 of the screen width; for example, a width of
                // 1080 px gives 607 after the int cast.
                pre.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                pre.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideStatusBar(findViewById(R.id.courseDetailsLLayout));
                //非全面屏的设置全面屏显示
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // 隐藏View
                    View decorView = mAliyunVodPlayerView;
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                // In landscape, the Aliyun view fills its parent in both dimensions.
                LinearLayout.LayoutParams pre = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                pre.height = ViewGroup.LayoutParams.MATCH_PARENT;
                pre.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // Immersive mode is applied again in both orientations, even when the Aliyun view is gone.
        setImmersiveMode(this, true);
    }

    private void restoreOrientation() {
        // Asks for portrait only when the orientation field is not already portrait, as after
        // switchFullScreen(true).
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * 全屏标志会出问题的机型：横屏时不设置全屏和沉浸式。The code names no such model, so no phone is one.
     */
    public boolean isStrangePhone() {
        return false;
    }

    /**
     * 课程分享：把课程二维码图片发给微信好友
     */
    private void shareBitmap(android.content.Context context, android.graphics.Bitmap bitmap) {
        // Registers with the WeChat open SDK under AppConstants2.APP_ID, then sends the bitmap as
        // an image message to a single chat (WXSceneSession).
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory
                .createWXAPI(context, com.cy.bmgjxt.app.pub.AppConstants2.APP_ID);
        api.registerApp(com.cy.bmgjxt.app.pub.AppConstants2.APP_ID);
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(
                new com.tencent.mm.opensdk.modelmsg.WXImageObject(bitmap));
        // 缩略图
        android.graphics.Bitmap thumb = android.graphics.Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The thumbnail is a 100 by 100 JPEG at quality 80, stored in thumbData.
        thumb.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        // The transaction id is "img" plus the current time in milliseconds, so sends get
        // different ids unless they fall in the same millisecond.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

}
