package com.lqr.audio;

import android.net.Uri;

/**
 * Stand-in for LQRAudioRecord (com.github.GitLqr:LQRAudioRecord, not served): what a recording
 * session tells the screen, from the tip popup to the finished file.
 */
public interface IAudioRecordListener {

    void initTipView();

    void setTimeoutTipView(int counter);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    void onFinish(Uri audioPath, int duration);

    void onAudioDBChanged(int db);
}
