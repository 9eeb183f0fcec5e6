/*
 * Shows a course checkout screen and starts payment through Alipay or WeChat. ARouter fills tcId,
 * classType and orderCode from the route. initData asks the presenter to load the course, and
 * handleResult with code 1 stores the entity, fills the views and creates the WeChat API object.
 * Tapping pay sends orderCode and a pay type to the presenter; showHint treats its argument as an
 * Alipay order string, and showToast treats its argument as WeChat pay JSON. Alipay runs on a
 * worker thread and reports back through mHandler, and a success posts a tagged event that
 * onEventBusWeChatPay handles by re-enabling the pay button and closing the screen.
 */
package com.cy.bmgjxt.mvp.ui.activity.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants2;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.core.model.gson.WxPayTypeAdapterFactory;
import com.cy.bmgjxt.di.paycho.DaggerPayChoComponent;
import com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.AuthResult;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayResult;
import com.cy.bmgjxt.mvp.ui.entity.WxPayBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/bmgjxt/pay/PayChoActivity")
public class PayChoActivity extends BaseActivity<PayChoPresenter> implements PaymentContract.PaymentView {

    /**
     * Filled by ARouter from the launching extras, then replaced by the entity passed to
     * handleResult; initView only runs after that replacement.
     */
    @Autowired
    CourseDetailsEntity courseDetailsEntity;
    @Autowired
    String tcId;
    @Autowired
    String classType;
    @Autowired
    String orderCode;

    @BindView(R.id.payChoCoverRIView)
    RImageView mCoverRIView;
    @BindView(R.id.payChoTitleTv)
    TextView mTitleTv;
    @BindView(R.id.payChoOnLineLLayout)
    LinearLayout mOnLineLLayout;
    @BindView(R.id.payChoOnLineNumTv)
    TextView mOnLineNumTv;
    @BindView(R.id.payChoOutLineLLayout)
    LinearLayout mOutLineLLayout;
    @BindView(R.id.payChoOutLineNumTv)
    TextView mOutLineNumTv;
    @BindView(R.id.payChoAddressLLayout)
    LinearLayout mAddressLLayout;
    @BindView(R.id.payChoAddressTv)
    TextView mAddressTv;
    @BindView(R.id.payChoCoursePriceTv)
    TextView mCoursePriceTv;
    @BindView(R.id.payChoCostPriceTv)
    TextView mCostPriceTv;

    @BindView(R.id.payChoAliPayCBox)
    CheckBox mAliPayCBox;
    @BindView(R.id.payChoWeChatCBox)
    CheckBox mWeChatCBox;
    @BindView(R.id.payChoPayRTv)
    RTextView mPayRTv;

    /**
     * Values for Message.what in mHandler; PAY_MSG is sent by the Alipay worker thread started in
     * showHint.
     */
    private static final int PAY_MSG = 1;
    private static final int AUTH_MSG = 2;
    /**
     * Created only in initView, so it stays null until the course has loaded, and showToast
     * dereferences it without a check.
     */
    private IWXAPI wxApi;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity handed to the module, and inject sets
        // mPresenter, which initData and the pay click rely on.
        DaggerPayChoComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout id; the same-named private initView() below is what fills in the
        // course data.
        return R.layout.activity_pay_cho;
    }

    /**
     * Requires a non-null courseDetailsEntity and is called from handleResult right after that
     * field is set.
     */
    private void initView() {
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants2.APP_ID);
        Glide.with(this).load(courseDetailsEntity.getTcPic()).into(mCoverRIView);
        mTitleTv.setText(courseDetailsEntity.getTcName());
        // Type "6" shows both rows; for example lineCourseCount 12 and moveCount 30 gives "12节课
        // 30个视频" in the online row, while any other type hides the offline row entirely.
        if (TextUtils.equals(classType, "6")) {
            mOnLineNumTv.setText(courseDetailsEntity.getLineCourseCount() + "节课  " + courseDetailsEntity.getMoveCount() + "个视频");
            mOutLineNumTv.setText(courseDetailsEntity.getCourseNum() + "节课");
        } else {
            mOnLineNumTv.setText(courseDetailsEntity.getLineCourseCount() + "节课  " + courseDetailsEntity.getMoveCount() + "个视频");
            mOutLineLLayout.setVisibility(View.GONE);
        }
        // The address text is set even when the row is hidden, so an empty address leaves a hidden
        // row with empty text.
        if (TextUtils.isEmpty(courseDetailsEntity.getProjectAddr()))
            mAddressLLayout.setVisibility(View.GONE);
        else
            mAddressLLayout.setVisibility(View.VISIBLE);
        mAddressTv.setText(courseDetailsEntity.getProjectAddr());
        // Prices are the currency sign followed by the getter's value as string concatenation
        // produces it, with no number formatting.
        mCoursePriceTv.setText("￥" + courseDetailsEntity.getSrcPrice());
        mCostPriceTv.setText("￥" + courseDetailsEntity.getTcPrice());
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_MSG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" counts as success; any other status, including a
                    // missing one, shows the error string and keeps the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage(getResources().getString(R.string.pay_result_success));
                        // Posts value 0 under the same tag onEventBusWeChatPay subscribes to.
                        EventBus.getDefault().post(new TaggedValue(0), "ebs_auth_fee_pay");
                        finish();
                    } else {
                        showMessage(getResources().getString(R.string.pay_result_error));
                    }
                    break;
                case AUTH_MSG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus2 = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus2, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getApplication(),
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getApplication(),
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showHint(String message) {
        // payV2 blocks until the Alipay flow ends, so it runs on a worker thread
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayChoActivity.this);
                Map<String, String> result = alipay.payV2(message, true);
                Log.i("msp", result.toString());
                // The result map travels to the main thread as PAY_MSG, and the handler casts
                // msg.obj back to Map<String, String>.
                Message msg = new Message();
                msg.what = PAY_MSG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showToast(String message) {
        // Parses the message as WxPayBean with the custom adapter factory, then copies each field
        // into a PayReq; malformed JSON makes fromJson throw, and input Gson reads as null leaves
        // bean null so the first getter fails.
        Type type = new TypeToken<WxPayBean>() {
        }.getType();
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new WxPayTypeAdapterFactory()).serializeNulls().create();
        WxPayBean bean = gson.fromJson(message, type);
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageValue();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        // The app id is registered before every request, and sendReq hands the request to the
        // WeChat app without returning the payment outcome here.
        wxApi.registerApp(AppConstants2.APP_ID);
        wxApi.sendReq(request);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.showToast(message);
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
    public void handleResult(int code, Object obj) {
        // Only code 1 is acted on, and obj must then be a CourseDetailsEntity or the cast throws;
        // other codes are ignored.
        if (code == 1) {
            courseDetailsEntity = (CourseDetailsEntity) obj;
            initView();
        }
    }

    @Override
    public void showProgress(int count, boolean v) {
        // Only count 0 does anything: it enables or disables the pay button according to v.
        if (count == 0) {
            mPayRTv.setEnabled(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.payLLayout));
        // The views stay empty until handleResult later receives code 1 with the loaded entity.
        mPresenter.loadCourseDetail(tcId);
    }

    @Subscriber(tag = "ebs_auth_fee_pay")
    public void onEventBusWeChatPay(TaggedValue value) {
        hideLoading();
        showProgress(0, true);
        switch (value.tag) {
            case 0:
                finish();
                break;
        }
    }

    @OnClick({R.id.payChoAliPayCBox, R.id.payChoWeChatCBox, R.id.payChoPayRTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.payChoAliPayCBox:
                // Checking one box clears the other, but unchecking leaves both clear, so the pay
                // branch below has to handle no selection.
                if (mAliPayCBox.isChecked()) {
                    mWeChatCBox.setChecked(false);
                }
                break;
            case R.id.payChoWeChatCBox:
                if (mWeChatCBox.isChecked()) {
                    mAliPayCBox.setChecked(false);
                }
                break;
            case R.id.payChoPayRTv:
                // Drops a tap that RxTool.isFastClick flags within its 1000 ms window, so quick
                // double taps do not start two payments.
                if (RxTool.isFastClick(1000))
                    return;
                String payType = "";
                // If both boxes are checked Alipay wins with "11", WeChat alone gives "21", and
                // the empty string means neither, which shows a prompt and sends nothing.
                if (mAliPayCBox.isChecked()) {
                    payType = "11";
                } else if (mWeChatCBox.isChecked()) {
                    payType = "21";
                }
                if (TextUtils.isEmpty(payType)) {
                    showMessage(getResources().getString(R.string.pay_cho_12));
                    return;
                }
                mPresenter.pay(orderCode, payType);
                break;
        }
    }
}
