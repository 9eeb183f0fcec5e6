/*
 * Runs a real-name check. The user types a name and ID number and taps the capture area. After a
 * camera permission check, the Baidu face SDK is configured and initialised and a liveness screen
 * is opened for a result. When that screen returns with result code 2001, its image path and the
 * captured name and ID go to the presenter's submitVerification. The presenter reports back
 * through handleResult, where tag 2 with value 0 posts a success event and locks the capture area.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.FaceConfig2;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.DaggerVerifiedComponent;
import com.cy.bmgjxt.home.FaceVerifyContract;
import com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter;
import com.cy.bmgjxt.mvp.ui.entity.RPBIdEntity;
import com.cy.bmgjxt.mvp.ui.face.LivenessConfig;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;

import org.simple.eventbus.EventBus;

@Route(path = "/bmgjxt/other/VerifiedActivity")
public class VerifiedActivity extends BaseActivity<VerifiedPresenter> implements FaceVerifyContract.FaceVerifyView {
    @BindView(R.id.verifiedRealNameEt)
    EditText mRealNameEt;
    @BindView(R.id.verifiedIdNumEt)
    EditText mIdNumEt;
    @BindView(R.id.verifiedClickRLayout)
    RelativeLayout mClickRLayout;
    @BindView(R.id.verifiedTakeImg)
    ImageView mTakeImg;
    @BindView(R.id.verifiedTakeTv)
    TextView mTakeTv;
    @BindView(R.id.verifiedSubmitRTv)
    RTextView mSubmitRTv;

    private RPBIdEntity idEntity;
    /**
     * Captured when the capture area is clicked and reused in onActivityResult, so edits made
     * while the liveness screen is open are not submitted.
     */
    private String realName, idNum;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_verified;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.verifiedLLayout));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app component and this view, and inject sets the
        // presenter that onActivityResult later calls.
        DaggerVerifiedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        com.tamsiree.rxkit.view.RxToast.normal(msg);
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
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @OnClick({R.id.verifiedClickRLayout, R.id.verifiedSubmitRTv})
    public void onViewClick(View v) {
        // Returns early when RxTool.isFastClick(1000) flags the tap as too close to the previous
        // one, so a double tap does not open two liveness screens.
        if (RxTool.isFastClick(1000)) return;
        if (v.getId() == R.id.verifiedClickRLayout) {
            // Name and ID are trimmed, so input made only of spaces counts as empty and shows the
            // matching prompt.
            realName = mRealNameEt.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                showMessage(getResources().getString(R.string.verified_03));
                return;
            }
            idNum = mIdNumEt.getText().toString().trim();
            if (TextUtils.isEmpty(idNum)) {
                showMessage(getResources().getString(R.string.verified_04));
                return;
            }

            // If the camera permission is not yet granted, the request is issued and the click
            // ends here, so the user has to tap again once it is granted.
            if (!checkAndRequestPermission(LOCATION_PERMISSION_CODE, Manifest.permission.CAMERA)) {
                return;
            }
            // Submit stays disabled until handleResult reports a successful check.
            mSubmitRTv.setEnabled(false);
            initFaceConfig();
            FaceSDKManager.getInstance().initialize(this, FaceConfig2.faceAppId, FaceConfig2.faceLicenseId);
            Intent intent = new Intent(this, FaceLivenessExpActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 初始检测人脸信息
     */
    private void initFaceConfig() {
        // 初始化所有配置
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        // livenessTypes is a static list, so it is cleared first. Without that, each tap would add
        // another Eye and Mouth entry.
        LivenessConfig.livenessTypes.clear();
        LivenessConfig.livenessTypes.add(LivenessTypeEnum.Eye);
        LivenessConfig.livenessTypes.add(LivenessTypeEnum.Mouth);
        faceConfig.setLivenessTypeList(LivenessConfig.livenessTypes);
        faceConfig.setLivenessRandom(false);
        faceConfig.setBlurnessValue(0.5F);
        faceConfig.setBrightnessValue(40.0F);
        faceConfig.setCropFaceValue(400);
        faceConfig.setHeadPitchValue(10);
        faceConfig.setHeadRollValue(10);
        faceConfig.setHeadYawValue(10);
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6F);
        faceConfig.setOcclusionValue(0.5F);
        faceConfig.setCheckFaceQuality(true);
        faceConfig.setFaceDecodeNumberOfThreads(2);
        // The edited config is written back to the same FaceSDKManager before onViewClick calls
        // initialize.
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }

    private final static int LOCATION_PERMISSION_CODE = 99;
    /**
     * Matched in onActivityResult to recognise the return from FaceLivenessExpActivity.
     */
    private final static int REQUEST_CODE = 1001;

    /**
     * Android 6.0 以上的动态权限申请。
     */
    public boolean checkAndRequestPermission(int requestCode, String permission) {
        boolean permissionOk = false;
        // A null or empty permission name returns false without asking for anything.
        if (permission == null || permission.length() <= 0) {
            return permissionOk;
        }
        // 动态请求权限
        try {
            // Below API 23 the runtime check is skipped and true is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PackageManager.PERMISSION_GRANTED
                        != checkSelfPermission(permission)) {
                    if (shouldShowRequestPermissionRationale(permission)) {

                    }
                    // Returns false right after asking, since the user's answer arrives later.
                    requestPermissions(new String[]{permission}, requestCode);
                    return permissionOk;
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception is printed and the method falls through to return true.
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void handleResult(int tag, Object obj) {
        // Tag 0 stores the ID entity sent by the presenter. Tag 2 carries an int outcome. A value
        // of 0 posts "ebs_verified_succeed", re-enables submit, locks the capture area and changes
        // the icon and text. Any other value, such as 1, only shows the verified_08 text. All
        // other tags are ignored.
        switch (tag) {
            case 0:
                idEntity = (RPBIdEntity) obj;
                break;
            case 2:
                int type = (int) obj;
                if (type == 0) {
                    EventBus.getDefault().post(new TaggedValue(), "ebs_verified_succeed");
                    mSubmitRTv.setEnabled(true);
                    //使点击区域不响应点击事件
                    mClickRLayout.setClickable(false);
                    //更换图标
                    mTakeImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_verified_01));
                    //更换文字
                    mTakeTv.setText(getResources().getString(R.string.verified_06));
                } else mTakeTv.setText(getResources().getString(R.string.verified_08));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE paired with result code 2001 leads to a submission. A cancel or any
        // other code leaves the screen as it is, with submit still disabled.
        if (requestCode == REQUEST_CODE && resultCode == 2001) {
            // The photo file path comes from the "imagePath" extra set by the liveness screen.
            String imgPath = data.getStringExtra("imagePath");
            mPresenter.submitVerification(realName, idNum, imgPath);
        }
    }

}
