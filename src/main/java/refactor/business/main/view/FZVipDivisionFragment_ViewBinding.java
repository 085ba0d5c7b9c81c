/*
 * Looks up the four view fields of FZVipDivisionFragment in the inflated layout and nulls them
 * again on unbind. The fragment creates it through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipDivisionFragment_ViewBinding implements Unbinder {
    private FZVipDivisionFragment target;

    public FZVipDivisionFragment_ViewBinding(FZVipDivisionFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view has the wrong type; the quoted field
        // name goes into that message.
        target.mLayoutModuleRoot = Utils.findRequiredViewAsType(source, R.id.layout_module_root, "field 'mLayoutModuleRoot'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FZVipDivisionFragment target = this.target;
        // A second unbind throws, so each binding may be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means a repeated call fails here instead of touching the
        // fragment again.
        this.target = null;

        target.mLayoutModuleRoot = null;
        target.mScrollView = null;
        target.mLayoutRefresh = null;
        target.mLayoutContent = null;
    }
}
