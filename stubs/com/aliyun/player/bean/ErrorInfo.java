package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served): what went wrong, passed to
 * IPlayer.OnErrorListener.
 */
public class ErrorInfo {
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
