/*
 * Shows a signature screen that either displays a stored signature image or offers a drawing pad.
 * On start it asks the presenter for the stored signature, and handleResult code 0 picks the image
 * or the cleared pad. Tapping finish writes the pad to a PNG under AppConstants.photoDir and hands
 * that path to the presenter for upload. Code 1 then shows the saved file in place of the pad. The
 * rewrite button always returns to the blank pad, and savePath links the finish click to the later
 * code 1 callback.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.cy.bmgjxt.home.SignatureContract;
import com.cy.bmgjxt.di.DaggerSignatureComponent;
import com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter;
import com.cy.bmgjxt.mvp.ui.entity.SignatureFindEntity;
import com.cy.bmgjxt.mvp.ui.widget.LinePathView;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxTool;

import java.io.File;
import java.io.IOException;

/**
 * Description：签名界面
 */
@Route(path = "/bmgjxt/other/SignatureActivity")
public class SignatureActivity extends BaseActivity<SignaturePresenter> implements SignatureContract.SignatureView {


  /**
   * Drawing pad; it is visible only while no signature image is shown.
   */
  @BindView(R.id.signatureLPv)
  LinePathView mSignatureLPv;

  @BindView(R.id.signatureImg)
  ImageView mSignatureImg;
  @BindView(R.id.signatureReWriteRTv)
  RTextView ReWriteRTv;
  @BindView(R.id.signatureSucceedWriteRTv)
  RTextView mSucceedWriteRTv;

  /**
   * Path of the last PNG written by the finish click. handleResult code 1 reads it again, so it is
   * set before the upload starts.
   */
  private String savePath;

  /**
   * 关闭界面
   */
  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void hideLoading() {
    LoadDialog.dismiss(this);
  }

  @Override
  public void showLoading() {
    LoadDialog.show(this);
  }

  /**
   * 结果回调
   * code 0:签名查询结果
   * code 1:签名已保存
   */
  @Override
  public void handleResult(int code, Object obj) {
    if (code == 0) {
      SignatureFindEntity entity = (SignatureFindEntity) obj;
      // Only the exact string "1" shows the stored image. Any other value, null included, falls
      // through to the cleared pad.
      if (TextUtils.equals(entity.getIF_AG(), "1")) {
        mSignatureLPv.setVisibility(View.GONE);
        mSignatureImg.setVisibility(View.VISIBLE);
        mSucceedWriteRTv.setVisibility(View.GONE);
        // Hiding the finish button leaves only rewrite, which is the way back to the pad.
        Glide.with(this).load(entity.getAUTOGRAPH_FILE()).into(mSignatureImg);
      } else {
        mSignatureLPv.setVisibility(View.VISIBLE);
        mSignatureLPv.clear();
        mSignatureImg.setVisibility(View.GONE);
        mSucceedWriteRTv.setVisibility(View.VISIBLE);
      }
    } else if (code == 1) {
      // Loads the local file just written instead of fetching the image from the server again.
      Glide.with(this).load(savePath).into(mSignatureImg);

      mSignatureLPv.setVisibility(View.GONE);
      mSignatureImg.setVisibility(View.VISIBLE);
      mSucceedWriteRTv.setVisibility(View.GONE);
    }
  }


  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initStatusBar(true, findViewById(R.id.signatureLLayout));
    // The answer comes back through handleResult with code 0.
    mPresenter.loadSignature();
  }

  @OnClick({R.id.signatureReWriteRTv, R.id.signatureSucceedWriteRTv})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.signatureReWriteRTv:
        // Produces the same view state as code 0 with no stored signature: a visible, cleared pad
        // and the finish button.
        mSignatureLPv.setVisibility(View.VISIBLE);
        mSignatureLPv.clear();
        mSignatureImg.setVisibility(View.GONE);
        mSucceedWriteRTv.setVisibility(View.VISIBLE);
        break;
      case R.id.signatureSucceedWriteRTv:
        //这里1000，代表1秒的意思
        if (RxTool.isFastClick(1000)) {
          return;
        }

        long start = System.currentTimeMillis();
        // The name starts from the current time in milliseconds plus ".png" before
        // FileUtils.getFileName processes it, giving each save its own path.
        String path = AppConstants.photoDir + FileUtils.getFileName(start + ".png");
        savePath = path;
        File file = new File(savePath);
        File dir = file.getParentFile();
        // Creates any missing folders so the first write into photoDir has somewhere to go.
        if (dir != null && !dir.exists()) {
          dir.mkdirs();
        }
        try {
          // The upload starts only if save returns without an IOException. On failure a message
          // appears and nothing is uploaded, though savePath already holds the new path.
          mSignatureLPv.save(savePath, Boolean.TRUE, 10);
          mPresenter.uploadSignatureFile(savePath);

        } catch (IOException e) {
          e.printStackTrace();
          showMessage("签名保存失败");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Rejects a null message, then shows the text in a snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component from the app component and this view, then injects mPresenter,
    // which initData and the finish click both use.
    DaggerSignatureComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // Layout whose ids the @BindView fields above refer to.
    return R.layout.activity_signature;
  }
}
