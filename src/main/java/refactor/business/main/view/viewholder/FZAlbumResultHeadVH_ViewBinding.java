/*
 * Looks up the required layout_root ViewGroup for FZAlbumResultHeadVH by id and clears it again in
 * unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZAlbumResultHeadVH_ViewBinding implements Unbinder {
    private FZAlbumResultHeadVH target;

    public FZAlbumResultHeadVH_ViewBinding(FZAlbumResultHeadVH target, View source) {
        this.target = target;

        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root,
                "field 'mLayoutRoot'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        FZAlbumResultHeadVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutRoot = null;
    }
}
