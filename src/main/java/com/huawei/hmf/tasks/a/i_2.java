/*
 * Holds the outcome of one asynchronous operation and hands it to listeners. A producer completes
 * it once with j(result) or i(exception). The first such call sets the done flag b and stores the
 * value, and n() runs each queued wrapper's onComplete and then drops the list. Listeners added
 * through k, l or m are wrapped with an executor and go through h, which queues them while the
 * task is pending or calls onComplete at once when it is already done. Lock a guards all state
 * except c, which is volatile.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class i_2<TResult> extends Task<TResult> {
    private final Object a = new Object();
    /**
     * Pending wrappers. n() sets this to null once they are dispatched; after that h never adds to
     * it, because o() already returns true.
     */
    private List<ExecuteResult<TResult>> f = new ArrayList<>();
    private boolean b;
    private volatile boolean c;
    private TResult d;
    private Exception e;

    public i_2() {
    }

    /**
     * The done check and the add happen under one lock, so a completion cannot slip between them.
     * The immediate onComplete call for an already finished task runs outside the lock.
     */
    private Task<TResult> h(ExecuteResult<TResult> executeResult) {
        boolean isDone;
        synchronized (a) {
            isDone = this.o();
            if (!isDone) {
                this.f.add(executeResult);
            }
        }
        if (isDone) {
            executeResult.onComplete(this);
        }

        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Without an executor argument, listeners run on TaskExecutors.uiThread().
        return k(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return l(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return m(TaskExecutors.uiThread(), listener);
    }

    @Override
    public final Exception getException() {
        synchronized (a) {
            return this.e;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (a) {
            // A stored exception makes getResult() throw it wrapped in RuntimeException instead of
            // returning a result.
            if (this.e != null) {
                throw new RuntimeException(this.e);
            }
            TResult result = this.d;
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        // c is volatile, so it is read without taking lock a.
        return this.c;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (a) {
            // True only when the task is done, no exception is stored and isCanceled() is false. A j(null)
            // still counts as success.
            return b && !isCanceled() && e == null;
        }
    }

    public final void i(Exception exception) {
        synchronized (a) {
            // Only the first completion counts: after j("x"), a later i(ex) returns here, and
            // getResult() still returns "x".
            if (b) {
                return;
            }

            b = true;
            this.e = exception;
            // Wakes any thread waiting on lock a before the listeners are dispatched.
            a.notifyAll();
            n();
        }
    }

    public final void j(TResult result) {
        synchronized (a) {
            if (b) {
                return;
            }

            b = true;
            this.d = result;
            a.notifyAll();
            n();
        }
    }

    /**
     * Runs while the caller already holds lock a, since synchronized is reentrant. Checked
     * exceptions from a wrapper are rethrown as RuntimeException, and any throw stops the loop, so
     * later wrappers are not called and f is not cleared.
     */
    private void n() {
        synchronized (a) {
            Iterator<ExecuteResult<TResult>> iterator = this.f.iterator();
            while (iterator.hasNext()) {
                ExecuteResult<TResult> executeResult = iterator.next();
                try {
                    executeResult.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }

            this.f = null;
        }
    }

    public final Task<TResult> k(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        return h(new d<>(executor, onCompleteListener));
    }

    public final Task<TResult> l(Executor executor, OnFailureListener onFailureListener) {
        return h(new f<>(executor, onFailureListener));
    }

    public final Task<TResult> m(Executor executor, OnSuccessListener<TResult> onSuccessListener) {
        return h(new h<>(executor, onSuccessListener));
    }

    public final boolean o() {
        synchronized (a) {
            return this.b;
        }
    }
}
