/*
 * Shows or hides a buffering ImageView, spinning it around its own centre without end while shown.
 */
package com.cy.bmgjxt.core.widget.buffer;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 视频缓冲提示：显示时转圈，隐藏时停止
 */
public final class BufferViewUtils {

    private BufferViewUtils() {
    }

    public static void showBuffer(ImageView bufferView, boolean show) {
        if (bufferView == null) {
            return;
        }
        if (show) {
            bufferView.setVisibility(View.VISIBLE);
            // Skipping when an animation is already attached keeps repeated show calls from
            // restarting the spin at 0 degrees.
            if (bufferView.getAnimation() == null) {
                RotateAnimation rotate = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // One full turn per 1000 ms at constant speed, repeated until the animation is
                // cleared.
                rotate.setDuration(1000);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                bufferView.startAnimation(rotate);
            }
        } else {
            // After clearing, getAnimation returns null, so the next show call builds a fresh
            // rotation.
            bufferView.clearAnimation();
            bufferView.setVisibility(View.GONE);
        }
    }
}
