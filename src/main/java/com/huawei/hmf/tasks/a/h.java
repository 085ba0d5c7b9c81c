/*
 * Wraps a success listener together with its executor. onComplete posts a job only for a
 * successful task, and the job delivers the result under lock c unless cancel() has nulled the
 * listener.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

//封装成功回调
public final class h<TResult> implements ExecuteResult<TResult> {
    private final Object c = new Object();
    private OnSuccessListener<TResult> a;
    private Executor b;

    h(Executor executor, OnSuccessListener<TResult> listener) {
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
        // Fires only when isSuccessful() is true and isCanceled() is false on the task.
        if (task.isSuccessful() && !task.isCanceled()) {
            b.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (c) {
                        if (a != null) {
                            // isSuccessful() implies that no exception is stored, so getResult()
                            // here returns the value instead of throwing.
                            a.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
