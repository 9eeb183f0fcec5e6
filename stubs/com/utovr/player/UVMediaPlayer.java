package com.utovr.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UtoVR panoramic player SDK (vendor jar, no Maven artifact; the real one renders
 * through OpenGL and native decoders): puts a black render view into the given container and plays
 * nothing. It keeps the player's state and reports it on the main thread: setSource goes to
 * preparing (2) and then ready (4) and playing, with onLoadStarted/onLoadCompleted, or to
 * onError for an empty path; replay reports ready again. The position only changes by seekTo
 * (reported through UVPlayerCallBack.updateProgress) and the duration stays 0 (unknown), since no
 * media is read, so the ended state (5) is never reached.
 */
public class UVMediaPlayer {
    private static final int STATE_PREPARING = 2;
    private static final int STATE_READY = 4;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ViewGroup container;
    private final View renderView;
    private final UVPlayerCallBack callBack;

    private UVEventListener eventListener;
    private UVInfoListener infoListener;
    private View toolbar;
    private View backView;

    private boolean initialized;
    private boolean released;
    private int sourceGeneration;
    private UVMediaType mediaType;
    private String source;
    private boolean ready;
    private boolean playing;
    private long position;
    private long duration;
    private boolean gyroEnabled;
    private boolean dualScreenEnabled;

    /**
     * The context is told through UVPlayerCallBack (when it implements it) once the render view is
     * attached to a window, which is when the real player's GL surface becomes ready.
     */
    public UVMediaPlayer(Context context, ViewGroup container) {
        this.container = container;
        this.callBack = context instanceof UVPlayerCallBack ? (UVPlayerCallBack) context : null;
        renderView = new View(context);
        renderView.setBackgroundColor(Color.BLACK);
        renderView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!released && callBack != null) {
                    callBack.createEnv();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        container.addView(renderView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The overlay bar with the player's controls and its back button. This stand-in draws no
     * controls of its own and never hides the bar.
     */
    public void setToolbar(View toolbar, View other, View backView) {
        this.toolbar = toolbar;
        this.backView = backView;
    }

    /** Must be called before setSource; calling it again keeps the current source. */
    public void initPlayer() {
        if (released) {
            throw new IllegalStateException("UVMediaPlayer has been released");
        }
        initialized = true;
    }

    public void setListener(UVEventListener listener) {
        this.eventListener = listener;
    }

    public void setInfoListener(UVInfoListener listener) {
        this.infoListener = listener;
    }

    /** Loads the source and plays it once ready. */
    public void setSource(UVMediaType type, String path) {
        if (!initialized || released) {
            throw new IllegalStateException("call initPlayer() before setSource()");
        }
        final int generation = ++sourceGeneration;
        mediaType = type;
        source = path;
        ready = false;
        playing = false;
        position = 0;
        duration = 0;
        mainHandler.post(() -> {
            if (generation != sourceGeneration) {
                return;
            }
            if (TextUtils.isEmpty(source)) {
                if (eventListener != null) {
                    eventListener.onError(new IllegalArgumentException("The video path is empty"), -1);
                }
                return;
            }
            if (eventListener != null) {
                eventListener.onStateChanged(STATE_PREPARING);
            }
            if (infoListener != null) {
                infoListener.onLoadStarted();
            }
            ready = true;
            playing = true;
            if (eventListener != null) {
                eventListener.onStateChanged(STATE_READY);
            }
            if (infoListener != null) {
                infoListener.onLoadCompleted();
            }
        });
    }

    public void play() {
        if (ready) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Moves the play position (milliseconds). */
    public void seekTo(long positionMs) {
        if (source == null) {
            return;
        }
        position = Math.max(0L, positionMs);
        if (duration > 0 && position > duration) {
            position = duration;
        }
        final long reported = position;
        final int generation = sourceGeneration;
        mainHandler.post(() -> {
            if (generation == sourceGeneration && callBack != null && !released) {
                callBack.updateProgress(reported);
            }
        });
    }

    /** Milliseconds. */
    public long getCurrentPosition() {
        return position;
    }

    /** Milliseconds; 0 because no media is read. */
    public long getDuration() {
        return duration;
    }

    /** Nothing is buffered ahead, so this is the current position. */
    public long getBufferedPosition() {
        return position;
    }

    /** Plays the current source again from the start. */
    public void replay() {
        if (!ready) {
            return;
        }
        position = 0;
        playing = true;
        final int generation = sourceGeneration;
        mainHandler.post(() -> {
            if (generation == sourceGeneration && eventListener != null) {
                eventListener.onStateChanged(STATE_READY);
            }
        });
    }

    /** Pauses playback while the page is hidden or another player takes over. */
    public void onPause() {
        playing = false;
    }

    /** The page is visible again; playback stays paused until play() is called. */
    public void onResume(Context context) {
    }

    /** Stops playback, removes the render view and delivers no more callbacks. */
    public void release() {
        released = true;
        sourceGeneration++;
        mainHandler.removeCallbacksAndMessages(null);
        playing = false;
        ready = false;
        source = null;
        eventListener = null;
        infoListener = null;
        container.removeView(renderView);
    }

    public boolean isGyroEnabled() {
        return gyroEnabled;
    }

    /** Whether head movement turns the panorama; kept as a flag, nothing is rendered. */
    public void setGyroEnabled(boolean enabled) {
        this.gyroEnabled = enabled;
    }

    public boolean isDualScreenEnabled() {
        return dualScreenEnabled;
    }

    /** Whether the picture is split for a VR headset; kept as a flag, nothing is rendered. */
    public void setDualScreenEnabled(boolean enabled) {
        this.dualScreenEnabled = enabled;
    }

    /** Keeps the toolbar shown; this stand-in never hides it, so there is nothing to cancel. */
    public void cancelHideToolbar() {
    }
}
