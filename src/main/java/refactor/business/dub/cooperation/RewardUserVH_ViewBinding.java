/*
 * Butter Knife binding that fills the single image field of RewardUserVH from source and clears it
 * on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package refactor.business.dub.cooperation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class RewardUserVH_ViewBinding implements Unbinder {
    private RewardUserVH target;

    public RewardUserVH_ViewBinding(RewardUserVH target, View source) {
        this.target = target;

        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'mImgHead'", ImageView.class);
    }

    @Override
    public void unbind() {
        RewardUserVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so any later call hits the guard above.
        this.target = null;

        target.mImgHead = null;
    }
}
