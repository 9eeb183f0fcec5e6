package com.utovr.player;

/**
 * Stand-in for the UtoVR panoramic player SDK (vendor jar, no Maven artifact): loading progress of the
 * current source.
 */
public interface UVInfoListener {

    void onLoadStarted();

    void onLoadCompleted();

    void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
}
