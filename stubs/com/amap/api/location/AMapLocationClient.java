package com.amap.api.location;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the AMap location SDK (com.amap.api:location, not served): a location client that
 * has no location source. startAssistantLocation would let a web page inside the WebView get its
 * position from the SDK; here it installs nothing, so the page gets whatever the WebView's own
 * geolocation gives it (nothing here), the same as with location unavailable.
 */
public class AMapLocationClient {
    private WebView assistantWebView;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
    }

    public void startAssistantLocation(WebView webView) {
        if (!destroyed) {
            assistantWebView = webView;
        }
    }

    public void stopAssistantLocation() {
        assistantWebView = null;
    }

    public void onDestroy() {
        stopAssistantLocation();
        destroyed = true;
    }
}
