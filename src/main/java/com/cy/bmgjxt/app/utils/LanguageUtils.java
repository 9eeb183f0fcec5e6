/*
 * Reports the app's language as language or language_country text, from a Locale cached by init,
 * or read fresh when init was never called.
 */
package com.cy.bmgjxt.app.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * 当前语言（随日志上报给服务端）
 */
public final class LanguageUtils {

    private static Locale locale;

    private LanguageUtils() {
    }

    /**
     * 读取应用当前配置的语言
     */
    public static void init(Context context) {
        locale = currentLocale(context);
    }

    /**
     * 语言代码，如 "zh_CN"、"en_US"（没有地区时只有语言，如 "zh"）
     */
    public static String getLanguage(Context context) {
        // After init, later language changes are not seen until init runs again.
        Locale current = locale != null ? locale : currentLocale(context);
        String country = current.getCountry();
        return country.isEmpty() ? current.getLanguage() : current.getLanguage() + "_" + country;
    }

    private static Locale currentLocale(Context context) {
        // From API 24 the configuration holds a locale list, and its first entry is the primary
        // language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }
}
