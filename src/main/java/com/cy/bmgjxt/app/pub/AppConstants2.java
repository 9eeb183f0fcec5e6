package com.cy.bmgjxt.app.pub;

/**
 * 第三方平台常量
 */
public interface AppConstants2 {

    /**
     * 微信开放平台 AppID（微信支付），替换为实际申请的 AppID
     */
    String APP_ID = "wx0000000000000000";
}
