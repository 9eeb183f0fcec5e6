package com.lqr.audio;

import android.net.Uri;

/**
 * Stand-in for LQRAudioRecord (not served): what playing one voice message reports.
 */
public interface IAudioPlayListener {

    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
