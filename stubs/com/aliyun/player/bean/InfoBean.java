package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served): the payload of
 * IPlayer.OnInfoListener. This stand-in never sends one, since nothing is decoded.
 */
public class InfoBean {
}
