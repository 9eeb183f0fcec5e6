package org.xutils;

import android.content.Context;

import org.xutils.common.TaskController;
import org.xutils.common.task.TaskControllerImpl;
import org.xutils.db.DbManagerImpl;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): the entry point for the database and the
 * background task runner. The app never calls x.Ext.init(app), so the running Application is found
 * through the framework (ActivityThread.currentApplication()).
 */
public final class x {

    private x() {
    }

    public static DbManager getDb(DbManager.DaoConfig daoConfig) {
        return DbManagerImpl.getInstance(currentApplication(), daoConfig);
    }

    public static TaskController task() {
        return TaskControllerImpl.getInstance();
    }

    private static Context currentApplication() {
        Object app = null;
        try {
            app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // handled below
        }
        if (!(app instanceof Context)) {
            throw new IllegalStateException("xUtils: no running Application to open the database with");
        }
        return (Context) app;
    }
}
