/*
 * Looks up FZTopicDiscussVH's spacer, switch bar and content container by id when the holder is
 * bound, and nulls them in unbind.
 */
package refactor.business.circle.topic.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTopicDiscussVH_ViewBinding implements Unbinder {
    private FZTopicDiscussVH target;

    public FZTopicDiscussVH_ViewBinding(FZTopicDiscussVH target, View source) {
        this.target = target;

        // viewHold stays a plain View, while the other two are checked as ViewGroup, so a
        // non-group view at those ids fails here.
        target.viewHold = Utils.findRequiredView(source, R.id.view_hold, "field 'viewHold'");
        target.laySwitch = Utils.findRequiredViewAsType(source, R.id.lay_top_switch, "field 'laySwitch'", ViewGroup.class);
        target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        FZTopicDiscussVH target = this.target;
        // Target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHold = null;
        target.laySwitch = null;
        target.layContent = null;
    }
}
