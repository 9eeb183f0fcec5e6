package com.cy.bmgjxt.app.utils.countdown;

/**
 * 验证码倒计时回调（由 {@link com.cy.bmgjxt.app.utils.helper.AppUtilsHelper} 在主线程调用）
 */
public interface CodeCountDownListener {

    /**
     * 每秒一次：剩余毫秒数
     */
    void updateCountdown(long millisUntilFinished);

    /**
     * 倒计时结束：恢复"获取验证码"按钮
     */
    void resetCodeButton();
}
