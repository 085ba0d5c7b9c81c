/*
 * Runs FFmpeg argument arrays asynchronously through mobile-ffmpeg and reports success, failure
 * and fractional progress to an OnExecuteListener. executeCmd starts an execution and stores an
 * FFTask (command plus listener) under the id FFmpeg returns. The statistics callback, registered
 * once in the private constructor, looks that task up by id to turn elapsed time into progress,
 * and the completion callback removes it and reports the result. executeList chains commands so
 * each one starts only from the previous one's success, scaling its progress into its share of the
 * list.
 */
package com.fz.lib.ffmedia.base;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseExecutor {

    /**
     * Execution id to task; written by executeCmd and read or removed by the FFmpeg callbacks
     * while executions run.
     */
    private Map<Long, FFTask> tasks = Collections.synchronizedMap(new HashMap<Long, FFTask>());

    public static BaseExecutor getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * 单个任务
     */
    public synchronized long executeCmd(BaseCmd cmd, OnExecuteListener listener) {
        // Returns -1 instead of an execution id when there is nothing to run, and the listener
        // gets no call.
        if (cmd == null || cmd.commands == null) return -1;
        // The id returned here is the key the task is stored under below, and the key both
        // callbacks look it up by.
        final long execution = FFmpeg.executeAsync(cmd.commands, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                FFTask task;
                synchronized (BaseExecutor.this) {
                    // Taking the executor's lock makes this wait until executeCmd, which holds the
                    // same lock, has stored the task, so the id is found even if the command ends
                    // at once.
                    task = tasks.remove(executionId);
                }
                if (task.listener == null) return;
                // Any return code other than RETURN_CODE_SUCCESS is reported as failure.
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    task.listener.onSuccess();
                } else {
                    task.listener.onFailure();
                }
            }
        });
        FFTask task = new FFTask(cmd, listener);
        tasks.put(execution, task);
        return execution;
    }

    /**
     * 多个任务按顺序执行
     */
    public void executeList(List<BaseCmd> cmds, OnExecuteListener listener) {
        // A null or empty list is ignored, so the listener gets no callback at all.
        if (cmds == null || cmds.size() == 0) return;
        new ListExecutor(cmds, listener).start();
    }

    private static class SingletonInstance {
        /**
         * Holder idiom: the instance is built once, on the first getInstance call, by JVM class
         * initialization.
         */
        private static final BaseExecutor instance = new BaseExecutor();
    }

    private BaseExecutor() {
        // A single statistics callback serves every execution, so it dispatches by execution id.
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                FFTask task = tasks.get(statistics.getExecutionId());
                if (task.listener == null) return;
                // Progress is elapsed milliseconds over the command's duration in milliseconds:
                // 15000 into a 60000 input gives 0.25. Nothing is sent when duration is zero or
                // negative.
                if (task.cmd.duration > 0) {
                    task.listener.onProgress(statistics.getTime() / (float) task.cmd.duration);
                }
            }
        });
    }

    /**
     * Runs its commands one after another; a failure stops the chain and reports onFailure once,
     * and onSuccess comes only after the last command.
     */
    private class ListExecutor {

        private List<BaseCmd> cmds;
        private OnExecuteListener listener;
        private float step;
        private int total;
        /**
         * Index of the command now running; it advances only on success.
         */
        private int index;

        public ListExecutor(List<BaseCmd> cmds, OnExecuteListener listener) {
            this.cmds = cmds;
            this.listener = listener;
            total = cmds.size();
            // Each command's share of the overall progress: 4 commands give 0.25 each.
            step = 1.0f / total;
        }

        void start() {
            executeCmd(cmds.get(index), innerListener);
        }

        /**
         * Built when the ListExecutor is constructed, so it exists before start passes it to
         * executeCmd.
         */
        OnExecuteListener innerListener = new OnExecuteListener() {
            @Override
            public void onSuccess() {
                index++;
                if (index < total) {
                    executeCmd(cmds.get(index), innerListener);
                } else if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onProgress(float progress) {
                // Finished commands count fully, the running one by its fraction: with 4 commands,
                // index 1 at 0.5 gives 0.25 + 0.5 * 0.25 = 0.375.
                float progressBase = index / (total * 1.0f);
                if (listener != null) {
                    listener.onProgress(progressBase + progress * step);
                }
            }
        };
    }

    private class FFTask {
        BaseCmd cmd;
        OnExecuteListener listener;

        public FFTask(BaseCmd cmd, OnExecuteListener listener) {
            this.cmd = cmd;
            this.listener = listener;
        }
    }

    public interface OnExecuteListener {
        void onSuccess();
        void onFailure();
        void onProgress(float progress);
    }
}
