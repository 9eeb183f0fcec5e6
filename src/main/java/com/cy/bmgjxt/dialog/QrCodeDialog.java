/*
 * Shows a QR code that encodes the GenerateArCodeEntity, serialized to JSON with Gson. The code is
 * drawn at 200 by 200 with the launcher icon passed as its logo. onStart inflates the layout,
 * keeps the ImageView and draws the first code. refresh swaps in a new entity and redraws, so the
 * code can change while the dialog is open.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.GenerateArCodeEntity;
import com.google.gson.Gson;
import com.tamsiree.rxkit.RxDeviceTool;

/**
 * 文件描述：动态刷新二维码弹窗
 *
 */

public class QrCodeDialog extends Dialog {

    private Context context;
    private QrCodeListener listener;
    //二维码bitmap
    private ImageView imageView;
    //二维码内容实体
    private GenerateArCodeEntity entity;

    public QrCodeDialog(@NonNull Context context, GenerateArCodeEntity entity) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.entity = entity;
    }

    public static QrCodeDialog create(Context context, GenerateArCodeEntity entity) {
        return new QrCodeDialog(context, entity);
    }

    /**
     * Encodes the entity currently held, so it must run after onStart has set imageView.
     */
    public void generateQrCode() {
        Bitmap qrBitmap = com.uuzuche.lib_zxing.activity.CodeUtils
                .createImage(new Gson().toJson(entity), 200, 200,
                        BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher));
        //把bitmap设置到ImageView中
        imageView.setImageBitmap(qrBitmap);
    }

    /**
     * Replaces the entity and redraws at once; this is valid only after onStart has set imageView.
     */
    public void refresh(GenerateArCodeEntity entity) {
        this.entity = entity;
        generateQrCode();
    }

    public QrCodeDialog setListener(QrCodeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_generate_qr_code, null);
        imageView = view.findViewById(R.id.generateQrImg);
        generateQrCode();
        setContentView(view);
        // A tap outside the window closes this dialog.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 0.9 of RxDeviceTool's width and height, truncated; 1080 by 2340 gives 972 by 2106.
        params.width = (int) (RxDeviceTool.getScreenWidth(context) * 0.9);
        params.height = (int) (RxDeviceTool.getScreenHeight(context) * 0.9);
        getWindow().setAttributes(params);
    }

    public interface QrCodeListener {
        void onQrClick(View view, String str);
    }
}
