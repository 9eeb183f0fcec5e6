/*
 * Coordinates an input field, toggle buttons, an emotion panel and a content area through a
 * builder: with() captures the activity's input manager and preferences, and the bind and set
 * calls register the views. Each toggle locks the content area at its current height, swaps panel
 * and keyboard, then restores weight 1 after 200ms. Keyboard height is measured from the visible
 * window frame and saved whenever it is positive; the panel is sized to the measured or saved
 * height. Buttons do nothing by default until a panel is set, and the delayed unlock needs the
 * edit text.
 */
package com.cy.bmgjxt.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天输入区的表情面板 / 软键盘切换。
 * 表情面板的高度取软键盘的高度（记在 SharedPreferences 里，没有记录时用 270dp），
 * 在面板和键盘之间切换时先锁住聊天内容区的高度，切换完成后再放开，内容区不会跳动。
 */
public class NewEmotionKeyboard {

    /**
     * Preference file and key holding the last measured keyboard height between launches.
     */
    private static final String SHARE_PREFERENCE_NAME = "EmotionKeyboard";
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";

    private Activity mActivity;
    private InputMethodManager mInputManager;
    private SharedPreferences mSp;
    private View mEmotionLayout;
    private EditText mEditText;
    private View mContentView;
    private OnEmotionButtonOnClickListener mOnEmotionButtonOnClickListener;

    private NewEmotionKeyboard() {
    }

    public static NewEmotionKeyboard with(Activity activity) {
        NewEmotionKeyboard keyboard = new NewEmotionKeyboard();
        keyboard.mActivity = activity;
        // The activity must be non-null; its input service and preferences are read at once.
        keyboard.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.mSp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return keyboard;
    }

    /**
     * 绑定聊天内容区（输入栏上面那块，在 LinearLayout 里按 weight 占满剩余高度）。
     */
    public NewEmotionKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * 绑定输入框：表情面板开着时点输入框，收起面板、弹出键盘。
     */
    @SuppressLint("ClickableViewAccessibility")
    public NewEmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on finger-up while the panel is visible; returning false still lets
                // the field handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout != null && mEmotionLayout.isShown()) {
                    lockContentHeight();
                    hideEmotionLayout(true);
                    unlockContentHeightDelayed();
                }
                return false;
            }
        });
        return this;
    }

    /**
     * 绑定切换按钮（表情、更多）：点击时先交给 OnEmotionButtonOnClickListener，
     * 它返回 true 时不再做默认的切换；否则表情面板开着就收起（弹出键盘），关着就打开（收起键盘）。
     */
    public NewEmotionKeyboard bindToEmotionButton(View... emotionButtons) {
        for (View button : emotionButtons) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The custom handler runs first and can take over the click completely.
                    if (mOnEmotionButtonOnClickListener != null
                            && mOnEmotionButtonOnClickListener.onEmotionButtonOnClickListener(v)) {
                        return;
                    }
                    // With no panel set, the default toggle is skipped entirely.
                    if (mEmotionLayout == null) {
                        return;
                    }
                    if (mEmotionLayout.isShown()) {
                        lockContentHeight();
                        hideEmotionLayout(true);
                        unlockContentHeightDelayed();
                    } else if (isSoftInputShown()) {
                        lockContentHeight();
                        showEmotionLayout();
                        unlockContentHeightDelayed();
                    } else {
                        // Neither is visible, so nothing above resizes and no lock is needed.
                        showEmotionLayout();
                    }
                }
            });
        }
        return this;
    }

    /**
     * 设置表情面板（表情和更多面板的外层）。
     */
    public NewEmotionKeyboard setEmotionLayout(View emotionLayout) {
        mEmotionLayout = emotionLayout;
        return this;
    }

    public void setOnEmotionButtonOnClickListener(OnEmotionButtonOnClickListener listener) {
        mOnEmotionButtonOnClickListener = listener;
    }

    /**
     * 表情面板开着时收起它并返回 true（拦截返回键），否则返回 false。
     */
    public boolean interceptBackPress() {
        if (mEmotionLayout != null && mEmotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    private void showEmotionLayout() {
        // Measuring while the keyboard is up gives its exact height and also saves it; with the
        // keyboard down, the saved value or 270dp is used.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = mSp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, dp2px(270));
        }
        // Hidden only after measuring, since measuring after hiding could read 0.
        hideSoftInput();
        ViewGroup.LayoutParams params = mEmotionLayout.getLayoutParams();
        // A panel without layout params keeps the height from its layout.
        if (params != null) {
            params.height = softInputHeight;
            mEmotionLayout.setLayoutParams(params);
        }
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        // isShown also requires visible ancestors, so a panel under a hidden parent is left as is
        // and the keyboard is not requested.
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * 把内容区固定成现在的高度。
     */
    private void lockContentHeight() {
        if (mContentView != null && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
            // A fixed pixel height with zero weight keeps the LinearLayout from resizing the
            // content when the space below changes.
            params.height = mContentView.getHeight();
            params.weight = 0.0F;
            mContentView.setLayoutParams(params);
        }
    }

    /**
     * 等键盘 / 面板切换完成（200ms）后，内容区恢复按 weight 占满。
     */
    private void unlockContentHeightDelayed() {
        // The delayed restore is posted through the edit text, so with none bound the restore is
        // skipped.
        if (mEditText == null) {
            return;
        }
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContentView != null && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
                    params.weight = 1.0F;
                    mContentView.setLayoutParams(params);
                }
            }
        }, 200L);
    }

    /**
     * 输入框取得焦点并弹出软键盘。
     */
    public void showSoftInput() {
        if (mEditText == null) {
            return;
        }
        mEditText.requestFocus();
        // Posted so the keyboard request runs after the focus request above has been handled.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /**
     * 收起软键盘。
     */
    public void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    private boolean isSoftInputShown() {
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * 软键盘当前的高度（窗口可见区域底部到屏幕底部的距离），大于 0 时记下来。
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        View decorView = mActivity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = decorView.getRootView().getHeight();
        // A root height of 2340, frame bottom 1500 and navigation bar 126 give a 714px keyboard;
        // subtracting the bar makes a closed keyboard read as 0 when the frame stops above the
        // bar.
        int softInputHeight = screenHeight - r.bottom - getNavigationBarHeight();
        // A frame reaching lower than the subtraction assumes gives a negative value, which counts
        // as no keyboard.
        if (softInputHeight < 0) {
            softInputHeight = 0;
        }
        if (softInputHeight > 0) {
            // Saved on every positive measurement, including isSoftInputShown checks, so the
            // stored value follows the latest keyboard; apply writes asynchronously.
            mSp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, softInputHeight).apply();
        }
        return softInputHeight;
    }

    private int getNavigationBarHeight() {
        // Looks up the platform dimension by name; 0 when no such resource exists.
        int id = mActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mActivity.getResources().getDisplayMetrics());
    }

    /**
     * 切换按钮的点击回调：返回 true 表示已经自己处理，不再做默认的面板 / 键盘切换。
     */
    public interface OnEmotionButtonOnClickListener {
        boolean onEmotionButtonOnClickListener(View view);
    }
}
