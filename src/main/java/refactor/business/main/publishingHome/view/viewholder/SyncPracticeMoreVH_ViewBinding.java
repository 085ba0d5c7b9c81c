/*
 * Wires a SyncPracticeMoreVH to its row. The constructor finds the label and the two arrow images
 * by id in the source view and assigns them, failing if any is missing or of the wrong type.
 * unbind nulls them, and a second unbind throws because target was already cleared.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SyncPracticeMoreVH_ViewBinding implements Unbinder {
    private SyncPracticeMoreVH target;

    public SyncPracticeMoreVH_ViewBinding(SyncPracticeMoreVH target, View source) {
        this.target = target;

        target.mTvClickExpand = Utils.findRequiredViewAsType(source, R.id.tv_click_expand, "field 'mTvClickExpand'", TextView.class);
        target.mImgArrowExpand = Utils.findRequiredViewAsType(source, R.id.img_arrow_expand, "field 'mImgArrowExpand'", ImageView.class);
        target.mImgArrowPutAway = Utils.findRequiredViewAsType(source, R.id.img_arrow_put_away, "field 'mImgArrowPutAway'", ImageView.class);
    }

    @Override
    public void unbind() {
        SyncPracticeMoreVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClickExpand = null;
        target.mImgArrowExpand = null;
        target.mImgArrowPutAway = null;
    }
}
