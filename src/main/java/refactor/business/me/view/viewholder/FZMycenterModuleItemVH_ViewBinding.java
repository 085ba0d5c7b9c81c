/*
 * Binds the two views of the module item holder: the constructor looks up the image and the title
 * by id in the inflated row and writes them into the holder's fields, and unbind clears them
 * again.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMycenterModuleItemVH_ViewBinding implements Unbinder {
    private FZMycenterModuleItemVH target;

    public FZMycenterModuleItemVH_ViewBinding(FZMycenterModuleItemVH target, View source) {
        this.target = target;

        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imgImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FZMycenterModuleItemVH target = this.target;
        // A second unbind fails fast here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.tvTitle = null;
    }
}
