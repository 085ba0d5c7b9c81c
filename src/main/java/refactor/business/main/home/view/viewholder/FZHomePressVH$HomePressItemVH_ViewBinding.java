/*
 * Connects a press item holder to its layout. The constructor finds the cover image, title and tag
 * views in the given source view and stores them in the holder's fields, and unbind clears those
 * fields again.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomePressVH$HomePressItemVH_ViewBinding implements Unbinder {
    private FZHomePressVH.HomePressItemVH target;

    public FZHomePressVH$HomePressItemVH_ViewBinding(FZHomePressVH.HomePressItemVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // given class, so a layout that no longer matches fails here when the holder is bound.
        target.mImgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'mImgBg'", ImageView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FZHomePressVH.HomePressItemVH target = this.target;
        // A second unbind call is rejected because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBg = null;
        target.mTextTitle = null;
        target.mTvTag = null;
    }
}
