/*
 * Assigns the fragment's four bound view fields from the inflated layout and clears them on
 * unbind. Each lookup fails with an error naming the field if the id is missing or the view has
 * the wrong type.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSeriesListFragment_ViewBinding implements Unbinder {
    private FZSeriesListFragment target;

    public FZSeriesListFragment_ViewBinding(FZSeriesListFragment target, View source) {
        this.target = target;

        target.mSwipeListView = Utils.findRequiredViewAsType(source, R.id.mSwipeListView, "field 'mSwipeListView'", RecyclerView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Kept as a plain View, so only presence is checked, no type.
        target.dividerToolbar = Utils.findRequiredView(source, R.id.divider_toolbar, "field 'dividerToolbar'");
    }

    @Override
    public void unbind() {
        FZSeriesListFragment target = this.target;
        // The target is nulled first, so a second unbind fails here instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeListView = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.dividerToolbar = null;
    }
}
