package refactor.common.utils;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held (by its sensor) and reports when that changes between upright
 * (1) and sideways (2), while started.
 */
public class FZScreenDirectionUtils {

    public static final int DIRECTION_PORTRAIT = 1;
    public static final int DIRECTION_LANDSCAPE = 2;

    public interface ScreenDirectionChangedListener {
        void onDirectionChanged(int direction);
    }

    private OrientationEventListener orientationListener;
    private int direction;

    public void start(Context context, final ScreenDirectionChangedListener listener) {
        stop();
        direction = 0;
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                int current = directionOf(degrees);
                if (current != 0 && current != direction) {
                    direction = current;
                    listener.onDirectionChanged(current);
                }
            }
        };
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void stop() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    /**
     * Upright within 30 degrees of 0 or 180, sideways within 30 degrees of 90 or 270, else 0.
     */
    static int directionOf(int degrees) {
        int d = degrees % 180;
        if (d <= 30 || d >= 150) {
            return DIRECTION_PORTRAIT;
        }
        if (d >= 60 && d <= 120) {
            return DIRECTION_LANDSCAPE;
        }
        return 0;
    }
}
