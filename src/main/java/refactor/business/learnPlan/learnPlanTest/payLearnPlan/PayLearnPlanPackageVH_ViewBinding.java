/*
 * Wires a PayLearnPlanPackageVH to its row layout. The constructor finds the package-name text
 * view, the price text view and the selection marker in the source view and stores them in the
 * holder's fields. unbind clears those fields again.
 */
package refactor.business.learnPlan.learnPlanTest.payLearnPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PayLearnPlanPackageVH_ViewBinding implements Unbinder {
	private PayLearnPlanPackageVH target;

	public PayLearnPlanPackageVH_ViewBinding(PayLearnPlanPackageVH target, View source) {
		this.target = target;

		target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'mTvPackageName'", TextView.class);
		target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
		target.mViewSelected = Utils.findRequiredView(source, R.id.view_selected, "field 'mViewSelected'");
	}

	@Override
	public void unbind() {
		PayLearnPlanPackageVH target = this.target;
		// A second unbind fails fast. target is nulled before the fields are cleared, so the
		// bindings can be released only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvPackageName = null;
		target.mTvPrice = null;
		target.mViewSelected = null;
	}
}
