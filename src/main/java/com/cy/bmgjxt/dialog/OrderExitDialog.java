/*
 * Shows a dialog with a title, a message and two buttons. One button closes the dialog; the other
 * opens the phone dialer with the stored number filled in, then closes it. The texts and the
 * number are given at construction. onStart inflates the layout, fills the texts with defaults for
 * null or empty values, wires both buttons and sizes the window.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.bmgjxt.R;
import com.tamsiree.rxkit.RxDeviceTool;

/**
 * 文件描述：拨打电话
 *
 */

public class OrderExitDialog extends Dialog {

    private Context context;
    private OnPhoneCallListener listener;
    private String title;
    private String content;
    /**
     * Appended to "tel:" to build the dial URI, as given.
     */
    private String phoneNumber;

    public OrderExitDialog(@NonNull Context context, String title, String content, String phoneNumber) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.phoneNumber= phoneNumber;
    }

    public static OrderExitDialog create(Context context, String title, String content, String phoneNumber) {
        return new OrderExitDialog(context, title, content, phoneNumber);
    }


    public OrderExitDialog setListener(OnPhoneCallListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs each time the dialog is shown and inflates a new view, so the texts and handlers
     * reflect the fields at that moment.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_order_exit, null);
        TextView titleTV = view.findViewById(R.id.DialogTitleTV);
        TextView contentTV = view.findViewById(R.id.commonDialogContentTv);

        // A null or empty title falls back to a fixed default text; an empty message shows
        // nothing.
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        } else {
            titleTV.setText("\u63d0\u793a");
        }
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        } else {
            contentTV.setText("");
        }

        TextView cancelTV = view.findViewById(R.id.commonDialogCancelTV);
        TextView callPhoneTV = view.findViewById(R.id.commonDialogCallPhoneTV);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        callPhoneTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用intent启动拨打电话
                Uri data = Uri.parse("tel:" + phoneNumber);
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is needed. For 12345 the URI is
                // tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL, data);
                // The dialer is started from the dialog's own context before the dialog is
                // dismissed.
                getContext().startActivity(intent);
                dismiss();
            }
        });

        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width and height are 0.9 of the values from RxDeviceTool; for example, 1080 gives 972.
        params.width = (int) (RxDeviceTool.getScreenWidth(context) * 0.9);
        params.height = (int) (RxDeviceTool.getScreenHeight(context) * 0.9);
        getWindow().setAttributes(params);
    }

    public interface OnPhoneCallListener {
        void onPhoneCall(View view, String phoneNumber);
    }
}
