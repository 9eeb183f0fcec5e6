package com.cy.bmgjxt.app.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名。每个接口的参数 map 在交给 Retrofit 之前都经过 {@link #sign(Map)}。
 * <p>
 * 规则：在参数中加入 TIMESTAMP（当前时间，毫秒）；把除 SIGN 以外的全部参数按 key 排序，
 * 拼成 "k1=v1&k2=v2&..."（值为 null 的项不参与拼接），其 UTF-8 MD5（32 位小写十六进制）
 * 即 SIGN。服务端按同一规则重算即可校验。
 */
public final class SignUtils {

    private static final String KEY_TIMESTAMP = "TIMESTAMP";
    private static final String KEY_SIGN = "SIGN";

    private SignUtils() {
    }

    /**
     * 返回一个新的、按 key 排序的 map：调用方的全部参数，加上 TIMESTAMP 和 SIGN。
     * 调用方传入的 map 不会被修改。
     */
    public static Map<String, String> sign(Map<String, String> params) {
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.remove(KEY_SIGN);
        signed.put(KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        signed.put(KEY_SIGN, Md5Utils.md5(signString(signed), "utf-8"));
        return signed;
    }

    /**
     * 待签名串：按 key 顺序的 "k=v"，以 & 连接，跳过 SIGN 和值为 null 的项。
     */
    private static String signString(TreeMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (KEY_SIGN.equals(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
