/*
 * Binds the views of FZHotRecommendGroupVH by resource id and routes taps on the add button to its
 * onViewClicked. The constructor fills the holder's fields, and unbind() clears them again.
 * unbind() may run only once, because the first call drops the target.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHotRecommendGroupVH_ViewBinding implements Unbinder {
    private FZHotRecommendGroupVH target;
    private View addView;

    public FZHotRecommendGroupVH_ViewBinding(final FZHotRecommendGroupVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change fails at binding time rather than on first use.
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvWeekLiveness = Utils.findRequiredViewAsType(source, R.id.tv_week_liveness, "field 'mTvWeekLiveness'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        addView = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        // The debouncing listener filters rapid repeat taps before it forwards the tapped view to
        // the holder.
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FZHotRecommendGroupVH target = this.target;
        // A second unbind() call fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgHead = null;
        target.mTvName = null;
        target.mTvIntroduce = null;
        target.mTvLimit = null;
        target.mTvWeekLiveness = null;
        target.mViewLine = null;

        // Removing the listener drops the anonymous class's reference to the old target along with
        // the view reference.
        addView.setOnClickListener(null);
        addView = null;
    }
}
