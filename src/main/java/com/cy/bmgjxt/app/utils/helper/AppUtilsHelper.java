/*
 * Runs at most one CountDownTimer at a time for a verification-code button, passing each tick and
 * the finish to the listener given to setListener. Starting again cancels the running timer first.
 * release cancels the timer and drops the listener, so no later callback reaches the page.
 */
package com.cy.bmgjxt.app.utils.helper;

import android.os.CountDownTimer;

import com.cy.bmgjxt.app.utils.countdown.CodeCountDownListener;

/**
 * 获取验证码按钮的倒计时（登录、注册、忘记密码页注入）。
 * 每秒回调一次 {@link CodeCountDownListener#updateCountdown(long)}，结束时回调
 * {@link CodeCountDownListener#resetCodeButton()}。须在主线程调用。
 */
public class AppUtilsHelper {

    private static final long INTERVAL = 1000L;

    private CodeCountDownListener listener;
    private CountDownTimer timer;

    public void setListener(CodeCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 开始倒计时；已有倒计时在走时先取消它
     *
     * @param millisInFuture 总时长（毫秒），如 60000
     */
    public void startCountdown(long millisInFuture) {
        cancelTimer();
        timer = new CountDownTimer(millisInFuture, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read at each tick, so clearing it stops the callbacks at once.
                if (listener != null) {
                    listener.updateCountdown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Cleared so that a later cancelTimer call skips the finished timer.
                timer = null;
                if (listener != null) {
                    listener.resetCodeButton();
                }
            }
        };
        timer.start();
    }

    /**
     * 页面销毁时调用：停止倒计时并放开监听（页面）
     */
    public void release() {
        cancelTimer();
        listener = null;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
