/*
 * Shows a confirmation dialog whose body is a SpannableString that may carry tappable links, with
 * two buttons that report a choice to an OnAgreeListener and then close the dialog. The caller
 * builds it with create or the constructor, attaches a listener with setListener, and shows it.
 * onStart then inflates the layout, fills in the texts, wires the buttons and sizes the window.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.bmgjxt.R;
import com.tamsiree.rxkit.RxDeviceTool;

/**
 * 文件描述：带超链接内容的同意确认弹窗
 *
 */

public class CommonDialog2 extends Dialog {

    private Context context;
    private String title;
    private SpannableString content;
    /**
     * Must be set through setListener before the user can tap a button, since both button handlers
     * call it directly.
     */
    private OnAgreeListener listener;

    public CommonDialog2(@NonNull Context context, String title, SpannableString spannableString) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.title = title;
        this.content = spannableString;
    }

    public static CommonDialog2 create(Context context, String title, SpannableString spannableString) {
        return new CommonDialog2(context, title, spannableString);
    }


    public CommonDialog2 setListener(OnAgreeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs each time the dialog is shown, so a fresh view is inflated and the handlers are rebuilt
     * from the current fields. A null or empty title falls back to a fixed default text, and null
     * or empty content shows nothing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_common, null);
        TextView titleTV = view.findViewById(R.id.DialogTitleTV);
        TextView contentTV = view.findViewById(R.id.commonDialogContentTv);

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
        //点击超链接效果
        contentTV.setMovementMethod(LinkMovementMethod.getInstance());

        TextView cancelTV = view.findViewById(R.id.commonDialogCancelTV);
        TextView confirmTV = view.findViewById(R.id.commonDialogConfirmTV);
        // The button texts are set in code, replacing whatever the layout declares for these
        // views.
        cancelTV.setText("\u6682\u4e0d\u4f7f\u7528");
        confirmTV.setText("\u540c\u610f");
        // The cancel button reports "1" and the confirm button below reports "2"; the listener can
        // tell them apart only by this string.
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂不使用
                listener.onChoice(v, "1");
                dismiss();
            }
        });
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
                listener.onChoice(v, "2");
                dismiss();
            }
        });
        // Tapping outside the window does not close it, so the buttons stay the way to answer and
        // notify the listener.
        setCanceledOnTouchOutside(false);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is 0.9 of the screen width and height from RxDeviceTool, truncated to int; a
        // 1080 by 2340 screen gives 972 by 2106.
        params.width = (int) (RxDeviceTool.getScreenWidth(context) * 0.9);
        params.height = (int) (RxDeviceTool.getScreenHeight(context) * 0.9);
        getWindow().setAttributes(params);
    }

    /**
     * Receives the clicked view and a string code: "1" from the cancel button, "2" from the
     * confirm button.
     */
    public interface OnAgreeListener {
        void onChoice(View v, String i);
    }
}
