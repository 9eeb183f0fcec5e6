/*
 * Shows a bottom sheet with buttons for taking a photo, picking from the album and cancelling, and
 * reports the chosen source to an OnPictureTypeListener as an integer code. The listener is passed
 * at construction and is required, because the two picture buttons call it directly. onStart
 * inflates the layout, routes all three buttons to onClick, and pins a full-width window to the
 * bottom of the screen.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cy.bmgjxt.R;

public class PictureSettingDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnPictureTypeListener listener;

    public PictureSettingDialog(Context context, OnPictureTypeListener listener) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.listener = listener;
    }

    public static PictureSettingDialog create(Context context, OnPictureTypeListener listener) {
        return new PictureSettingDialog(context, listener);
    }

    @Override
    public void onClick(View v) {
        // The photo button sends 3023 and the album button 3021; cancel closes without notifying.
        // The listener must compare against these exact values.
        switch (v.getId()) {
            case R.id.pictureSettingDialogPicBtn:
                // 单独拍照
                listener.onPictureTypeSelected(3023);
                dismiss();
                break;
            case R.id.pictureSettingDialogAlbumBtn:
                // 进入相册
                listener.onPictureTypeSelected(3021);
                dismiss();
                break;
            case R.id.pictureSettingDialogCancelBtn:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_picture_setting, null);
        view.findViewById(R.id.pictureSettingDialogPicBtn).setOnClickListener(this);
        view.findViewById(R.id.pictureSettingDialogAlbumBtn).setOnClickListener(this);
        view.findViewById(R.id.pictureSettingDialogCancelBtn).setOnClickListener(this);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width together with bottom gravity makes the window span the full width
        // along the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
    }

    /**
     * Receives 3023 or 3021, the only codes onClick sends.
     */
    public interface OnPictureTypeListener {
        void onPictureTypeSelected(int pictureType);
    }
}
