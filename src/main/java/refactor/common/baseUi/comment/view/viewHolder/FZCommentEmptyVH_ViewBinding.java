/*
 * Finds the empty-state image and text by id, stores them in a FZCommentEmptyVH, and sets both
 * fields back to null in unbind.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCommentEmptyVH_ViewBinding implements Unbinder {
	private FZCommentEmptyVH target;

	public FZCommentEmptyVH_ViewBinding(FZCommentEmptyVH target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the layout or the view is not of the
		// expected type.
		target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
		target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
	}

	@Override
	public void unbind() {
		FZCommentEmptyVH target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.img_empty = null;
		target.tv_empty = null;
	}
}
