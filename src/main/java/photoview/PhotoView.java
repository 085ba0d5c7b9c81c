package photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's repackaged PhotoView (1.x): the served library's zoomable image view, taking this
 * package's tap listener.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public void setOnViewTapListener(final PhotoViewAttacher.OnViewTapListener listener) {
        super.setOnViewTapListener(listener == null ? null : listener::onViewTap);
    }
}
