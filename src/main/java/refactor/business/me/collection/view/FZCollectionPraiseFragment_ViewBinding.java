/*
 * Connects the pager and tab bar fields of FZCollectionPraiseFragment to views in the inflated
 * layout, and clears them on unbind.
 */
package refactor.business.me.collection.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.peiyin.R;

public class FZCollectionPraiseFragment_ViewBinding implements Unbinder {

	private FZCollectionPraiseFragment target;

	public FZCollectionPraiseFragment_ViewBinding(FZCollectionPraiseFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing or the view has another type, so
		// the layout and the fields must stay in step.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", SlidingTabLayout.class);
	}

	@Override
	public void unbind() {
		FZCollectionPraiseFragment target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.topBar = null;
	}
}
