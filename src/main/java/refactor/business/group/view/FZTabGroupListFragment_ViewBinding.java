/*
 * Wires FZTabGroupListFragment to its layout: the pager and tab bar fields are looked up by id and
 * typed, and the img_title_left view gets a debounced click listener that calls the fragment's
 * onClick. unbind nulls those fields, removes the listener and clears target, so calling it a
 * second time throws.
 */
package refactor.business.group.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZTabGroupListFragment_ViewBinding implements Unbinder {
    private FZTabGroupListFragment target;

    private View imgTitleLeftView;

    public FZTabGroupListFragment_ViewBinding(final FZTabGroupListFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTopTabBar = Utils.findRequiredViewAsType(source, R.id.top_tabBar, "field 'mTopTabBar'", FZTopTabBar.class);
        view = Utils.findRequiredView(source, R.id.img_title_left, "method 'onClick'");
        // The clicked view is kept so unbind can detach its listener; otherwise the view would
        // keep the anonymous listener, and through it the fragment, after unbinding.
        imgTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZTabGroupListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mTopTabBar = null;

        imgTitleLeftView.setOnClickListener(null);
        imgTitleLeftView = null;
    }
}
