package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * Stand-in for AlivcPlayerExpand's AliyunVodPlayerView (the Aliyun player demo module, no artifact;
 * the real one decodes through native code): a black view that takes a source and plays nothing.
 * It keeps the player's state and reports it to the app's listeners on the main thread: a new
 * source replaces the current one without a stop report (the app reports the source it leaves
 * itself, before it sets the next), is prepared (OnPreparedListener, or OnErrorListener when the
 * URL, vid or play-auth is empty), starts when auto-play is on, and the
 * first start of each source counts as the first frame (OnRenderingStartListener); seekTo moves
 * the position and reports OnSeekCompleteListener. The position only changes by seekTo and the
 * duration stays 0 (unknown), since no media is read, so completion is never reached.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView stateView;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnTrackChangedListener onTrackChangedListener;
    private IPlayer.OnRenderingStartListener onFirstFrameStartListener;
    private OnStoppedListener onStoppedListener;

    private Theme theme = Theme.Blue;
    private boolean seekBarEnabled = true;
    private boolean autoPlay = true;

    /** Incremented for every new source, so callbacks posted for an older one are dropped. */
    private int sourceGeneration;
    private String sourceName;
    private boolean hasSource;
    private boolean prepared;
    private boolean playing;
    private boolean firstFrameReported;
    private boolean pausedByOnStop;
    private int position;
    private int duration;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        stateView.setGravity(Gravity.CENTER);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        showState();
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Whether the user may drag the progress bar (small screen, full screen and a third switch of
     * the demo's control bar). This stand-in has no progress bar, so it only keeps the flag;
     * seekTo from code always works.
     */
    public void setSeekBerEnable(boolean small, boolean full, boolean other) {
        this.seekBarEnabled = small || full || other;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        this.onTrackChangedListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        this.onFirstFrameStartListener = listener;
    }

    /**
     * For a stop of the current source. None of the calls the app makes stops one (a new source
     * replaces it, onStop pauses, onDestroy releases without callbacks), so it is not called here.
     */
    public void setOnStoppedListener(OnStoppedListener listener) {
        this.onStoppedListener = listener;
    }

    /** Whether a newly prepared source starts by itself and onResume resumes playback. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Plays a URL or local file. */
    public void setLocalSource(UrlSource source) {
        if (source == null) {
            throw new IllegalArgumentException("UrlSource must not be null");
        }
        String problem = TextUtils.isEmpty(source.getUri()) ? "The play URL is empty" : null;
        String name = TextUtils.isEmpty(source.getTitle()) ? source.getUri() : source.getTitle();
        prepareSource(name, problem);
    }

    /** Plays an Aliyun VOD video by vid and play-auth. */
    public void setAuthInfo(VidAuth source) {
        if (source == null) {
            throw new IllegalArgumentException("VidAuth must not be null");
        }
        String problem = null;
        if (TextUtils.isEmpty(source.getVid())) {
            problem = "The video id is empty";
        } else if (TextUtils.isEmpty(source.getPlayAuth())) {
            problem = "The play auth is empty";
        }
        prepareSource("vid " + source.getVid(), problem);
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        pausedByOnStop = false;
        showState();
        if (!firstFrameReported) {
            firstFrameReported = true;
            final int generation = sourceGeneration;
            mainHandler.post(() -> {
                if (generation == sourceGeneration && onFirstFrameStartListener != null) {
                    onFirstFrameStartListener.onRenderingStart();
                }
            });
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        showState();
    }

    /** Moves the play position (milliseconds) and reports OnSeekCompleteListener. */
    public void seekTo(int positionMs) {
        if (!hasSource) {
            return;
        }
        position = Math.max(0, positionMs);
        if (duration > 0 && position > duration) {
            position = duration;
        }
        showState();
        final int generation = sourceGeneration;
        mainHandler.post(() -> {
            if (generation == sourceGeneration && onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    /** Milliseconds. */
    public int getCurrentPosition() {
        return position;
    }

    /**
     * The length the current source's media would report once read (milliseconds); no media is
     * read here, so only a test's own call sets it, as a video of that length would.
     */
    public void setMediaDuration(int durationMs) {
        duration = hasSource ? Math.max(0, durationMs) : 0;
    }

    /** Milliseconds; 0 until setMediaDuration, because no media is read. */
    public int getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Resumes what onStop paused when auto-play is on. */
    public void onResume() {
        if (pausedByOnStop && autoPlay) {
            start();
        }
        pausedByOnStop = false;
    }

    /** Pauses playback while the page is hidden. */
    public void onStop() {
        if (playing) {
            pause();
            pausedByOnStop = true;
        }
    }

    /** Releases the player: no more callbacks are delivered. */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        sourceGeneration++;
        hasSource = false;
        prepared = false;
        playing = false;
        position = 0;
        duration = 0;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onVideoSizeChangedListener = null;
        onInfoListener = null;
        onSeekCompleteListener = null;
        onTrackChangedListener = null;
        onFirstFrameStartListener = null;
        onStoppedListener = null;
        setOnClickListener(null);
        showState();
    }

    /** Shows the replay prompt; tapping the view then plays the current source from the start. */
    public void showReplay() {
        stateView.setText("重播");
        setOnClickListener(v -> {
            setOnClickListener(null);
            if (prepared) {
                position = 0;
                playing = false;
                start();
            }
        });
    }

    private void prepareSource(String name, final String problem) {
        mainHandler.removeCallbacksAndMessages(null);
        final int generation = ++sourceGeneration;
        sourceName = name;
        hasSource = true;
        prepared = false;
        playing = false;
        firstFrameReported = false;
        pausedByOnStop = false;
        position = 0;
        duration = 0;
        setOnClickListener(null);
        showState();
        mainHandler.post(() -> {
            if (generation != sourceGeneration) {
                return;
            }
            if (problem != null) {
                hasSource = false;
                showState();
                if (onErrorListener != null) {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setMsg(problem);
                    onErrorListener.onError(errorInfo);
                }
                return;
            }
            prepared = true;
            showState();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay && generation == sourceGeneration) {
                start();
            }
        });
    }

    private void showState() {
        String state;
        if (!hasSource) {
            state = "无视频";
        } else if (!prepared) {
            state = "加载中";
        } else if (playing) {
            state = "播放中";
        } else {
            state = "已暂停";
        }
        String text = "此处无法播放视频\n" + state;
        if (hasSource && !TextUtils.isEmpty(sourceName)) {
            text += "\n" + sourceName;
        }
        stateView.setText(text);
    }
}
