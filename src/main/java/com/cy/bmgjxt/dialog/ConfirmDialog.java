/*
 * Shows a one-button notice dialog, with the title and body given to the constructor. onStart
 * inflates R.layout.dialog_common_confirm, fills the texts and sizes the window to 90% of the
 * screen width and height. Tapping confirm calls the OnConfirmListener with an empty string, then
 * dismisses.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.bmgjxt.R;
import com.tamsiree.rxkit.RxDeviceTool;

public class ConfirmDialog extends Dialog {

    private String title, content;
    private Context context;
    private OnConfirmListener listener;

    /**
     * Only stores the arguments; the views are made in onStart, so title and content must be set
     * before show().
     */
    public ConfirmDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public static ConfirmDialog create(Context context, String title, String content) {
        return new ConfirmDialog(context, title, content);
    }

    /**
     * Returns this for chaining. The confirm click calls the listener without a null check, so set
     * it before the dialog is shown.
     */
    public ConfirmDialog setOnConfirmListener(OnConfirmListener onActionListener) {
        listener = onActionListener;
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the confirm view gets a click handler, so it is the only button in this layout that
        // closes the dialog.
        View view = li.inflate(R.layout.dialog_common_confirm, null);

        TextView titleTv = view.findViewById(R.id.DialogTitleTV);
        TextView contentTv = view.findViewById(R.id.commonDialogContentTv);
        // A null or empty title becomes "提示", and empty content becomes an empty string.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setText("提示");
        }
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        } else {
            contentTv.setText("");
        }
        TextView confirmTv = view.findViewById(R.id.commonDialogConfirmTV);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped view and "" as content, then the dialog is
                // dismissed.
                listener.onConfirm(v, "");
                dismiss();
            }
        });

        setContentView(view);
        //按屏幕尺寸设置Dialog的宽度高度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The cast truncates, so a value of 1080 from getScreenWidth gives 972.
        attributes.width = (int) ((RxDeviceTool.getScreenWidth(context)) * 0.9);
        // Height uses the same factor, so 2340 pixels of screen height gives 2106.
        attributes.height = (int) ((RxDeviceTool.getScreenHeight(context)) * 0.9);
        getWindow().setAttributes(attributes);

    }

    /**
     * Confirm callback; v is the confirm view that was tapped.
     */
    public interface OnConfirmListener {
        void onConfirm(View v, String content);
    }

}
