/*
 * Tracks the current loading dialog in a static field and shows or dismisses it only through
 * static methods. The private show skips null or finishing contexts and returns early while a
 * dialog is visible for a live owner; otherwise it replaces the reference with a new dialog.
 * dismiss closes the dialog when its owner is alive and clears the reference in every case.
 * onCreate builds the content view in code, using the tip text given to the constructor.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 加载中对话框：全局只保留一个。
 * show 可以用返回键关闭；showNotCancle 不能取消，只能等 dismiss。点对话框外面都不会关闭。
 * dismiss 关掉当前显示的那一个（不管是哪个页面打开的）。
 */
public class LoadDialog extends Dialog {

    /**
     * Dialog from the latest show call; dismiss sets it back to null.
     */
    private static LoadDialog loadDialog;

    /**
     * Context the dialog was created with; isGone checks it to detect a destroyed activity.
     */
    private final Context owner;
    private final String tipMsg;

    private LoadDialog(@NonNull Context context, boolean cancelable, String tipMsg) {
        super(context);
        this.owner = context;
        this.tipMsg = tipMsg;
        // cancelable only decides whether Back can close it; outside touches are always ignored.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the window is created without a title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumWidth(dp2px(context, 110));
        layout.setMinimumHeight(dp2px(context, 110));
        layout.setPadding(dp2px(context, 16), dp2px(context, 16), dp2px(context, 16), dp2px(context, 16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp2px(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp2px(context, 40), dp2px(context, 40)));

        TextView tipTv = new TextView(context);
        // Null or empty text falls back to the default prompt.
        tipTv.setText(TextUtils.isEmpty(tipMsg) ? "加载中..." : tipMsg);
        tipTv.setTextColor(Color.WHITE);
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = dp2px(context, 10);
        layout.addView(tipTv, tipParams);

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded dark panel visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 显示可用返回键取消的加载框。
     */
    public static void show(Context context) {
        show(context, null, true);
    }

    /**
     * 显示不可取消的加载框，提示文字取自字符串资源。
     */
    public static void showNotCancle(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resource is resolved against the context here, which is why the context is
        // null-checked first.
        show(context, context.getString(resId), false);
    }

    /**
     * 显示不可取消的加载框。
     */
    public static void showNotCancle(Context context, String message) {
        show(context, message, false);
    }

    private static void show(Context context, String message, boolean cancelable) {
        if (context == null) {
            return;
        }
        // No dialog is shown for an activity that is finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // 已经有一个在显示时不再叠加；它所在的页面已关闭时丢掉它重新建
        if (loadDialog != null && loadDialog.isShowing() && !isGone(loadDialog.owner)) {
            return;
        }
        // The new dialog replaces the static reference even if an older one is still referenced
        // but hidden or tied to a destroyed activity.
        loadDialog = new LoadDialog(context, cancelable, message);
        loadDialog.show();
    }

    /**
     * 关闭加载框。窗口已随页面销毁时只丢掉引用。
     */
    public static void dismiss(Context context) {
        try {
            if (loadDialog != null && loadDialog.isShowing() && !isGone(loadDialog.owner)) {
                loadDialog.dismiss();
            }
        } catch (Exception e) {
            timber.log.Timber.w(e);
        } finally {
            // Cleared in every case, so the next show always builds a fresh dialog.
            loadDialog = null;
        }
    }

    private static boolean isGone(Context context) {
        // Contexts that are not activities never count as gone.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
