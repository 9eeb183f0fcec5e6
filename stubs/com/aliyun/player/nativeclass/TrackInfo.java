package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served): a stream track,
 * passed to IPlayer.OnTrackChangedListener. This stand-in has no tracks to switch.
 */
public class TrackInfo {
}
