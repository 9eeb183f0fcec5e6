package com.just.agentweb;

/**
 * Stand-in for AgentWeb (not served): puts Java objects into the page's JavaScript.
 */
public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String key, Object object);
}
