/*
 * Points FZGroupTagVH's single text field at the view with id group_tag, and nulls it on unbind.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupTagVH_ViewBinding implements Unbinder {
    private FZGroupTagVH target;

    public FZGroupTagVH_ViewBinding(FZGroupTagVH target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.group_tag, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FZGroupTagVH target = this.target;
        // A second unbind throws IllegalStateException, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
    }
}
