/*
 * Binds the four view fields of FZDynamicActivity from its layout and clears them on unbind. Each
 * lookup fails if the id is missing or the view has a different type.
 */
package refactor.business.main.dynamic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZDynamicActivity_ViewBinding implements Unbinder {
    private FZDynamicActivity target;

    /**
     * The source view is searched for each id, and the view found is stored straight into the
     * target's public field.
     */
    public FZDynamicActivity_ViewBinding(FZDynamicActivity target, View source) {
        this.target = target;


        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", FZTopTabBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.dynamic_viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FZDynamicActivity target = this.target;
        // Calling unbind a second time throws, because the first call has already dropped the
        // target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.root_view = null;
        target.imgBack = null;
        target.topBar = null;
        target.viewPager = null;
    }
}
