/*
 * A variant of FZShowSignVH that supplies its own layout and its own rounded-corner transform for
 * images.
 */
package refactor.business.main.home.view.viewholder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.plan.helper.GlideLimitRoundTransform;

public class FZShowSignIPadVH extends FZShowSignVH {

    public FZShowSignIPadVH(Callback callback) {
        super(callback);
    }

    @Override
    protected GlideLimitRoundTransform createRoundTransform() {
        // The radius is 6 converted through dip2px for this context.
        GlideLimitRoundTransform transform = new GlideLimitRoundTransform(mContext, FZUtils.dip2px(mContext, 6));
        // Each of the four corner flags is set to false on this transform before it is returned.
        transform.setCorners(false, false, false, false);
        return transform;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_show_sign_ipad;
    }
}
