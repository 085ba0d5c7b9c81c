/*
 * Fills the five view fields of a filter group row from its layout and clears them again on
 * unbind. Every lookup is required, so a missing id in the row layout fails in this constructor
 * instead of leaving a null field for updateView. unbind nulls target first, so a second call
 * throws.
 */
package refactor.business.classTask.titleSearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FilterDialog$FilterVH_ViewBinding implements Unbinder {
    private FilterDialog.FilterVH target;

    public FilterDialog$FilterVH_ViewBinding(FilterDialog.FilterVH target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
        // view_line and layout_name are bound as plain View because the holder only changes the
        // visibility of one and sets a click listener on the other.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mLayoutName = Utils.findRequiredView(source, R.id.layout_name, "field 'mLayoutName'");
    }

    @Override
    public void unbind() {
        FilterDialog.FilterVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mImgArrow = null;
        target.mRvCategory = null;
        target.mViewLine = null;
        target.mLayoutName = null;
    }
}
