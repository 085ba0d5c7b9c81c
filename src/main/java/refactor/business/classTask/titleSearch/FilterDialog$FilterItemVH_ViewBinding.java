/*
 * Binds the single name TextView of a filter item row: the constructor finds tv_name in the row
 * and stores it in the holder, and unbind clears it again.
 */
package refactor.business.classTask.titleSearch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FilterDialog$FilterItemVH_ViewBinding implements Unbinder {
    private FilterDialog.FilterItemVH target;

    public FilterDialog$FilterItemVH_ViewBinding(FilterDialog.FilterItemVH target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterDialog.FilterItemVH target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
    }
}
