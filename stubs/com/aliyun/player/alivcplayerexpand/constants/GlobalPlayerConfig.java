package com.aliyun.player.alivcplayerexpand.constants;

/**
 * Stand-in for AlivcPlayerExpand (the Aliyun player demo module, no artifact): app-wide player
 * settings.
 */
public class GlobalPlayerConfig {

    public static class PlayConfig {
        /** Whether playback goes on while the page is in the background; off by default. */
        public static boolean mEnablePlayBackground = false;
    }
}
