package com.aliyun.player.alivcplayerexpand.theme;

/**
 * Stand-in for AlivcPlayerExpand (the Aliyun player demo module, no artifact): the control-bar
 * colour theme of AliyunVodPlayerView.
 */
public enum Theme {
    Blue
}
