package com.youth.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Banner 1.4's WeakHandler (com.youth.banner:banner, not served): a Handler whose
 * message queue holds its callback and runnables only weakly, so a pending message does not keep
 * a finished screen alive. This object keeps them strongly instead, so they live exactly as long
 * as its owner.
 */
public class WeakHandler {

    /** Held here so an anonymous callback lives as long as this handler (the queue holds it weakly). */
    private final Handler.Callback mCallback;
    private final ExecHandler mExec;
    /** Posted wrapper -> the caller's runnable (strong), until it runs or is removed. */
    private final Map<WeakRunnable, Runnable> mPending = new IdentityHashMap<>();

    public WeakHandler() {
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        mCallback = callback;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mExec = new ExecHandler(looper, callback);
    }

    public final boolean sendMessage(Message msg) {
        return mExec.sendMessage(msg);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        WeakRunnable wrapper = new WeakRunnable(r, mPending);
        synchronized (mPending) {
            mPending.put(wrapper, r);
        }
        return mExec.postDelayed(wrapper, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        synchronized (mPending) {
            for (Iterator<Map.Entry<WeakRunnable, Runnable>> it = mPending.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<WeakRunnable, Runnable> entry = it.next();
                if (entry.getValue() == r) {
                    mExec.removeCallbacks(entry.getKey());
                    it.remove();
                }
            }
        }
    }

    /** With a null token, drops every pending message and runnable. */
    public final void removeCallbacksAndMessages(Object token) {
        mExec.removeCallbacksAndMessages(token);
        if (token == null) {
            synchronized (mPending) {
                mPending.clear();
            }
        }
    }

    private static final class ExecHandler extends Handler {

        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(Looper looper, Handler.Callback callback) {
            super(looper);
            mCallback = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback = mCallback.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    private static final class WeakRunnable implements Runnable {

        private final WeakReference<Runnable> mTarget;
        private final WeakReference<Map<WeakRunnable, Runnable>> mOwner;

        WeakRunnable(Runnable target, Map<WeakRunnable, Runnable> owner) {
            mTarget = new WeakReference<>(target);
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            Map<WeakRunnable, Runnable> owner = mOwner.get();
            if (owner != null) {
                synchronized (owner) {
                    owner.remove(this);
                }
            }
            Runnable target = mTarget.get();
            if (target != null) {
                target.run();
            }
        }
    }
}
