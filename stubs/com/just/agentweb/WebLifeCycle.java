package com.just.agentweb;

/**
 * Stand-in for AgentWeb (not served): passes the screen's lifecycle on to the WebView.
 */
public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
