/*
 * Links the five view fields of WarmUpBeginActivity to their views by id and clears them again
 * through ButterKnife's Unbinder contract.
 */
package refactor.business.learnPlan.learnPlanTest.warmUp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class WarmUpBeginActivity_ViewBinding implements Unbinder {
    private WarmUpBeginActivity target;

    public WarmUpBeginActivity_ViewBinding(WarmUpBeginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or holds another view type, and the quoted field
        // name goes into that error message.
        target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
        target.mTvWarmUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_warm_up_title, "field 'mTvWarmUpTitle'", TextView.class);
        target.mTvWarmUpDescription = Utils.findRequiredViewAsType(source, R.id.tv_warm_up_description, "field 'mTvWarmUpDescription'", TextView.class);
        target.mTvWarmUp = Utils.findRequiredViewAsType(source, R.id.tv_warm_up, "field 'mTvWarmUp'", TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        WarmUpBeginActivity target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields ties the one-time rule to the reset that follows.
        this.target = null;

        target.mImgClose = null;
        target.mTvWarmUpTitle = null;
        target.mTvWarmUpDescription = null;
        target.mTvWarmUp = null;
        target.mLayoutRoot = null;
    }
}
