package com.tamsiree.rxkit;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): a thread pool of a chosen kind
 * that runs scheduled work off the main thread.
 */
public class RxThreadPoolTool {

    public enum Type {
        SingleThread
    }

    private static final AtomicInteger POOL_NUMBER = new AtomicInteger();

    private final ScheduledThreadPoolExecutor exec;

    /**
     * @param corePoolSize ignored for a SingleThread pool, which always has one thread
     */
    public RxThreadPoolTool(Type type, int corePoolSize) {
        int size = type == Type.SingleThread ? 1 : Math.max(1, corePoolSize);
        String prefix = "RxThreadPool-" + POOL_NUMBER.incrementAndGet() + "-";
        AtomicInteger threadNumber = new AtomicInteger();
        exec = new ScheduledThreadPoolExecutor(size, runnable -> {
            Thread thread = new Thread(runnable, prefix + threadNumber.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        // Idle threads end, so pools that are never shut down do not pile up threads.
        exec.setKeepAliveTime(10, TimeUnit.SECONDS);
        exec.allowCoreThreadTimeOut(true);
    }

    /** Runs the command once on a pool thread after the delay. */
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return exec.schedule(command, delay, unit);
    }

    /** Stops the pool: running work finishes, work still waiting for its delay is dropped. */
    public void shutDown() {
        exec.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        exec.shutdown();
    }

    public boolean isShutDown() {
        return exec.isShutdown();
    }
}
