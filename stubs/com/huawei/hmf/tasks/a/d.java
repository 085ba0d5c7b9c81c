// Stand-in for Huawei HMS Tasks: the completion-listener wrapper that com.huawei.hmf.tasks.a.i_2 queues,
// written in the form of its in-tree siblings f (failure) and h (success).
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class d<TResult> implements ExecuteResult<TResult> {
    private final Object c = new Object();
    private OnCompleteListener<TResult> a;
    private Executor b;

    d(Executor executor, OnCompleteListener<TResult> listener) {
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
        b.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (c) {
                    if (a != null) {
                        a.onComplete(task);
                    }
                }
            }
        });
    }
}
