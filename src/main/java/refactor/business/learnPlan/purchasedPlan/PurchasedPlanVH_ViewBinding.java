/*
 * Butter Knife binding for PurchasedPlanVH. It looks up the row's cover, title and time views by
 * id, assigns them to the holder, and clears them again on unbind.
 */
package refactor.business.learnPlan.purchasedPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PurchasedPlanVH_ViewBinding implements Unbinder {
    private PurchasedPlanVH target;

    public PurchasedPlanVH_ViewBinding(PurchasedPlanVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view has
        // another type, so the row layout must contain all three ids.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'mTvPlanTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchasedPlanVH target = this.target;
        // unbind may run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are cleared so the holder no longer points at the row views.
        target.mImgCover = null;
        target.mTvPlanTitle = null;
        target.mTvTime = null;
    }
}
