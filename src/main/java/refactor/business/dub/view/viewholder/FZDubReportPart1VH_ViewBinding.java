/*
 * Finds the report layout's four views by id, checks each against its expected class, and stores
 * them in the holder's fields. Any missing id or wrong view type throws during construction.
 * unbind clears the fields and may run only once.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDubReportPart1VH_ViewBinding implements Unbinder {
    private FZDubReportPart1VH target;

    public FZDubReportPart1VH_ViewBinding(FZDubReportPart1VH target, View source) {
        this.target = target;
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'mLayoutInfo'", LinearLayout.class);
        target.mTextAccuracy = Utils.findRequiredViewAsType(source, R.id.textAccuracy, "field 'mTextAccuracy'", TextView.class);
        target.mTextFluency = Utils.findRequiredViewAsType(source, R.id.textFluency, "field 'mTextFluency'", TextView.class);
        target.mTextIntegrity = Utils.findRequiredViewAsType(source, R.id.textIntegrity, "field 'mTextIntegrity'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled, which marks the
        // binding as released.
        FZDubReportPart1VH target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Dropping the view references means the holder no longer keeps the old layout reachable.
        target.mLayoutInfo = null;
        target.mTextAccuracy = null;
        target.mTextFluency = null;
        target.mTextIntegrity = null;
    }
}
