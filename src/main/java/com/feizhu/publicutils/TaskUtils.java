package com.feizhu.publicutils;

import android.os.AsyncTask;

/**
 * Checks on AsyncTasks kept in fields: whether a new one may start and whether one has finished.
 */
public class TaskUtils {

    /** No task, or one that is not running: a new one may start. */
    public static boolean isIdle(AsyncTask<?, ?, ?> task) {
        return task == null || task.getStatus() != AsyncTask.Status.RUNNING;
    }

    public static boolean isNotRunning(AsyncTask<?, ?, ?> task) {
        return isIdle(task);
    }

    public static boolean isTaskIdle(AsyncTask<?, ?, ?> task) {
        return isIdle(task);
    }

    public static boolean canExecute(AsyncTask<?, ?, ?> task) {
        return isIdle(task);
    }

    /** No task, or one that has finished. */
    public static boolean isFinished(AsyncTask<?, ?, ?> task) {
        return task == null || task.getStatus() == AsyncTask.Status.FINISHED;
    }

    public static boolean isTaskFinished(AsyncTask<?, ?, ?> task) {
        return isFinished(task);
    }

    public static void cancelTask(AsyncTask<?, ?, ?> task) {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }
}
