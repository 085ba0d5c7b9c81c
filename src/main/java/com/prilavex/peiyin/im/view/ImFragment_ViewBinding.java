/*
 * Finds the three @BindView views of ImFragment in the inflated layout and assigns them.
 * Utils.findRequiredViewAsType fails if an id is missing or has the wrong type. unbind nulls the
 * fields and clears target, so a second call throws IllegalStateException.
 */
package com.prilavex.peiyin.im.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ImFragment_ViewBinding implements Unbinder {
	private ImFragment target;

	public ImFragment_ViewBinding(ImFragment target, View source) {
		this.target = target;
		target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container,
				"field 'layoutContainer'", ViewGroup.class);
		target.mTvImRemind = Utils.findRequiredViewAsType(source, R.id.tv_im_remind, "field 'mTvImRemind'",
				TextView.class);
		target.mTvForbiddenTip = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_tip, "field 'mTvForbiddenTip'",
				TextView.class);
	}

	@Override
	public void unbind() {
		ImFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.layoutContainer = null;
		target.mTvImRemind = null;
		target.mTvForbiddenTip = null;
	}
}
