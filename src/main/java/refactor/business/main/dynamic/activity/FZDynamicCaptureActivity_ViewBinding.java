/*
 * Binds and clears the rootView field of FZDynamicCaptureActivity. The lookup fails when the id is
 * missing or is not a RelativeLayout.
 */
package refactor.business.main.dynamic.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDynamicCaptureActivity_ViewBinding implements Unbinder {
    private FZDynamicCaptureActivity target;

    public FZDynamicCaptureActivity_ViewBinding(FZDynamicCaptureActivity target, View source) {
        this.target = target;


        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FZDynamicCaptureActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rootView = null;
    }
}
