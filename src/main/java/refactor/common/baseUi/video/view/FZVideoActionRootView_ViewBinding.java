/*
 * Binds FZVideoActionRootView's child fields from a source view by resource id and clears them
 * again on unbind(). The constructor fills each field, and unbind() releases them once.
 */
package refactor.common.baseUi.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVideoActionRootView_ViewBinding implements Unbinder {
	private FZVideoActionRootView target;

	public FZVideoActionRootView_ViewBinding(FZVideoActionRootView target, View source) {
		this.target = target;

		// Each lookup requires the view to exist and to have the stated type. Otherwise binding
		// fails, and the quoted field name appears in the error.
		target.viewBottomBar = Utils.findRequiredViewAsType(source, R.id.viewBottomBar, "field 'viewBottomBar'", FZVideoBottomActionBar.class);
		target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
		target.viewProgress = Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'viewProgress'", LinearLayout.class);
		target.viewWaterMark = Utils.findRequiredViewAsType(source, R.id.viewWaterMark, "field 'viewWaterMark'", FZVideoWaterMarkView.class);
		target.imgProgress = Utils.findRequiredViewAsType(source, R.id.imgProgress, "field 'imgProgress'", ImageView.class);
		target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
		target.viewTopBar = Utils.findRequiredViewAsType(source, R.id.viewTopBar, "field 'viewTopBar'", FZVideoTopActionBar.class);
	}

	@Override
	public void unbind() {
		FZVideoActionRootView target = this.target;
		// A second unbind() throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewBottomBar = null;
		target.imgCover = null;
		target.viewProgress = null;
		target.viewWaterMark = null;
		target.imgProgress = null;
		target.imgPlay = null;
		target.viewTopBar = null;
	}
}
