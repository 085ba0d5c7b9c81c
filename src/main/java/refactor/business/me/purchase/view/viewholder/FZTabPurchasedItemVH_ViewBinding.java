/*
 * Connects FZTabPurchasedItemVH's divider, title and count fields to views found by id, and clears
 * them on unbind. A missing id fails at construction.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTabPurchasedItemVH_ViewBinding implements Unbinder {
    private FZTabPurchasedItemVH target;

    public FZTabPurchasedItemVH_ViewBinding(FZTabPurchasedItemVH target, View source) {
        this.target = target;

        // The divider is bound as a plain View, so no type cast is checked.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    }

    @Override
    public void unbind() {
        FZTabPurchasedItemVH target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewLine = null;
        target.textTitle = null;
        target.textNum = null;
    }
}
