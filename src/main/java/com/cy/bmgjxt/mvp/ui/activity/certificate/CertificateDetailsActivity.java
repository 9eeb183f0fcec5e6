/*
 * Shows one certificate image full-screen and lets the user save that image to the device gallery.
 * The url field, set from the "url" intent extra, feeds both the Glide load into the PhotoView and
 * the download. Tapping the image closes the screen. Tapping the download control fetches the file
 * with EasyHttp into AppConstants.photoDir, inserts it into MediaStore, broadcasts a media-scan
 * request for it and shows the saved path in a toast.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.tamsiree.rxkit.RxBarTool;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * @Desc: 证件详情
 */
@Route(path = "/gongHui/certificate/CertificateDetailsActivity")
public class CertificateDetailsActivity extends BaseActivity {

    @BindView(R.id.certificateDetailsPhotoView)
    PhotoView mPhotoView;
    @Autowired
    String url;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        RxBarTool.setTransparentStatusBar(this);
        return R.layout.activity_certificate_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The same cover image serves as placeholder and error image, so a failed or null url
        // still shows the cover rather than an empty view.
        Glide.with(this).load(url)
                .placeholder(R.mipmap.ic_cover_bg)
                .error(R.mipmap.ic_cover_bg)
                .into(mPhotoView);

        findViewById(R.id.certificateDetailsDonw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveToGallery(url);
                    }
                });
    }

    private void saveToGallery(String url) {
        // 指定存储路径
        String savePath = AppConstants.photoDir;
        // The file is saved under photoDir with the name FileUtils.getFileName derives from the
        // url, and onComplete receives the path of the saved file.
        EasyHttp.downLoad(url).savePath(savePath).saveName(FileUtils.getFileName(url)).execute(new DownloadProgressCallBack<String>() {
            @Override
            public void onComplete(String filePath) {
                File mFile = new File(filePath);
                try {
                    // 把文件插入到系统图库
                    MediaStore.Images.Media.insertImage(getApplication().getContentResolver(), mFile.getAbsolutePath(), mFile.getName(), null);
                } catch (FileNotFoundException e) {
                    // If insertImage throws, only the stack trace is printed; the scan broadcast
                    // and the toast below still run.
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(mFile);
                intent.setData(uri);
                getApplication().sendBroadcast(intent);
                com.tamsiree.rxkit.view.RxToast.showToastShort(getString(R.string.pub_file_path) + filePath);
            }

            // On a failed download only the ApiException message is shown, and nothing is inserted
            // or scanned.
            @Override
            public void onError(ApiException e) {
                com.tamsiree.rxkit.view.RxToast.showToastShort(e.getMessage());
            }

            // Start and progress callbacks are left empty, so no download progress is shown to the
            // user.
            @Override
            public void onStart() {
            }

            @Override
            public void update(long totalSize, long downSize, boolean done) {
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
