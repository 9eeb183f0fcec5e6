package com.aliyun.player.source;

/**
 * Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served): a video on Aliyun VOD
 * given by its video id and a play-auth token.
 */
public class VidAuth {
    private String vid;
    private String playAuth;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
