package com.lqr.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for LQRAudioRecord (com.github.GitLqr:LQRAudioRecord, not served): plays one voice
 * message at a time. Nothing is heard here: startPlay reports onStart at once and onComplete on
 * the next turn of the main loop; stopPlay before that reports onStop instead. Starting another
 * message stops the one playing.
 */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Uri mPlayingUri;
    private IAudioPlayListener mListener;

    private final Runnable mComplete = new Runnable() {
        @Override
        public void run() {
            Uri uri = mPlayingUri;
            IAudioPlayListener listener = mListener;
            mPlayingUri = null;
            mListener = null;
            if (listener != null) {
                listener.onComplete(uri);
            }
        }
    };

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void startPlay(Context context, Uri audioUri, IAudioPlayListener listener) {
        if (context == null || audioUri == null) {
            return;
        }
        stopPlay();
        mPlayingUri = audioUri;
        mListener = listener;
        if (listener != null) {
            listener.onStart(audioUri);
        }
        mHandler.post(mComplete);
    }

    public void stopPlay() {
        if (mPlayingUri == null) {
            return;
        }
        mHandler.removeCallbacks(mComplete);
        Uri uri = mPlayingUri;
        IAudioPlayListener listener = mListener;
        mPlayingUri = null;
        mListener = null;
        if (listener != null) {
            listener.onStop(uri);
        }
    }
}
