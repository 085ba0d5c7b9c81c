/*
 * Wraps an Android Handler so its queue holds neither posted runnables nor the message callback
 * strongly. Each posted Runnable gets a ChainedRef node linked into a list anchored at chainHead.
 * That node keeps the runnable alive, while the queue only sees a WeakRunnable holding weak
 * references to the runnable and its node. Running or removing a task unlinks its node, dropping
 * the strong reference. One ReentrantLock, shared by every node, guards the links, and messages go
 * to ExecHandler.
 */
package com.prilavex.peiyin.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 可以防止内存泄露的Handler
 */
public class WeakHandler
{
    private final ExecHandler execHandler;

    private Lock lock = new ReentrantLock();
    /**
     * Sentinel node with no runnable. New nodes are linked in directly before it, and searches
     * walk previous pointers starting here.
     */
    final ChainedRef chainHead = new ChainedRef(lock, null);

    public WeakHandler()
    {
        // Without a callback, sent messages are dropped by ExecHandler; only posted runnables have
        // an effect.
        execHandler = new ExecHandler();
    }

    /**
     * Kept here, so the callback lives as long as this WeakHandler; the queued messages hold it
     * only weakly.
     */
    private Handler.Callback callback;

    public WeakHandler(Handler.Callback callback)
    {
        this.callback = callback;
        execHandler = new ExecHandler(new WeakReference<>(callback));
    }

    private WeakRunnable wrapRunnable(Runnable runnable)
    {
        Objects.requireNonNull(runnable, "Runnable can't be null");
        // The node must be in the chain before posting, since otherwise nothing would hold the
        // runnable strongly and it could be collected before running.
        final ChainedRef ref = new ChainedRef(lock, runnable);
        chainHead.insertAfter(ref);
        return ref.weakRunnable;
    }

    public final boolean postDelayed(Runnable action, long delayMillis)
    {
        return execHandler.postDelayed(wrapRunnable(action), delayMillis);
    }

    public final void removeCallbacks(Object token)
    {
        if (token == null || token instanceof Runnable)
        {
            WeakRunnable weak;
            // A null token matches every node, so the loop drains the whole chain. A Runnable
            // token repeats until every posting of that runnable is unlinked and its wrapper
            // removed from the queue. Other tokens skip the loop.
            while ((weak = unlinkRunnable((Runnable) token)) != null)
            {
                execHandler.removeCallbacks(weak);
            }
        }
        // With a null token this empties the queue of all callbacks and messages.
        execHandler.removeCallbacksAndMessages(token);
    }

    private WeakRunnable unlinkRunnable(Runnable runnable)
    {
        lock.lock();
        try
        {
            // Walks from the newest node toward the oldest. unlink takes the same lock again while
            // it is held, which works because the lock is reentrant.
            for (ChainedRef curr = chainHead.previous; curr != null; curr = curr.previous)
            {
                if (runnable == null || curr.runnable == runnable)
                {
                    return curr.unlink();
                }
            }
            return null;
        } finally
        {
            lock.unlock();
        }
    }

    public final void removeMessages(int what)
    {
        execHandler.removeMessages(what);
    }

    public final boolean sendEmptyMessage(int what)
    {
        return execHandler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis)
    {
        return execHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessage(Message msg)
    {
        return execHandler.sendMessage(msg);
    }

    static class ChainedRef
    {
        ChainedRef previous;
        ChainedRef next;
        final Runnable runnable;
        final WeakRunnable weakRunnable;
        Lock lock;

        public ChainedRef(Lock lock, Runnable runnable)
        {
            this.runnable = runnable;
            this.lock = lock;
            this.weakRunnable = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public void insertAfter(ChainedRef candidate)
        {
            lock.lock();
            try
            {
                // Splices candidate between this node and its current predecessor. Example: with A
                // <- head, inserting B gives A <- B <- head, so the newest node sits next to the
                // head.
                if (this.previous != null)
                {
                    this.previous.next = candidate;
                }
                candidate.previous = this.previous;
                this.previous = candidate;
                candidate.next = this;
            } finally
            {
                lock.unlock();
            }
        }

        public WeakRunnable unlink()
        {
            lock.lock();
            try
            {
                if (this.next != null)
                {
                    this.next.previous = this.previous;
                }
                if (this.previous != null)
                {
                    this.previous.next = this.next;
                }
                // Clearing its own links means that calling unlink again on a detached node
                // changes nothing.
                this.next = null;
                this.previous = null;
                return weakRunnable;
            } finally
            {
                lock.unlock();
            }
        }
    }

    static class WeakRunnable implements Runnable
    {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<ChainedRef> chainRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<ChainedRef> chainRef)
        {
            this.runnableRef = runnableRef;
            this.chainRef = chainRef;
        }

        @Override
        public void run()
        {
            // The runnable is read into a local before unlinking, because unlinking drops the
            // chain's strong reference; the local keeps it alive for the run call.
            final Runnable runnable = runnableRef.get();
            final ChainedRef reference = chainRef.get();
            if (reference != null)
            {
                reference.unlink();
            }
            if (runnable != null)
            {
                runnable.run();
            }
        }
    }

    private static class ExecHandler extends Handler
    {
        private final WeakReference<Callback> callbackRef;

        ExecHandler()
        {
            this.callbackRef = null;
        }

        ExecHandler(final WeakReference<Callback> callbackRef)
        {
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(Message msg)
        {
            if (callbackRef == null)
            {
                return;
            }
            final Callback callback = callbackRef.get();
            if (callback == null)
            {
                return;
            }
            callback.handleMessage(msg);
        }
    }

}
