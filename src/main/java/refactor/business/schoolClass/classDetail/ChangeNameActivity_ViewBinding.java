/*
 * Fills ChangeNameActivity's mEtName from the layout's et_name view and clears it again on unbind.
 */
package refactor.business.schoolClass.classDetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;

    public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
        this.target = target;

        // Throws if et_name is missing or is not a ClearEditText.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ChangeNameActivity target = this.target;
        // A second unbind fails fast instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
    }
}
