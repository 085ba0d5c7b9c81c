/*
 * Points FZCreateGroupTagVH's title and grid fields at views found by id and type in the item, and
 * clears them again on unbind.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCreateGroupTagVH_ViewBinding implements Unbinder {
    private FZCreateGroupTagVH target;

    public FZCreateGroupTagVH_ViewBinding(FZCreateGroupTagVH target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    }

    @Override
    public void unbind() {
        FZCreateGroupTagVH target = this.target;
        // Unbind may run only once: target is nulled on the first call, so a second call throws.
        // The fields are cleared so the holder stops referencing the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mGridView = null;
    }
}
