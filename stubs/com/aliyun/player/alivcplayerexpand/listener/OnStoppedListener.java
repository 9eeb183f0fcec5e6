package com.aliyun.player.alivcplayerexpand.listener;

/**
 * Stand-in for AlivcPlayerExpand (the Aliyun player demo module, no artifact): told when the view
 * stops the current video.
 */
public interface OnStoppedListener {

    void onStop();
}
