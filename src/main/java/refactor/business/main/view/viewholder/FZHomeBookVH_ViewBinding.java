/*
 * Binds the five views that FZHomeBookVH needs. The constructor looks up each id under the given
 * source view and stores it, cast, in the holder's matching field, and unbind clears those fields
 * again. Butter Knife's findRequiredViewAsType throws when an id is missing or has the wrong type,
 * so the layout must contain all five views.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeBookVH_ViewBinding implements Unbinder {
    private FZHomeBookVH target;

    public FZHomeBookVH_ViewBinding(FZHomeBookVH target, View source) {
        this.target = target;

        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        FZHomeBookVH target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so a later unbind fails fast instead
        // of clearing them twice.
        this.target = null;

        target.mImgIcon = null;
        target.mTvTitle = null;
        target.mTvMore = null;
        target.mImgCover = null;
        target.mTvTag = null;
    }
}
