/*
 * Shows a notification banner in its own overlay window pinned to the top of the screen, then
 * takes it down again. show builds the view from a NotifyMessageBean, adds it through the
 * WindowManager, slides it down into place, may vibrate, and posts a delayed handler message that
 * later hides it. The touch listener shares state with that timer: a press cancels the pending
 * message. Release then either swipes the banner away, treats the press as a tap on the content,
 * or restores the banner and re-posts the message. Taps on the more button and on the content are
 * reported through ClickListener.
 */
package com.fz.module.dub.notify;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;

public class NotifyMessageWindow implements View.OnTouchListener {
    private Context context;

    private String title;

    /**
     * Static, so turning vibration off affects every window instance, not just this one.
     */
    public static boolean vibrateEnabled = true;

    private Vibrator vibrator;

    private LoaderOptions loaderOptions;

    /**
     * Bound to the looper of the thread that creates this window, so the delayed dismissals run on
     * that thread. Code 1001 animates the banner away; 1000 removes it at once.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                slideOut();
            } else if (msg.what == 1000) {
                // hide message
                removeWindow();
            }
        }

    };


    private WindowManager windowManager;
    private LinearLayout windowView;

    /**
     * Raw screen Y at the last ACTION_DOWN; drag distance is measured from here.
     */
    private int touchStartY;
    private long touchDownTime;
    private long touchUpTime;
    /**
     * Code of the dismissal message currently scheduled (1000 or 1001), kept so touches can cancel
     * and later re-post the same kind of dismissal.
     */
    private int pendingAction;

    private ClickListener clickListener;

    public NotifyMessageWindow(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // The placeholder and the error image use the same colour resource; the icon is
        // center-cropped, rounded and given a 6dp border converted to pixels.
        loaderOptions = new LoaderOptions()
                .setPlaceholderResId(R.color.c7)
                .setErrorResId(R.color.c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(this.context, 6));
    }

    private void slideOut() {
        // Does nothing unless the banner is attached, so a timer that fires after the banner was
        // already removed has no effect.
        if (windowView != null && windowView.getParent() != null) {
            // Animates from wherever a drag left the banner to fully above the top edge (minus its
            // measured height) over 600 ms, and detaches the window when that ends.
            ObjectAnimator animator = ObjectAnimator.ofFloat(windowView, "translationY", windowView.getTranslationY(),
                    -windowView.getMeasuredHeight());
            animator.setDuration(600);
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeWindow();
                    animator.cancel();
                }
            });
        }
    }

    private void buildWindow(NotifyMessageBean bean) {
        title = bean.getTitle();
        // A new container is created on each call and replaces the previous reference.
        windowView = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        windowView.setLayoutParams(params);

        View rootView = View.inflate(context, R.layout.module_dub_window_title_notify, null);
        windowView.addView(rootView);
        windowView.setOnTouchListener(this);

        ImageView notifyImage = rootView.findViewById(R.id.notifyImg);
        TextView notifyTitle = rootView.findViewById(R.id.notifyTitle);
        TextView notifySubTitle = rootView.findViewById(R.id.notifySubTitle);
        TextView notifyMore = rootView.findViewById(R.id.notifyMore);

        ImageLoader.getInstance().display(notifyImage, loaderOptions.setUrl(bean.getIcon()));
        notifyTitle.setText(bean.getTitle());
        notifySubTitle.setText(bean.getContent());

        notifyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMoreClick();
            }
        });

        // Measuring with UNSPECIFIED specs before attaching gives the banner's natural height,
        // which sets the window height below and the slide distance in slideIn and slideOut.
        windowView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        android.view.WindowManager.LayoutParams layoutParams = new android.view
                .WindowManager.LayoutParams();
        // Not touch-modal lets touches outside the banner reach the app beneath; not focusable
        // leaves key input and focus with the app; layout-in-screen positions the window against
        // the full screen.
        layoutParams.flags = android.view.WindowManager.LayoutParams
                .FLAG_NOT_TOUCH_MODAL
                | android.view.WindowManager.LayoutParams
                .FLAG_NOT_FOCUSABLE
                | android.view.WindowManager.LayoutParams
                .FLAG_LAYOUT_IN_SCREEN
                | android.view.WindowManager.LayoutParams
                .FLAG_FULLSCREEN;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays, while older versions
        // use TYPE_SYSTEM_ALERT. Either way the app needs the draw-over-other-apps permission, or
        // addView throws.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            layoutParams.type = android.view.WindowManager.LayoutParams
                    .TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Pinned to the top at x=0, y=0, with a translucent format so transparent areas show what
        // is below.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.alpha = 1;
        layoutParams.height = windowView.getMeasuredHeight();
        windowManager.addView(windowView, layoutParams);
    }

    private void slideIn() {
        // Starts one full height above its resting place, so it slides down from off screen into
        // view over 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(windowView, "translationY", -windowView.getMeasuredHeight(), 0);
        animator.setDuration(600);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animator.cancel();
            }
        });
        FZLogger.log("TitleNotifyWindow", "show---" + title + "------>");
    }

    /**
     * close message
     */
    public void removeWindow() {
        // Guarded like slideOut, so a call after the slide-out finished, or a second call, does
        // not try to remove a view that is no longer attached.
        if (windowView != null && windowView.getParent() != null) {
            windowManager.removeView(windowView);
        }
        FZLogger.log("TitleNotifyWindow", "dismiss---" + title + "------>");
    }

    /**
     * unRead picks the dismissal: true keeps the banner for 3000 ms and then slides it out, false
     * removes it without animation after 1200 ms.
     */
    public void show(boolean unRead, NotifyMessageBean bean) {
        buildWindow(bean);
        slideIn();
        if (vibrateEnabled) {
            if (vibrator == null) {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            // Vibrates for 500 ms only on API 23 or later when VIBRATE is granted. Below 23 the
            // check short-circuits, so the device never vibrates and checkSelfPermission is not
            // reached on versions that lack it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                vibrator.vibrate(500);
            }
        }
        if (!unRead) {
            pendingAction = 1000;
            handler.sendEmptyMessageDelayed(1000, 1200);
        } else {
            pendingAction = 1001;
            handler.sendEmptyMessageDelayed(1001, 3000);
        }
    }

    public interface ClickListener {
        void onMoreClick();

        void onContentClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they do not shift as the banner itself
                // moves during the drag.
                touchStartY = (int) event.getRawY();
                touchDownTime = System.currentTimeMillis();
                // Stops the auto-dismiss while the finger is down; every exit path below either
                // closes the banner or re-posts the message.
                handler.removeMessages(pendingAction);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Only upward movement is applied; dragging downward leaves the banner at its
                // resting position.
                if (moveY - touchStartY < 0)
                    windowView.setTranslationY(moveY - touchStartY);
                break;
            case MotionEvent.ACTION_UP:
                touchUpTime = System.currentTimeMillis();
                // Example: down at raw Y 300 and up after moving to 180 gives translation -120,
                // beyond 100, so the banner slides out. Stopping at 250 gives -50, so it snaps
                // back and the dismissal is re-posted. A press with no upward movement that is
                // released within 1000 ms counts as a tap on the content.
                if (Math.abs(windowView.getTranslationY()) > 100) {
                    slideOut();
                } else if (windowView.getTranslationY() == 0 && (touchUpTime - touchDownTime < 1000)) {
                    removeWindow();
                    clickListener.onContentClick();
                } else {
                    windowView.setTranslationY(0);
                    // Re-posts the same dismissal code after 3000 ms, whether the original delay
                    // was 1200 or 3000.
                    handler.sendEmptyMessageDelayed(pendingAction, 3000);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also restores the position and restarts the timer.
                windowView.setTranslationY(0);
                handler.sendEmptyMessageDelayed(pendingAction, 3000);
                break;
        }
        return true;
    }
}
