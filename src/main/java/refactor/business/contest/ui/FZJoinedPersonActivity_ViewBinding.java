/*
 * Binds the tab bar, its container layout and the view pager of the joined-person screen into
 * FZJoinedPersonActivity fields, and nulls them again on unbind. unbind may run only once.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZJoinedPersonActivity_ViewBinding implements Unbinder {
    private FZJoinedPersonActivity target;

    public FZJoinedPersonActivity_ViewBinding(FZJoinedPersonActivity target, View source) {
        this.target = target;

        target.topTabBar = Utils.findRequiredViewAsType(source, R.id.topTabBar, "field 'topTabBar'", FZTopTabBar.class);
        target.layoutTabBar = Utils.findRequiredViewAsType(source, R.id.layoutTabBar, "field 'layoutTabBar'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FZJoinedPersonActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTabBar = null;
        target.layoutTabBar = null;
        target.viewPager = null;
    }
}
