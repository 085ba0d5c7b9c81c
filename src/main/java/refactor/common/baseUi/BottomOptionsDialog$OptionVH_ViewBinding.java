/*
 * Binds the option holder's divider and label from its inflated view and clears them on unbind.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BottomOptionsDialog$OptionVH_ViewBinding implements Unbinder {
    private BottomOptionsDialog.OptionVH target;

    public BottomOptionsDialog$OptionVH_ViewBinding(BottomOptionsDialog.OptionVH target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw, with the quoted field name in the message.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'mTvOption'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomOptionsDialog.OptionVH target = this.target;
        // Throws if called twice, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mTvOption = null;
    }
}
