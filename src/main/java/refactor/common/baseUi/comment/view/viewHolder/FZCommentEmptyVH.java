/*
 * Shows the empty-state icon and message of a comment list, taken from a FZCommentEmpty item.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.comment.model.bean.FZCommentEmpty;

public class FZCommentEmptyVH extends FZBaseViewHolder<Object>{
	@BindView(R.id.img_empty)
	ImageView img_empty;
	@BindView(R.id.tv_empty)
	TextView tv_empty;

	public FZCommentEmptyVH() {
	}

	@Override
	public void updateView(Object object, int position) {
		// Items of any other type are ignored. An iconRes of 0 or an empty msg leaves whatever the
		// layout already shows in that view.
		if (object != null && object instanceof FZCommentEmpty) {
			FZCommentEmpty mode = (FZCommentEmpty) object;
			if (mode.iconRes != 0) {
				img_empty.setImageResource(mode.iconRes);
			}
			if (!TextUtils.isEmpty(mode.msg)) {
				tv_empty.setText(mode.msg);
			}
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fz_view_comment_empty;
	}
}
