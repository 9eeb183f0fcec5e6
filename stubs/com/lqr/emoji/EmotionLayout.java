/*
 * Builds a single fixed page of 24 Unicode emoji plus a delete key in code, rather than the
 * library's paged panel with sticker tabs, so onStickerSelected is never called from here.
 */
package com.lqr.emoji;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for LQREmojiLibrary (com.github.GitLqr:LQREmojiLibrary, not served): the emoji panel,
 * built in code. A grid of Unicode emoji and a delete key above a bottom bar with "add" and
 * "setting" buttons. A tapped emoji goes into the attached EditText at the cursor and is reported
 * to the IEmotionSelectedListener; the delete key removes the character before the cursor.
 */
public class EmotionLayout extends LinearLayout {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E",
            "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE20", "\uD83D\uDE31", "\uD83D\uDE34", "\uD83D\uDE37",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89"};
    private static final int COLUMNS = 7;
    private static final String DELETE = "\u232B";

    private EditText mEditText;
    private IEmotionSelectedListener mSelectedListener;
    private IEmotionExtClickListener mExtClickListener;
    private final TextView mAddButton;
    private final TextView mSettingButton;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout row = null;
        int cells = EMOJI.length + 1;
        for (int i = 0; i < cells; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
            }
            final String key = i < EMOJI.length ? EMOJI[i] : DELETE;
            TextView cell = cell(key, 24);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DELETE.equals(key)) {
                        deleteBeforeCursor();
                    } else {
                        insertEmoji(key);
                    }
                }
            });
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        while (row != null && row.getChildCount() < COLUMNS) {
            row.addView(new View(context), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        mAddButton = cell("+", 20);
        mAddButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExtClickListener != null) {
                    mExtClickListener.onEmotionAddClick(v);
                }
            }
        });
        mSettingButton = cell("\u2699", 20);
        mSettingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExtClickListener != null) {
                    mExtClickListener.onEmotionSettingClick(v);
                }
            }
        });
        bar.addView(mAddButton, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT));
        bar.addView(new View(context), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        bar.addView(mSettingButton, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
    }

    /** The text box that tapped emoji are typed into. */
    public void attachEditText(EditText editText) {
        mEditText = editText;
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setEmotionExtClickListener(IEmotionExtClickListener listener) {
        mExtClickListener = listener;
    }

    public void setEmotionAddVisiable(boolean visible) {
        mAddButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmotionSettingVisiable(boolean visible) {
        mSettingButton.setVisibility(visible ? VISIBLE : GONE);
    }

    private void insertEmoji(String key) {
        if (mEditText != null) {
            Editable text = mEditText.getText();
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            if (start < 0 || end < 0) {
                start = end = text.length();
            }
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
        if (mSelectedListener != null) {
            mSelectedListener.onEmojiSelected(key);
        }
    }

    private void deleteBeforeCursor() {
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        if (start < 0) {
            start = end = text.length();
        }
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            int before = Character.offsetByCodePoints(text, start, -1);
            // An emoji followed by a variation selector (e.g. the heart) goes as one.
            if (before > 0 && text.charAt(before) == '\uFE0F') {
                before = Character.offsetByCodePoints(text, before, -1);
            }
            text.delete(before, start);
        }
    }

    private TextView cell(String label, int textSizeSp) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setClickable(true);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
