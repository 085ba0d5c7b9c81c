/*
 * Binds FZPersonAllTitleVH. It stores the title view and the find-more view in the holder, and
 * routes taps on find-more to onViewClicked through a debouncing listener.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonAllTitleVH_ViewBinding implements Unbinder {
    private FZPersonAllTitleVH target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View findMoreView;

    public FZPersonAllTitleVH_ViewBinding(final FZPersonAllTitleVH target, View source) {
        this.target = target;

        target.mTvAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_all_title, "field 'mTvAllTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_find_more, "field 'mTvFindMore' and method 'onViewClicked'");
        target.mTvFindMore = Utils.castView(view, R.id.tv_find_more, "field 'mTvFindMore'", TextView.class);
        findMoreView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FZPersonAllTitleVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAllTitle = null;
        target.mTvFindMore = null;

        // Clearing the listener releases the anonymous class's reference to target.
        findMoreView.setOnClickListener(null);
        findMoreView = null;
    }
}
