// Stand-in for pl.droidsonroids.gif:android-gif-drawable's GifTextView (the library's GIF decoder is native code
// that can't load on the JVM; see GifDrawable here): a TextView whose compound drawables given as resources are
// animated GifDrawables when they are GIFs, else the resources' own drawables.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;

public class GifTextView extends TextView {

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        setCompoundDrawablesWithIntrinsicBounds(drawable(left), drawable(top), drawable(right), drawable(bottom));
    }

    private Drawable drawable(int resId) {
        if (resId == 0) {
            return null;
        }
        GifDrawable gif = gifOrNull(getResources(), resId);
        return gif != null ? gif : getResources().getDrawable(resId, getContext().getTheme());
    }

    /** The resource as a GifDrawable, or null where it is no GIF (the library reads raw, drawable and mipmap ones). */
    static GifDrawable gifOrNull(Resources res, int resId) {
        try {
            String type = res.getResourceTypeName(resId);
            if (type.equals("raw") || type.equals("drawable") || type.equals("mipmap")) {
                return new GifDrawable(res, resId);
            }
        } catch (IOException | Resources.NotFoundException ignored) {
            // not a GIF
        }
        return null;
    }
}
