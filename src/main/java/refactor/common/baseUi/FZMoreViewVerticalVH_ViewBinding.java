/*
 * Adds mLayoutRoot to the parent binding's fields. unbind nulls it first and then runs the parent
 * unbind, which clears the progress bar and no-more text.
 */
package refactor.common.baseUi;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMoreViewVerticalVH_ViewBinding extends FZMoreViewHolder_ViewBinding {
    private FZMoreViewVerticalVH target;

    public FZMoreViewVerticalVH_ViewBinding(FZMoreViewVerticalVH target, View source) {
        super(target, source);
        this.target = target;

        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.mLayoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        FZMoreViewVerticalVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRoot = null;

        // Parent cleanup runs last so the base fields are released after the subclass field.
        super.unbind();
    }
}
