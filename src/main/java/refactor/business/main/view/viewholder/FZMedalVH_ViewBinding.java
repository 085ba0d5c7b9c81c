/*
 * Binds FZMedalVH's single image view by id, and unbind() clears it. unbind() may run only once,
 * and a second call throws.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMedalVH_ViewBinding implements Unbinder {
    private FZMedalVH target;

    public FZMedalVH_ViewBinding(FZMedalVH target, View source) {
        this.target = target;

        // This throws at binding time if img_medal is missing from the layout or is not an
        // ImageView.
        target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZMedalVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgMedal = null;
    }
}
