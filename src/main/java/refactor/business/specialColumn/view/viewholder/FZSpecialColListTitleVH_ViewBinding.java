/*
 * Finds the title row's TextView by id and stores it on the holder, failing with the quoted field
 * name if the layout lacks it; unbind clears that field and the target, and throws if called
 * again.
 */
package refactor.business.specialColumn.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSpecialColListTitleVH_ViewBinding implements Unbinder {
    private FZSpecialColListTitleVH target;

    public FZSpecialColListTitleVH_ViewBinding(FZSpecialColListTitleVH target, View source) {
        this.target = target;

        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    }

    @Override
    public void unbind() {
        FZSpecialColListTitleVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
    }
}
