package com.utovr.player;

/**
 * Stand-in for the UtoVR panoramic player SDK (vendor jar, no Maven artifact): the container format
 * of a source given to UVMediaPlayer.setSource.
 */
public enum UVMediaType {
    UVMEDIA_TYPE_MP4,
    UVMEDIA_TYPE_M3U8
}
