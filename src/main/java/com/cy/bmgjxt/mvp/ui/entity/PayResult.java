/*
 * Copies the entries keyed resultStatus and result out of a raw result map when constructed; other
 * keys are ignored, and a null map leaves both fields null.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 map）：resultStatus 为 "9000" 表示支付成功
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys are compared with TextUtils.equals, so a null key matches neither name and is
        // skipped.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
