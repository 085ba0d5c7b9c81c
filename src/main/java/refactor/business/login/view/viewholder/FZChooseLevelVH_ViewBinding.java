/*
 * Fills each view field of FZChooseLevelVH from the item layout by id, checking each view's type,
 * and clears those fields again on unbind.
 */
package refactor.business.login.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZChooseLevelVH_ViewBinding implements Unbinder {
    private FZChooseLevelVH target;

    public FZChooseLevelVH_ViewBinding(FZChooseLevelVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvLevelRight = Utils.findRequiredViewAsType(source, R.id.tv_level_right, "field 'mTvLevelRight'", TextView.class);
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
        target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
        target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'mRightLayout'", LinearLayout.class);
        target.mTvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'mTvDifficulty'", TextView.class);
    }

    @Override
    public void unbind() {
        FZChooseLevelVH target = this.target;
        // Unbinding twice throws. The first call drops the holder reference and then nulls every
        // field, so the holder no longer holds the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLevel = null;
        target.mTvLevelRight = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.mRightLayout = null;
        target.mTvDifficulty = null;
    }
}
