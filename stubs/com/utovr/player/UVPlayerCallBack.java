package com.utovr.player;

/**
 * Stand-in for the UtoVR panoramic player SDK (vendor jar, no Maven artifact): implemented by the page
 * that hosts a UVMediaPlayer (the Context given to its constructor); createEnv is called when
 * the render surface is ready, updateProgress when the play position changes.
 */
public interface UVPlayerCallBack {

    void createEnv();

    void updateProgress(long position);
}
