/*
 * Binds the icon, title, count and root layout views that FZHomeChannelItemVH uses, and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, which throws when the layout lacks that
 * id or holds a different view type.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * 频道子视图
 */

public class FZHomeChannelItemVH_ViewBinding implements Unbinder {
    private FZHomeChannelItemVH target;

    public FZHomeChannelItemVH_ViewBinding(FZHomeChannelItemVH target, View source) {
        this.target = target;

        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        FZHomeChannelItemVH target = this.target;
        // A null target means unbind already ran once, so a repeat call throws instead of
        // returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIcon = null;
        target.mTvTitle = null;
        target.mNumber = null;
        target.mRootLayout = null;
    }
}
