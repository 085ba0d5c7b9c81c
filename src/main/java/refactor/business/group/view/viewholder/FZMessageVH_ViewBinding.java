/*
 * Points FZMessageVH's divider, icon, title and count badge fields at the views with matching ids
 * in the row. Binding fails at once with an exception if a required view is missing, and unbind
 * nulls all four fields.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMessageVH_ViewBinding implements Unbinder {
    private FZMessageVH target;

    public FZMessageVH_ViewBinding(FZMessageVH target, View source) {
        this.target = target;

        // The divider is fetched as an untyped View, while the other three are checked against
        // their widget class.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTextCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTextCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FZMessageVH target = this.target;
        // unbind may run only once: target is nulled on the first call, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mImgIcon = null;
        target.mTvTitle = null;
        target.mTextCount = null;
    }
}
