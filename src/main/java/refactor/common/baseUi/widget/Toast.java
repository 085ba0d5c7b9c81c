/*
 * Window-based toast shown from a shared static queue. showRunnable attaches the view through
 * WindowManager, and after duration it removes the view and moves on to the next queued toast. The
 * toast being shown stays at the head of the queue until removeView polls it, and showingCount is
 * decremented when the queue is found empty.
 */
package refactor.common.baseUi.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class Toast {

    private static BlockingQueue<Toast> pendingToasts = new LinkedBlockingQueue<>();
    protected static AtomicInteger showingCount = new AtomicInteger(0);
    /**
     * Created during class initialization, so it binds to the Looper of whichever thread first
     * loads Toast.
     */
    private static Handler handler = new Handler();
    private static final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            dequeueNext();
        }
    };
    private WindowManager windowManager;
    private Context context;
    private View view;
    private WindowManager.LayoutParams layoutParams;
    private int duration;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            addView();
            // Removal and the next-toast step are posted with the same delay to the same Looper,
            // in that order, so the poll in removeView happens before showNextInQueue peeks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeView();
                }
            }, duration);
            new Handler().postDelayed(nextRunnable, duration);
        }
    };

    public Toast(Context mContext) {
        // Uses the application context so the toast holds no activity reference.
        this.context = mContext.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window never takes focus or touches, so input passes through to the app underneath.
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        this.layoutParams.format = PixelFormat.TRANSLUCENT;
        this.layoutParams.windowAnimations = android.R.style.Animation_Toast;
        // With BOTTOM gravity, this places the toast 64 dp above the bottom edge.
        this.layoutParams.y = dpToPx(this.context, 64);
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        this.layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }

    static void dequeueNext() {
        showNextInQueue();
    }

    private static void showNextInQueue() {
        // Peeks rather than polls, so the toast stays queued while it is shown.
        Toast toast = pendingToasts.peek();
        if (toast == null) {
            showingCount.decrementAndGet();
        } else {
            handler.post(toast.showRunnable);
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 64 dp at density 2.75 gives 176 +
     * 0.5, stored as 176.
     */
    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void removeView() {
        if (view != null) {
            if (view.getParent() != null) {
                windowManager.removeView(view);
                // The queue head advances only when a window was actually removed.
                pendingToasts.poll();
            }
            // Cleared so this toast can't be shown again.
            view = null;
        }
    }

    private void addView() {
        if (view != null) {
            // Detaches the view first so adding the same view twice can't fail.
            if (view.getParent() != null) {
                windowManager.removeView(view);
            }
            windowManager.addView(view, layoutParams);
        }
    }
}
