package org.xutils.common.task;

import org.xutils.common.TaskController;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): the TaskController behind x.task(). Work
 * runs on one background daemon thread, so tasks run in the order they were handed over.
 */
public final class TaskControllerImpl implements TaskController {
    private static final TaskControllerImpl INSTANCE = new TaskControllerImpl();
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "xTID-" + THREAD_COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    private TaskControllerImpl() {
    }

    public static TaskControllerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void run(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        executor.execute(runnable);
    }
}
