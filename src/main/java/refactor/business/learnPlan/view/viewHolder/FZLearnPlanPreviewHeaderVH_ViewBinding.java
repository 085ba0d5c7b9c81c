/*
 * Binds the views of a learn-plan preview header holder. The constructor finds the background
 * image, title, description, join-count text and joined-people list inside the inflated source
 * view, and stores each one into the target's fields. unbind clears those fields again. The
 * constructor must run before the holder touches those fields, and unbind may run only once.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanPreviewHeaderVH_ViewBinding implements Unbinder {
    private FZLearnPlanPreviewHeaderVH target;

    public FZLearnPlanPreviewHeaderVH_ViewBinding(FZLearnPlanPreviewHeaderVH target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has a different type, and the
        // message names the field.
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", TextView.class);
        target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
        target.mRvJoinCount = Utils.findRequiredViewAsType(source, R.id.rv_join_person, "field 'mRvJoinCount'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZLearnPlanPreviewHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBg = null;
        target.textTitle = null;
        target.textDes = null;
        target.mTvJoinCount = null;
        target.mRvJoinCount = null;

        this.target = null;
    }
}
