/*
 * Read-only holder for the payment launch parameters: seven string fields filled by Gson and read
 * through getters, with no checks of their own.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付调起参数（服务端统一下单后返回）
 */
public class WxPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is "package", a Java keyword, so SerializedName maps it onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
