package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Binds FZHotSearchRecommendVH's five views. Each id must exist in the layout with the given type,
 * or binding throws an error that names the field.
 */
public class FZHotSearchRecommendVH_ViewBinding implements Unbinder {
    private FZHotSearchRecommendVH target;

    public FZHotSearchRecommendVH_ViewBinding(FZHotSearchRecommendVH target, View source) {
        this.target = target;

        target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.pbRefresh = Utils.findRequiredViewAsType(source, R.id.pb_refresh, "field 'pbRefresh'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FZHotSearchRecommendVH target = this.target;
        // Unbinding twice throws. Bindings are cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view references so the holder no longer keeps the views alive.
        target.rvRecommendList = null;
        target.tvTitle = null;
        target.mLayoutTitle = null;
        target.tvRefresh = null;
        target.pbRefresh = null;
    }
}
