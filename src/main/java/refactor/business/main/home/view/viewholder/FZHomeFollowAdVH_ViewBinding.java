/*
 * Looks up the five required views of the follow-ad row by id and assigns them to the holder's
 * fields, failing with a message naming the field if one is missing or of the wrong type. unbind
 * nulls all five and clears the target, so calling it twice throws IllegalStateException.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeFollowAdVH_ViewBinding implements Unbinder {
    private FZHomeFollowAdVH target;

    public FZHomeFollowAdVH_ViewBinding(FZHomeFollowAdVH target, View source) {
        this.target = target;

        target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
        target.mIvhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvhead'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'mImgAd'", ImageView.class);
        // The holder casts this container's layout params to RelativeLayout.LayoutParams, which
        // holds only while the layout places it inside a RelativeLayout.
        target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'mLayoutAd'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FZHomeFollowAdVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHead = null;
        target.mIvhead = null;
        target.mTvTitle = null;
        target.mImgAd = null;
        target.mLayoutAd = null;
    }
}
