/*
 * Hosts the five-tab main screen and also keeps an XMPP session alive for the logged-in user.
 * initData reads the stored user, builds the tab bar and pager, asks for fine location, registers
 * a local broadcast receiver and starts a connect-then-login loop. That loop runs blocking network
 * calls on a single-thread pool and reports back through a WeakHandler with message codes 0 to 3.
 * The handler then moves on to login, starts XmppService, or schedules a retry 15 s later.
 * Event-bus subscribers handle token expiry, which sends the user back to login, and report play
 * progress through the presenter; onDestroy stops the handler, pool and receiver.
 */
package com.cy.bmgjxt.mvp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.jpush.JPushUtils;
import com.cy.bmgjxt.app.jpush.LocalBroadcastHelper;
import com.cy.bmgjxt.app.plugin.xmpp.XmppConnectionManager;
import com.cy.bmgjxt.app.plugin.xmpp.XmppService;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.app.utils.InputMethodUtils;
import com.cy.bmgjxt.di.component.DaggerMainComponent;
import com.cy.bmgjxt.c.contract.LearningContract;
import com.cy.bmgjxt.mvp.presenter.MainPresenter;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.cy.bmgjxt.mvp.ui.fragment.main.ClassFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.HomeFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.MineFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.SortFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.StudyCenterFragment;
import com.cy.bmgjxt.mvp.ui.widget.CustomViewPager;
import com.cy.bmgjxt.mvp.ui.widget.jptabbar.JPTabBar;
import com.cy.bmgjxt.mvp.ui.widget.jptabbar.JpTabBarAdapter;
import com.cy.bmgjxt.mvp.ui.widget.jptabbar.OnTabSelectListener;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxThreadPoolTool;
import com.youth.banner.WeakHandler;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/bmgjxt/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements LearningContract.LearningView, EasyPermissions.PermissionCallbacks {

    /**
     * Set true in onResume and false in onStop, so other code can read whether this screen is
     * between those two calls; because it is static, it holds the value from whichever instance
     * ran either callback last.
     */
    public static boolean isForeground = false;
    /**
     * Only intents carrying this action pass the check in MessageReceiver.onReceive;
     * registerMessageReceiver also filters on it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.fjzy.regas.MESSAGE_RECEIVED_ACTION";
    public static final String TITLE_KEY = "title";
    public static final String MESSAGE_KEY = "message";
    public static final String EXTRAS_KEY = "extras";
    /**
     * Links the location request to the onPermissionsGranted callback, which acts only on this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 12;

    @BindView(R.id.mainJPTabBar)
    JPTabBar mJPTabBar;
    @BindView(R.id.mainViewPager)
    CustomViewPager mViewPager;

    @Inject
    AppManager appManager;
    /**
     * Set before any logout step so that only the first token failure runs the sequence; nothing
     * in this class sets it back to false.
     */
    private boolean isHandlingTokenExpiry = false;
    /**
     * Starts at 0, so the first back press always shows the hint: the current time minus 0 is far
     * above 3000.
     */
    private long lastBackPressedTime;
    private MessageReceiver messageReceiver;
    /**
     * A single-thread pool shared by checkConnection and loginXmpp, so their network calls run one
     * at a time. Both methods recreate it when it is null or shut down, and onDestroy shuts it
     * down.
     */
    private RxThreadPoolTool threadPoolTool;
    /**
     * The same array is used for the permission check and for the request, so an added entry
     * affects both.
     */
    private String[] permissions = new String[]{
            "android.permission.ACCESS_FINE_LOCATION"
    };


    public JPTabBar getJPTabBar() {
        return mJPTabBar;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Opens login with the task cleared, removes the three stored login keys and waits 500 ms. It
     * then calls killAll with LoginActivity.class. The catch repeats that last call so it still happens
     * if an earlier step throws.
     */
    @Subscriber(tag = "ebs_token_check")
    public void eventTokenCheck(TaggedValue event) {
        // A second token event that arrives while this one is sleeping finds the flag already set
        // and does nothing.
        if (!isHandlingTokenExpiry) {
            isHandlingTokenExpiry = true;
            showMessage(getResources().getString(R.string.Token_verification_failed));
            try {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bmgjxt/user/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                Hawk.delete("is_login");
                Hawk.delete("user_id");
                Hawk.delete("user_info");
                // The sleep blocks the thread delivering this event for the 500 ms before the
                // other activities are killed.
                Thread.sleep(500L);
                AppManager.getAppManager().killAll(LoginActivity.class);
            } catch (Exception e) {
                e.printStackTrace();
                AppManager.getAppManager().killAll(LoginActivity.class);
            }
        }
    }

    private UserInfoEntity userInfo;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // loginXmpp later reads this entry's user id and password inside the pool task, so it must
        // be non-null by then.
        userInfo = (UserInfoEntity) Hawk.get("user_info");
        setTransparentStatusBar(true);
        initTabBar();
        // Requests location only if it is not already held; a grant of that request leads to
        // mPresenter.positionLog() in onPermissionsGranted.
        methodRequiresTwoPermission();
        registerMessageReceiver();
        parseExtraBundle();
        // Runs last, so userInfo is already loaded before any login attempt.
        checkConnection();
    }

    // Connects to the XMPP server if needed, then logs in; retries every 15 s on failure
    private void checkConnection() {
        // Recreating the pool when it is missing or shut down keeps later retries working,
        // including ones scheduled after an earlier shutdown.
        if (threadPoolTool == null || threadPoolTool.isShutDown()) {
            threadPoolTool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 0);
        }
        // With zero delay the task runs as soon as the single worker is free. If already connected
        // it goes straight to login; otherwise it posts the result of connect2 as code 0
        // (connected) or 1 (failed) to the handler.
        threadPoolTool.schedule(() -> {
            if (!XmppConnectionManager.getInstance().isConnected()) {
                if (XmppConnectionManager.getInstance().connect2()) {
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            } else {
                loginXmpp();
            }
        }, 0, TimeUnit.MILLISECONDS);
    }


    /**
     * The handler takes the looper of the thread that creates the activity, so startService and
     * the delayed retries run there rather than on the pool. For example, if connect fails at time
     * T, code 1 schedules checkConnection for T+15000 ms, and this repeats until connect2
     * succeeds.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    loginXmpp();
                    break;
                case 1:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkConnection();
                        }
                    }, 15000);
                    break;
                case 2:
                    timber.log.Timber.d("登录成功");
                    // The XMPP service is started only after a login reports success, never after
                    // connect alone.
                    startService(new Intent(getHostActivity(), XmppService.class));
                    break;
                case 3:
                    timber.log.Timber.d("登录失败");

                    // A failed login retries only loginXmpp, without checking the connection
                    // again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loginXmpp();
                        }
                    }, 15000);
                    break;
            }
            // Returning false marks the message as not consumed by this callback, so the Handler's
            // own handleMessage is still invoked.
            return false;
        }
    });


    private void initTabBar() {
        mJPTabBar.setTitles(getResources().getStringArray(R.array.JPTabBarContext))
                .setNormalIcons(R.mipmap.tab_1_normal, R.mipmap.tab_2_normal, R.mipmap.tab_3_normal, R.mipmap.tab_5_normal, R.mipmap.tab_4_normal)
                .setSelectedIcons(R.mipmap.tab_1_pressed, R.mipmap.tab_2_pressed, R.mipmap.tab_3_pressed, R.mipmap.tab_5_pressed, R.mipmap.tab_4_pressed)
                .generate();
        // Pages are at positions 0 to 4 in this order; onTabSelect switches on the same indices.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new SortFragment());
        mFragments.add(new StudyCenterFragment());
        mFragments.add(new ClassFragment());
        mFragments.add(new MineFragment());
        mViewPager.setAdapter(new JpTabBarAdapter(getSupportFragmentManager(), mFragments));

        mViewPager.setPagingEnabled(false);
        mJPTabBar.setContainer(mViewPager);
        // With a limit of 5 and only 5 pages, every fragment stays attached once created instead
        // of being torn down when the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        mJPTabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public boolean onInterruptSelect(int index) {
                return false;
            }

            @Override
            public void onTabSelect(int index) {
                // Indices 0 to 2 turn immersive mode on and index 3 turns it off; index 4 matches
                // no case, so it keeps whatever mode the previous tab set.
                switch (index) {
                    case 0:
                    case 1:
                    case 2:
                        setImmersiveMode(getHostActivity(), true);
                        break;
                    case 3:
                        setImmersiveMode(getHostActivity(), false);
                        break;
                }
            }
        });
    }

    private void parseExtraBundle() {
        try {
            getIntent().getBundleExtra("extra_bundle");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isXmppLoggedIn = false;

    private void loginXmpp() {
        if (threadPoolTool == null || threadPoolTool.isShutDown()) {
            threadPoolTool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 0);
        }
        threadPoolTool.schedule(() -> {
            // A blocking login with the lower-cased user id and the stored password. The result is
            // posted as code 2 or 3, so the follow-up runs on the handler's thread instead of the
            // pool.
            isXmppLoggedIn = XmppConnectionManager.getInstance().login2(userInfo.getUSER_ID().toLowerCase(), userInfo.getSPASS());
            if (isXmppLoggedIn) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void methodRequiresTwoPermission() {
        // When the permission is already held, no request is made and onPermissionsGranted is not
        // called from here, so positionLog does not run on this path.
        if (!EasyPermissions.hasPermissions(getHostActivity(), permissions)) {
            EasyPermissions.requestPermissions(getHostActivity(), getString(R.string.permission_tv_01), PERMISSION_REQUEST_CODE, permissions);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.normal(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Permission-granted callback. Only PERMISSION_REQUEST_CODE leads to mPresenter.positionLog().
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // mPresenter must already be injected through setupActivityComponent by the time
                // the user answers the permission prompt.
                mPresenter.positionLog();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * A non-static inner class, so it holds a reference to this activity; it is registered in
     * registerMessageReceiver and unregistered in onDestroy.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(MESSAGE_KEY);
                    String extras = intent.getStringExtra(EXTRAS_KEY);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    // The extras must be a JSON object with a send_type string; getString throws
                    // when the key is missing, and the empty catch below then ends handling
                    // without any output.
                    if (!JPushUtils.isEmpty(extras)) {
                        JSONObject extraJson = new JSONObject(extras);
                        String send_type = extraJson.getString("send_type");
                        switch (send_type) {
                            case "1":
                                break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered through the local helper, so onDestroy must unregister through the same
        // helper with the same receiver object.
        LocalBroadcastHelper.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity's @Inject fields such as appManager.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Subscriber(tag = "ebs_plan_update_play_state_by_exit")
    public void onUpdatePlayStatus(TaggedValue value) {
        // tag carries the play state and value carries the current time; extra must be a
        // PlanResourceVOList, or the cast throws.
        int plan_state = value.tag;
        int currentTime = (int) value.value;
        CoursePlanEntity.PlanVOList.PlanResourceVOList obj = (CoursePlanEntity.PlanVOList.PlanResourceVOList) value.extra;
        // For example, state 2 with time 0 skips reporting; only a nonzero state and time with a
        // non-null entry reach learningProcess.
        if (plan_state != 0 && currentTime != 0 && obj != null) {
            mPresenter.learningProcess(obj.getTcId(), obj.getPlanId(), obj.getResourceId(), obj.getObjectId(), obj.getObjectPath(), plan_state, currentTime, obj);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 3000 ms exit through appManager.appExit(). For example, a first press at
        // 10000 stores the time. A second at 12500 (gap 2500) exits, while one at 13500 (gap 3500)
        // only restarts the wait and shows the hint again.
        if ((System.currentTimeMillis() - lastBackPressedTime) < 3000) {
            try {
                appManager.appExit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            lastBackPressedTime = System.currentTimeMillis();
            showMessage(getString(R.string.pub_again_exit));
        }
    }

    @Override
    protected void onDestroy() {
        // Clears pending 15 s retries and undelivered messages first, so no checkConnection or
        // loginXmpp call is queued to run after the pool shuts down.
        handler.removeCallbacksAndMessages(null);
        if (threadPoolTool != null) {
            threadPoolTool.shutDown();
        }
        if (messageReceiver != null) {
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
        com.zzhoujay.richtext.RichText.recycle();
        InputMethodUtils.clearInputMethodReferences(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what turns it into a call to
        // onPermissionsGranted or onPermissionsDenied, and a grant can also rerun the annotated
        // request method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }
}
