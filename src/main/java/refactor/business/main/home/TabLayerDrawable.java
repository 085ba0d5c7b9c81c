package refactor.business.main.home;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Tab icon of several layers that ignores outside tinting.
 */
public class TabLayerDrawable extends LayerDrawable {
    public TabLayerDrawable(Drawable[] layers) {
        super(layers);
    }

    // Color filters are ignored so the layers keep their own colors
    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
    }

    // Tinting is ignored for the same reason
    @Override
    public void setTint(int tintColor) {
    }
}
