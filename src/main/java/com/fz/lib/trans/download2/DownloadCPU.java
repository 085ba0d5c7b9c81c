/*
 * Singleton scheduler. addTask filters repeats and puts new tasks on a waiting queue. A dispatcher
 * loop on the three-thread pool takes them, records them as running and submits a Porter to the
 * same pool. Porter calls removeFromRunning when a download ends, which frees a slot for the
 * dispatcher. The dispatcher holds one pool thread for good, so two pool threads remain for
 * Porters, matching the running limit.
 */
package com.fz.lib.trans.download2;

import com.fz.lib.trans.data.download2.DownloadTask;
import com.fz.lib.trans.data.download2.IDownloadListener2;
import com.fz.lib.trans.utils.FZTransLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 调度下载mission
 */
public class DownloadCPU {

    /**
     * Created eagerly when the class loads, which starts the dispatcher at once.
     */
    private static DownloadCPU instance = new DownloadCPU();
    private LinkedBlockingQueue<DownloadTask> waitingQueue = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<DownloadTask> runningQueue = new LinkedBlockingQueue<>();
    private ExecutorService executor = Executors.newFixedThreadPool(3);


    private DownloadCPU() {
        startDispatching();
    }

    public static DownloadCPU getInstance() {
        return instance;
    }

    /**
     * 创建一个不断循环的线程，此线程不断将下载任务从等待队列中取出，然后放入下载线程池
     */
    private void startDispatching() {
        // 正在下载的任务最大数量
        int MAX_RUNNING_SIZE = 2;

        Runnable dispatchMission = new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // 控制下载中的任务数量不能大于MAX_RUNNING_SIZE，如果下载中的任务数量大于MAX_RUNNING_SIZE，就等待有任务下载完成再去调度
                        if (runningQueue.size() >= MAX_RUNNING_SIZE) {
                            // While two tasks are running, the loop returns to this check until
                            // removeFromRunning shrinks the queue.
                            continue;
                        }

                        // take blocks until a task is waiting.
                        DownloadTask task = waitingQueue.take();

                        if (task != null) {
                            Porter porter = new Porter(task);
                            // The task is added to running before execution, so the size check on
                            // the next pass already counts it.
                            addToRunning(task);
                            executor.execute(porter);
                        }
                    } catch (Exception e) {
                        // An exception is printed and the loop goes on, so one bad task does not
                        // stop dispatching.
                        e.printStackTrace();
                    }

                }
            }
        };
        executor.execute(dispatchMission);
    }

    /**
     * 正在下载的任务 加入到 正在下载中的集合
     */
    public void addToRunning(DownloadTask task) {
        runningQueue.add(task);
        FZTransLog.debug("添加下载中任务, 队列中剩余任务数:" + runningQueue.size());
    }

    /**
     * 添加下载任务到一个集合
     */
    public void addTask(DownloadTask task) {
        try {
            // contains uses equals, which DownloadTask inherits from Object, so this only catches
            // the same task object being added twice.
            if (waitingQueue.contains(task) || runningQueue.contains(task)) {
                FZTransLog.debug("重复任务" + task.getHash() + ",不加入队列");
                return;
            }

            // 如果已有相同URL，文件名的任务正在下载中，将它们合并
            for (DownloadTask exist : runningQueue) {
                // A running or waiting task with the same hash takes the new
                // task's listener, and the new task is dropped.
                if (exist.getHash().equals(task.getHash())) {
                    FZTransLog.debug("发现相似任务，合并监听");
                    exist.addListener(task.listener);
                    return;
                }
            }
            for (DownloadTask exist : waitingQueue) {
                if (exist.getHash().equals(task.getHash())) {
                    FZTransLog.debug("发现相似任务，合并监听");
                    exist.addListener(task.listener);
                    return;
                }
            }

            FZTransLog.debug("添加任务" + task.getHash());
            if (task.listener != null) {
                // onQueued goes only to the primary listener of a newly queued task; merged
                // listeners never receive it.
                task.listener.onQueued();
            }

            // The waiting queue is unbounded, so put does not wait for space.
            waitingQueue.put(task);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除一个正在下载的任务
     */
    public void removeFromRunning(DownloadTask task) {
        runningQueue.remove(task);
        FZTransLog.debug("移除下载中任务, 队列中剩余任务数:" + runningQueue.size());
    }

}
