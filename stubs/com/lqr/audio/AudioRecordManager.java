package com.lqr.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Stand-in for LQRAudioRecord (com.github.GitLqr:LQRAudioRecord, not served): the hold-to-talk
 * recorder. There is no microphone here, so nothing is captured and no file is written, but the
 * calls drive the listener as a recording would: start shows the tip, a slide out shows the
 * cancel tip, a release under one second shows the "too short" tip, a longer release (or
 * reaching the maximum duration, counted down over the last 10 seconds) ends in onFinish with the
 * Uri the recording would have had under the save path. Times follow SystemClock.elapsedRealtime.
 */
public class AudioRecordManager {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_CANCEL = 2;
    private static final long MIN_DURATION_MS = 1000;
    private static final int COUNTDOWN_SECONDS = 10;

    private static AudioRecordManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener mListener;
    private int mMaxDuration = 60;
    private String mSavePath;
    private int mState = STATE_IDLE;
    private long mStartTime;
    private boolean mCountingDown;
    private int mRemaining;
    private boolean mShortTipShowing;

    private final Runnable mCountdown = new Runnable() {
        @Override
        public void run() {
            mCountingDown = true;
            mRemaining = mMaxDuration - (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
            if (mRemaining <= 0) {
                finishRecord();
                return;
            }
            if (mState == STATE_RECORDING && mListener != null) {
                mListener.setTimeoutTipView(mRemaining);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    private final Runnable mDestroyTip = new Runnable() {
        @Override
        public void run() {
            mShortTipShowing = false;
            if (mListener != null) {
                mListener.destroyTipView();
            }
        }
    };

    private AudioRecordManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mSavePath = mContext.getCacheDir().getAbsolutePath();
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioRecordManager(context);
        }
        return sInstance;
    }

    /** Longest recording in seconds; reaching it ends the recording as a release would. */
    public void setMaxVoiceDuration(int maxVoiceDuration) {
        mMaxDuration = maxVoiceDuration;
    }

    /** Folder the recording would be saved in. */
    public void setAudioSavePath(String path) {
        mSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        mListener = listener;
    }

    public void startRecord() {
        if (mState != STATE_IDLE) {
            return;
        }
        if (mShortTipShowing) {
            mHandler.removeCallbacks(mDestroyTip);
            mDestroyTip.run();
        }
        mState = STATE_RECORDING;
        mStartTime = SystemClock.elapsedRealtime();
        mCountingDown = false;
        if (mListener != null) {
            mListener.initTipView();
            mListener.setRecordingTipView();
            mListener.onStartRecord();
        }
        mHandler.postDelayed(mCountdown, Math.max(0, mMaxDuration - COUNTDOWN_SECONDS) * 1000L);
    }

    /** The finger left the button: releasing now would throw the recording away. */
    public void willCancelRecord() {
        if (mState != STATE_RECORDING) {
            return;
        }
        mState = STATE_CANCEL;
        if (mListener != null) {
            mListener.setCancelTipView();
        }
    }

    /** The finger came back onto the button: releasing now keeps the recording. */
    public void continueRecord() {
        if (mState != STATE_CANCEL) {
            return;
        }
        mState = STATE_RECORDING;
        if (mListener != null) {
            if (mCountingDown) {
                mListener.setTimeoutTipView(mRemaining);
            } else {
                mListener.setRecordingTipView();
            }
        }
    }

    /** The finger was released: keeps the recording, or throws it away after willCancelRecord. */
    public void stopRecord() {
        if (mState == STATE_CANCEL) {
            discard();
            return;
        }
        if (mState != STATE_RECORDING) {
            return;
        }
        if (SystemClock.elapsedRealtime() - mStartTime < MIN_DURATION_MS) {
            mHandler.removeCallbacks(mCountdown);
            mState = STATE_IDLE;
            if (mListener != null) {
                mListener.setAudioShortTipView();
            }
            mShortTipShowing = true;
            mHandler.postDelayed(mDestroyTip, 1000);
            return;
        }
        finishRecord();
    }

    /** Drops whatever is going on and goes back to idle. */
    public void destroyRecord() {
        if (mShortTipShowing) {
            mHandler.removeCallbacks(mDestroyTip);
            mDestroyTip.run();
        }
        if (mState != STATE_IDLE) {
            discard();
        }
    }

    private void discard() {
        mHandler.removeCallbacks(mCountdown);
        mState = STATE_IDLE;
        if (mListener != null) {
            mListener.destroyTipView();
        }
    }

    private void finishRecord() {
        mHandler.removeCallbacks(mCountdown);
        int duration = (int) Math.min(mMaxDuration, (SystemClock.elapsedRealtime() - mStartTime) / 1000);
        mState = STATE_IDLE;
        if (mListener != null) {
            mListener.destroyTipView();
            File file = new File(mSavePath, System.currentTimeMillis() + ".voice");
            mListener.onFinish(Uri.fromFile(file), Math.max(1, duration));
        }
    }
}
