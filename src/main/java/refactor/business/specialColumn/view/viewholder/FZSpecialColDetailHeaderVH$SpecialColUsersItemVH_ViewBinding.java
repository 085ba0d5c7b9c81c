/*
 * Connects a reward-user item holder to its inflated row: the constructor finds the avatar
 * ImageView by id and stores it on the holder, and unbind clears both that field and its own
 * target reference.
 */
package refactor.business.specialColumn.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSpecialColDetailHeaderVH$SpecialColUsersItemVH_ViewBinding implements Unbinder {
    private FZSpecialColDetailHeaderVH.SpecialColUsersItemVH target;

    public FZSpecialColDetailHeaderVH$SpecialColUsersItemVH_ViewBinding(FZSpecialColDetailHeaderVH.SpecialColUsersItemVH target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZSpecialColDetailHeaderVH.SpecialColUsersItemVH target = this.target;
        // A second unbind finds the target already cleared and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
    }
}
