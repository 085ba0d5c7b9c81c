/*
 * Runs a RecyclerView that advances on a timer instead of by touch. start() schedules a task that
 * smooth-scrolls forward two positions every 3 seconds, beginning at position 3. stop() clears
 * running and removes the pending task. The task checks both flags on each run, so a run that is
 * already queued stops rescheduling itself once stop() has been called.
 */
package com.fz.module.lightlesson.introduce.autoScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private boolean running;
    private boolean started;
    AutoPollTask task;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        task = new AutoPollTask(this);
    }

    public void start() {
        if (running) {
            // Removes any pending task first, so that repeated start calls do not stack several
            // callbacks that each scroll.
            stop();
        }
        started = true;
        running = true;
        postDelayed(task, 3000);
    }

    public void stop() {
        running = false;
        removeCallbacks(task);
    }

    // Touch scrolling is disabled; the list only moves by auto polling.
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        e.getAction();
        return false;
    }

    static class AutoPollTask implements Runnable {
        /**
         * Keeps the posted Runnable from holding the view strongly. If the view has been
         * collected, run exits and schedules nothing further.
         */
        private final WeakReference<AutoPollRecyclerView> reference;
        private int currentPosition = 3;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.reference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = reference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.started) {
                recyclerView.smoothScrollToPosition(currentPosition);
                // The target climbs 3, 5, 7, and so on, and it is never reset, so a restart
                // continues from the last target.
                currentPosition += 2;
                recyclerView.postDelayed(recyclerView.task, 3000);
            }
        }
    }
}
