package org.xutils.common;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): runs work off the main thread.
 */
public interface TaskController {

    /** Runs the runnable on a background thread. */
    void run(Runnable runnable);
}
