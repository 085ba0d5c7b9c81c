/*
 * Wraps a Handler that delivers messages to a callback reached only through a WeakReference, while
 * the wrapper itself keeps a strong reference to that callback. Messages therefore reach the
 * callback while this object is reachable and are dropped once the callback has been collected.
 * ChainedRef and WeakRunnable form a lock-guarded doubly linked list of runnables, each wrapped so
 * that it unlinks its node before running.
 */
package refactor.common.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FZWeakHandler {
    private Lock lock = new ReentrantLock();
    private final ExecHandler handler;
    private final Handler.Callback callback;

    /**
     * Handler's no-arg constructor binds to the calling thread's Looper, so this must be built on
     * a thread that has one.
     */
    public FZWeakHandler(Handler.Callback callback) {
        this.callback = callback;
        new ChainedRef(lock, null);
        handler = new ExecHandler(new WeakReference<Handler.Callback>(callback));
    }

    public Handler getHandler() {
        return handler;
    }

    public final void removeMessages(final int what) {
        handler.removeMessages(what);
    }

    public final boolean sendMessageDelayed(Message message, long timeDelay) {
        return handler.sendMessageDelayed(message, timeDelay);
    }

    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        ExecHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(Message message) {
            // The message is dropped silently if there is no reference or the callback has been
            // collected.
            if (this.callbackRef == null)
                return;
            Handler.Callback callback = callbackRef.get();
            if (callback == null)
                return;
            callback.handleMessage(message);
        }
    }

    /**
     * Node of a doubly linked list; the lock passed in guards the link updates.
     */
    static class ChainedRef {
        ChainedRef next;
        ChainedRef prev;
        final Runnable runnable;
        final WeakRunnable weakRunnable;
        Lock lock;

        public ChainedRef(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The wrapper holds both the runnable and this node weakly, so wrapping adds no strong
            // reference to either.
            this.weakRunnable = new WeakRunnable(
                    new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Unlinks this node by joining its neighbours under the lock, clears its own links and
         * returns its wrapper.
         */
        public WeakRunnable remove() {
            lock.lock();
            try {
                if (next != null) next.prev = prev;
                if (prev != null) prev.next = next;
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return weakRunnable;
        }

    }

    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<ChainedRef> chainRef;

        WeakRunnable(final WeakReference<Runnable> runnableRef, final WeakReference<ChainedRef> chainRef) {
            this.runnableRef = runnableRef;
            this.chainRef = chainRef;
        }

        @Override
        public void run() {
            // Unlinks its node first, then runs the target; either step is skipped if its referent
            // has been collected.
            final Runnable runnable = runnableRef.get();
            final ChainedRef ref = chainRef.get();
            if (ref != null)
                ref.remove();
            if (runnable != null)
                runnable.run();
        }
    }
}
