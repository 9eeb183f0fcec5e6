package com.lqr.emoji;

import android.view.View;

/**
 * Stand-in for LQREmojiLibrary (not served): taps on the "add" and "setting" buttons of an
 * EmotionLayout's bottom bar.
 */
public interface IEmotionExtClickListener {

    void onEmotionAddClick(View view);

    void onEmotionSettingClick(View view);
}
