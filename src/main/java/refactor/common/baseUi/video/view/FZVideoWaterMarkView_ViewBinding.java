/*
 * Copies seven child views of an inflated FZVideoWaterMarkView layout into the view's fields when
 * constructed, and unbind() nulls those same fields so the view no longer holds them; an instance
 * can be unbound only once.
 */
package refactor.common.baseUi.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVideoWaterMarkView_ViewBinding implements Unbinder {
	private FZVideoWaterMarkView target;

	/**
	 * Each lookup uses ButterKnife's required-view helpers, which throw if source lacks the id or,
	 * for the typed ones, the view is not of the requested class, so the layout must carry every
	 * one of these ids.
	 */
	public FZVideoWaterMarkView_ViewBinding(FZVideoWaterMarkView target, View source) {
		this.target = target;

		target.imgWaterMarkAvatar = Utils.findRequiredViewAsType(source, R.id.imgWaterMarkAvatar, "field 'imgWaterMarkAvatar'", ImageView.class);
		target.imgWaterMarkTitle = Utils.findRequiredViewAsType(source, R.id.imgWaterMarkTitle, "field 'imgWaterMarkTitle'", ImageView.class);
		target.textWaterMarkNameTip = Utils.findRequiredViewAsType(source, R.id.textWaterMarkNameTip, "field 'textWaterMarkNameTip'", TextView.class);
		// Kept as a plain View, so no type cast is checked for it.
		target.viewWatermarkPoint = Utils.findRequiredView(source, R.id.viewWatermarkPoint, "field 'viewWatermarkPoint'");
		target.textWaterMarkName = Utils.findRequiredViewAsType(source, R.id.textWaterMarkName, "field 'textWaterMarkName'", TextView.class);
		target.layoutWaterMarkInfo = Utils.findRequiredViewAsType(source, R.id.layoutWaterMarkInfo, "field 'layoutWaterMarkInfo'", LinearLayout.class);
		target.textWaterMarkDefaultName = Utils.findRequiredViewAsType(source, R.id.textWaterMarkDefaultName, "field 'textWaterMarkDefaultName'", TextView.class);
	}

	@Override
	public void unbind() {
		FZVideoWaterMarkView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes a second unbind() hit the exception above.
		this.target = null;

		target.imgWaterMarkAvatar = null;
		target.imgWaterMarkTitle = null;
		target.textWaterMarkNameTip = null;
		target.viewWatermarkPoint = null;
		target.textWaterMarkName = null;
		target.layoutWaterMarkInfo = null;
		target.textWaterMarkDefaultName = null;
	}
}
