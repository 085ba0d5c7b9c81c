package demo;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for the list players.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Takes a view out of its parent, so it can be added to another (a view has one parent).
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
