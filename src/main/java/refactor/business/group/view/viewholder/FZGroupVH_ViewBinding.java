/*
 * Points FZGroupVH's image, text and divider fields at views found by id and type in the row.
 * Clicks on the add view go to onViewClicked with the clicked view, whose id that method switches
 * on. unbind nulls the fields, detaches the click listener and releases the add view.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupVH_ViewBinding implements Unbinder {
    private FZGroupVH target;

    /**
     * Held only so unbind can detach its listener; the holder itself has no field for the add
     * view.
     */
    private View viewAdd;

    public FZGroupVH_ViewBinding(final FZGroupVH target, View source) {
        this.target = target;

        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvWeekLiveness = Utils.findRequiredViewAsType(source, R.id.tv_week_liveness, "field 'mTvWeekLiveness'", TextView.class);
        // The divider is looked up as a plain View without a type check, matching the holder's
        // View field.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvHotTag = Utils.findRequiredViewAsType(source, R.id.tv_hot_tag, "field 'mTvHotTag'", TextView.class);
        viewAdd = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        // The debouncing listener filters out clicks that arrive in quick succession, so a double
        // tap makes one join request.
        viewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZGroupVH target = this.target;
        // Unbinding twice throws IllegalStateException, because target was nulled by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgHead = null;
        target.mTvName = null;
        target.mTvIntroduce = null;
        target.mTvLimit = null;
        target.mTvWeekLiveness = null;
        target.mViewLine = null;
        target.mTvHotTag = null;

        viewAdd.setOnClickListener(null);
        viewAdd = null;

    }
}
