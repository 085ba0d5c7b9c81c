/*
 * Binds the option holder's divider and its three option rows from the inflated view, and clears
 * them again on unbind.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BottomListDialog$OptionVH_ViewBinding implements Unbinder {
    private BottomListDialog.OptionVH target;

    public BottomListDialog$OptionVH_ViewBinding(BottomListDialog.OptionVH target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field in that error.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mOption1 = Utils.findRequiredViewAsType(source, R.id.option_1, "field 'mOption1'", LinearLayout.class);
        target.mOption2 = Utils.findRequiredViewAsType(source, R.id.option_2, "field 'mOption2'", LinearLayout.class);
        target.mOption3 = Utils.findRequiredViewAsType(source, R.id.option_3, "field 'mOption3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BottomListDialog.OptionVH target = this.target;
        // A second unbind throws, because target is nulled on the first call and this check then
        // sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mOption1 = null;
        target.mOption2 = null;
        target.mOption3 = null;
    }
}
