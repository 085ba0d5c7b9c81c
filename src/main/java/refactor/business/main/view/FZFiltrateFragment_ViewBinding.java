/*
 * Binds FZFiltrateFragment's three layout fields from the inflated root view and clears them again
 * on unbind.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFiltrateFragment_ViewBinding implements Unbinder {
    private FZFiltrateFragment target;

    public FZFiltrateFragment_ViewBinding(FZFiltrateFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or one of the wrong type, throws with the field
        // named in the message.
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        FZFiltrateFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutContent = null;
        target.mLayoutRoot = null;
        target.mScrollView = null;
    }
}
