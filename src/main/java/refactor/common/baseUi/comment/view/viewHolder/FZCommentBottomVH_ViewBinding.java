/*
 * Connects a FZCommentBottomVH to its inflated layout. The constructor finds the four buttons by
 * id, stores each one both in the holder's field and in this object, and gives each a debouncing
 * listener that calls the holder's onClick. unbind undoes this once: it clears the holder's fields
 * and removes the listeners, so the views no longer reach the holder.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCommentBottomVH_ViewBinding implements Unbinder {
	private FZCommentBottomVH target;

	private View subView;
	private View collectView;
	private View shareView;
	private View commentView;

	public FZCommentBottomVH_ViewBinding(final FZCommentBottomVH target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from the layout, so every button must be
		// present. The description string names the field and the method in that error.
		view = Utils.findRequiredView(source, R.id.textSub, "field 'textSub' and method 'onClick'");
		target.textSub = Utils.castView(view, R.id.textSub, "field 'textSub'", TextView.class);
		subView = view;
		// The debouncing listener drops clicks that come in quick succession, so a rapid double
		// tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.textCollect, "field 'textCollect' and method 'onClick'");
		target.textCollect = Utils.castView(view, R.id.textCollect, "field 'textCollect'", TextView.class);
		collectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.textShare, "field 'textShare' and method 'onClick'");
		target.textShare = Utils.castView(view, R.id.textShare, "field 'textShare'", TextView.class);
		shareView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.textComment, "field 'mTvComment' and method 'onClick'");
		target.mTvComment = Utils.castView(view, R.id.textComment, "field 'mTvComment'", TextView.class);
		commentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		FZCommentBottomVH target = this.target;
		// Clearing target first makes any second unbind throw instead of working on views that
		// were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textSub = null;
		target.textCollect = null;
		target.textShare = null;
		target.mTvComment = null;

		subView.setOnClickListener(null);
		subView = null;
		collectView.setOnClickListener(null);
		collectView = null;
		shareView.setOnClickListener(null);
		shareView = null;
		commentView.setOnClickListener(null);
		commentView = null;
	}
}
