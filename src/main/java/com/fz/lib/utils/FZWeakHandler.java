/*
 * Posts delayed empty messages to a callback while the message queue reaches it only through a
 * weak reference. FZWeakHandler holds the callback strongly, so it stays alive as long as its
 * owner holds this object; queued messages hold the ExecHandler, which drops them once the
 * callback has been collected. ChainedRef and WeakRunnable form a lock-guarded doubly linked list
 * of weakly wrapped runnables, where running one unlinks its node first.
 */
package com.fz.lib.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 避免内存泄漏
 * */
public class FZWeakHandler {
	private Lock lock = new ReentrantLock();
	private final ExecHandler handler;
	// Held strongly here so the callback lives as long as this object; the queued messages only see it weakly.
	private final Handler.Callback callback;
	
	public FZWeakHandler(Handler.Callback callback) {
		this.callback = callback;
		new ChainedRef(lock, null);
		// Built with Handler's no-argument constructor, so it binds to the Looper of the thread
		// creating this object, which must have one.
		handler = new ExecHandler(new WeakReference<Handler.Callback>(callback));
	}
	
	public final boolean sendDelayedMessage(int what, long delayMillis) {
		// Sends a message carrying only what; returns false if the queue could not accept it.
		return handler.sendEmptyMessageDelayed(what, delayMillis);
	}
	
	public final void cancelMessage(int what) {
		// Removes every pending message with that what, not only the next one.
		handler.removeMessages(what);
	}
	
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mCallback == null) {
                return;
            }
            // Null once the callback was collected; the message is then dropped.
            final Handler.Callback callback = mCallback.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
    
    static class ChainedRef {
        ChainedRef prev;
        ChainedRef next;
         final Runnable runnable;
         final WeakRunnable weakRunnable;
         Lock lock;
        public ChainedRef(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The WeakRunnable sees both the runnable and this node weakly, so it keeps neither
            // alive.
            this.weakRunnable = new WeakRunnable(new WeakReference<Runnable>(runnable), new WeakReference<ChainedRef>(this));
        }
        /**
         * Unlinks this node from its neighbours under the shared lock and clears its own links, so
         * a second call changes nothing.
         */
        public WeakRunnable remove() {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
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
        private final WeakReference<ChainedRef> refRef;
        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<ChainedRef> refRef) {
            this.runnableRef = runnableRef;
            this.refRef = refRef;
        }
        
        @Override
        public void run() {
            final Runnable runnable = runnableRef.get();
            final ChainedRef ref = refRef.get();
            if (ref != null) {
                // The node is unlinked before the runnable runs; either step is skipped if its
                // target was already collected.
                ref.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
