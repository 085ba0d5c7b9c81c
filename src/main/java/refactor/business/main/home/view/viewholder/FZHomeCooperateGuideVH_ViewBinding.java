/*
 * Binds the required guideCooperate layout from the source view into the holder, failing with a
 * message naming the field if it is missing. unbind nulls it and clears the target, so a second
 * unbind throws IllegalStateException.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeCooperateGuideVH_ViewBinding implements Unbinder {
    private FZHomeCooperateGuideVH target;

    public FZHomeCooperateGuideVH_ViewBinding(FZHomeCooperateGuideVH target, View source) {
        this.target = target;

        target.guideCooperate = Utils.findRequiredViewAsType(source, R.id.guideCooperate, "field 'guideCooperate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FZHomeCooperateGuideVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideCooperate = null;
    }
}
