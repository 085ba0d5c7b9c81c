/*
 * Binds mLayoutRoot on top of the progress bar and no-more text bound by the parent binding.
 * unbind clears the subclass field first and then delegates to the parent; a second unbind throws
 * here before reaching the parent.
 */
package refactor.common.baseUi;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMoreViewBlackVerticalVH_ViewBinding extends FZMoreViewHolder_ViewBinding {
    private FZMoreViewBlackVerticalVH target;

    public FZMoreViewBlackVerticalVH_ViewBinding(FZMoreViewBlackVerticalVH target, View source) {
        // The parent constructor runs first, so the base fields are bound before mLayoutRoot.
        super(target, source);
        this.target = target;

        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.mLayoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        FZMoreViewBlackVerticalVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRoot = null;

        super.unbind();
    }
}
