/*
 * Wires MedalVH's two view fields to views found by id in the row layout, and clears them on
 * unbind. The fields are package-private, so this same-package class can assign them directly.
 */
package refactor.business.sign.calendar.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class MedalVH_ViewBinding implements Unbinder {
    private MedalVH target;

    public MedalVH_ViewBinding(MedalVH target, View source) {
        this.target = target;

        target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
        target.mTvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'mTvMedal'", TextView.class);
    }

    @Override
    public void unbind() {
        MedalVH target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgMedal = null;
        target.mTvMedal = null;
    }
}
