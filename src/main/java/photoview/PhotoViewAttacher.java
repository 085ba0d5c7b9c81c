package photoview;

import android.view.View;

/**
 * The repackaged PhotoView's listener types (the app's copy of PhotoView 1.x), as its screens use them.
 */
public class PhotoViewAttacher {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
