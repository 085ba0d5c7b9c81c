/*
 * Wraps a failure listener together with the executor it runs on. When onComplete sees a failed
 * task, it posts a job to the executor, and that job calls the listener under lock c unless
 * cancel() has cleared it first.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

/**
 * @类描述：失败回调监听封装
 */
public final class f<TResult> implements ExecuteResult<TResult> {
    /**
     * Lock shared by cancel() and the posted job. Because the listener runs while this lock is
     * held, cancel() waits for a running callback to return.
     */
    private final Object c = new Object();
    private OnFailureListener a;
    private Executor b;

    f(Executor executor, OnFailureListener listener) {
        this.a = listener;
        this.b = executor;
    }

    @Override
    public final void cancel() {
        synchronized (c) {
            this.a = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Fires only when isSuccessful() and isCanceled() are both false on the task.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.b.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (f.this.c) {
                        if (f.this.a != null) {
                            // In i_2, onComplete is reached only after completion, so a task that
                            // is neither successful nor canceled has a stored exception, and
                            // getException() returns it here.
                            f.this.a.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }

}
