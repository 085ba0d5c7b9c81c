/*
 * Links FZPurchasedCollationItemVH's fields to views found by id in the inflated row, and clears
 * them again on unbind. Each lookup is required, so a layout that lacks one of the four ids fails
 * at construction.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPurchasedCollationItemVH_ViewBinding implements Unbinder {
    private FZPurchasedCollationItemVH target;

    public FZPurchasedCollationItemVH_ViewBinding(FZPurchasedCollationItemVH target, View source) {
        this.target = target;

        // findRequiredView is enough for the line because the field is a plain View and needs no
        // cast.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        FZPurchasedCollationItemVH target = this.target;
        // A second unbind throws, since the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mImgCover = null;
        target.mTvTitle = null;
        target.mTvTime = null;
    }
}
