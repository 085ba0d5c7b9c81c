/*
 * Cycles a play icon through three frames every 300 ms to mark the dub show that is currently
 * playing. One shared instance drives at most one ImageView at a time. start stops any running
 * cycle and takes over the new view, while stop clears the view and drops the handler with its
 * pending messages. Each handled message sets a frame and schedules the next one, so the loop runs
 * until stop is called.
 */
package refactor.business.learn.view.viewholder;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.fz.peiyin.R;

/**
 * 一个简单的控制器，用于播放配音秀列表的播放动画
 * 注意，在一个界面中，最多只能有一个动画在播放
 */

public class FZFmShowDubItemAnimController {

    private static FZFmShowDubItemAnimController instance;
    /**
     * Counts the frames shown, and frameIndex % 3 picks the icon. stop does not reset it, so a
     * restart continues from the next frame in the cycle.
     */
    private int frameIndex;
    /**
     * Created on demand in start and discarded in stop.
     */
    private Handler handler;
    private ImageView imageView;

    private FZFmShowDubItemAnimController() {
    }

    public static FZFmShowDubItemAnimController getInstance() {
        if (instance == null) {
            synchronized (FZFmShowDubItemAnimController.class) {
                instance = new FZFmShowDubItemAnimController();
            }
        }
        return instance;
    }

    private void initHandler() {
        // Handler(Callback) uses the looper of the calling thread, so start must be called on a
        // thread that has one, such as the main thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 100 is the only one handled. When imageView is null no next message is
                // posted, which ends the loop.
                if (msg.what == 100) {
                    if (imageView != null) {
                        switch (frameIndex % 3) {
                            case 0:
                                imageView.setImageResource(R.drawable.ic_play_white_one);
                                break;
                            case 1:
                                imageView.setImageResource(R.drawable.ic_play_white_two);
                                break;
                            case 2:
                                imageView.setImageResource(R.drawable.ic_play_white_three);
                                break;
                        }
                        frameIndex++;
                        handler.sendEmptyMessageDelayed(100, 300);
                    }

                }
                // Returning false lets the handler's own handleMessage run as well.
                return false;
            }
        });
    }

    public void stop() {
        imageView = null;
        if (handler != null) {
            // Removing every pending message ensures no queued frame reaches a view after it has
            // been stopped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * Stops only when the given view is the one animating, so a recycled row that is not playing
     * cannot stop another row's animation. Returns whether it stopped.
     */
    public boolean stopIfShowing(ImageView imgPlay) {
        if (imageView != null && imageView == imgPlay) {
            stop();
            return true;
        }
        return false;
    }

    public void start(ImageView imgPlay) {
        stop();
        imageView = imgPlay;
        if (handler == null) {
            initHandler();
        }
        // The first frame appears after 300 ms, not immediately.
        handler.sendEmptyMessageDelayed(100, 300);
    }
}
