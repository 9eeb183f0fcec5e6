package com.utovr.player;

/**
 * Stand-in for the UtoVR panoramic player SDK (vendor jar, no Maven artifact): playback state changes
 * (2 preparing, 3 buffering, 4 ready, 5 ended) and errors.
 */
public interface UVEventListener {

    void onStateChanged(int playbackState);

    void onError(Exception e, int errorCode);

    void onVideoSizeChanged(int width, int height);
}
