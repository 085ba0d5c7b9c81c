/*
 * Binds the title holder's text view from its inflated view and nulls it on unbind.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class BottomListDialog$TitleVH_ViewBinding implements Unbinder {
    private BottomListDialog.TitleVH target;

    public BottomListDialog$TitleVH_ViewBinding(BottomListDialog.TitleVH target, View source) {
        this.target = target;

        target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomListDialog.TitleVH target = this.target;
        // Clearing target before the field makes a repeated unbind fail fast instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDialogTitle = null;
    }
}
