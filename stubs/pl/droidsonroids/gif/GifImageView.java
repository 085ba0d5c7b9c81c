// Stand-in for pl.droidsonroids.gif:android-gif-drawable's GifImageView (the library's GIF decoder is native code
// that can't load on the JVM; see GifDrawable here): an ImageView that shows a GIF resource or URI as an animated
// GifDrawable, and any other image as ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        GifDrawable gif = GifTextView.gifOrNull(getResources(), resId);
        if (gif != null) {
            setImageDrawable(gif);
        } else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        if (uri != null) {
            try {
                setImageDrawable(new GifDrawable(getContext().getContentResolver(), uri));
                return;
            } catch (IOException ignored) {
                // not a GIF: shown as ImageView shows it
            }
        }
        super.setImageURI(uri);
    }
}
