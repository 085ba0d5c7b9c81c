/*
 * Connects each annotated field of the podium item holder to its view in the inflated layout,
 * looked up by id and checked against its type. unbind clears those references again. Every lookup
 * is required, so a layout missing one of these ids fails during binding, not later when the field
 * is used.
 */
package refactor.business.circle.rank.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZCircleRankHeaderItemVH_ViewBinding implements Unbinder {
    private FZCircleRankHeaderItemVH target;

    public FZCircleRankHeaderItemVH_ViewBinding(FZCircleRankHeaderItemVH target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ViewGroup.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
        target.textRankValue = Utils.findRequiredViewAsType(source, R.id.textRankValue, "field 'textRankValue'", TextView.class);
        // viewEmpty is declared as a plain View, so it is looked up without a type cast.
        target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
        target.tvLiveness = Utils.findRequiredViewAsType(source, R.id.tv_liveness, "field 'tvLiveness'", TextView.class);
        target.tvLivenessValue = Utils.findRequiredViewAsType(source, R.id.tv_liveness_value, "field 'tvLivenessValue'", TextView.class);
    }

    @Override
    public void unbind() {
        FZCircleRankHeaderItemVH target = this.target;
        // A second unbind throws instead of passing quietly, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before its fields are nulled, so this binding no longer
        // points at the holder.
        this.target = null;

        target.layoutRoot = null;
        target.imgAvatar = null;
        target.textRankValue = null;
        target.viewEmpty = null;
        target.textName = null;
        target.textRank = null;
        target.tvLiveness = null;
        target.tvLivenessValue = null;
    }
}
