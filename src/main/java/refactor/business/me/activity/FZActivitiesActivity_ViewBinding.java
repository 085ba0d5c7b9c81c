/*
 * Finds the back button, tab bar and pager of FZActivitiesActivity by resource id and stores them
 * in its fields, throwing if any is missing or of another type. unbind nulls them once, and
 * refuses a second call because the stored target is cleared first.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZActivitiesActivity_ViewBinding implements Unbinder {
    private FZActivitiesActivity target;

    public FZActivitiesActivity_ViewBinding(FZActivitiesActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", FZTopTabBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.dynamic_viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FZActivitiesActivity target = this.target;
        // A repeated unbind fails here instead of touching an activity whose bindings are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.topBar = null;
        target.viewPager = null;
    }
}
