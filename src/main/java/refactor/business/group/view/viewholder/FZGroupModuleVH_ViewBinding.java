/*
 * Points FZGroupModuleVH's title, list container, see-more link and two divider fields at views
 * found by id in the item. Clicks on the see-more link are routed to the holder's onClick. unbind
 * clears those fields, removes the click listener and drops the held link view.
 */
package refactor.business.group.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupModuleVH_ViewBinding implements Unbinder {
    private FZGroupModuleVH target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View viewSeeMore;

    public FZGroupModuleVH_ViewBinding(final FZGroupModuleVH target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLlGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mLlGroupList'", LinearLayout.class);
        viewSeeMore = Utils.findRequiredView(source, R.id.tv_see_more, "field 'mTvSeeMore' and method 'onClick'");
        target.mTvSeeMore = Utils.castView(viewSeeMore, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
        // The debouncing listener filters out repeated clicks that arrive in quick succession, so
        // a double tap calls onClick once.
        viewSeeMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mLine1 = Utils.findRequiredView(source, com.fz.peiyin.R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    }

    @Override
    public void unbind() {
        FZGroupModuleVH target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLlGroupList = null;
        target.mTvSeeMore = null;
        target.mLine1 = null;
        target.mLine2 = null;

        viewSeeMore.setOnClickListener(null);
        viewSeeMore = null;

    }
}
