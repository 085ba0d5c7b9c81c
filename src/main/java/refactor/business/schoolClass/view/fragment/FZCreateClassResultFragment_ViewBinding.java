/*
 * Connects FZCreateClassResultFragment's annotated fields to views in its inflated layout and
 * routes clicks on the invite button to its onClick. The constructor looks up each view, failing
 * if one is absent or of the wrong type. unbind clears those fields and the click listener.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCreateClassResultFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which marks the bindings as cleared.
	 */
	private FZCreateClassResultFragment target;

	/**
	 * Kept so unbind can remove the click listener it set on this view.
	 */
	private View inviteView;

	public FZCreateClassResultFragment_ViewBinding(final FZCreateClassResultFragment target, View source) {
		this.target = target;

		View view;
		target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
		target.mTvClassGrade = Utils.findRequiredViewAsType(source, R.id.tv_class_grade, "field 'mTvClassGrade'", TextView.class);
		target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
		target.mTvClassId = Utils.findRequiredViewAsType(source, R.id.tv_class_id, "field 'mTvClassId'", TextView.class);
		target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
		// The invite button is both a bound field and a click source, so its view is looked up
		// once and then cast to Button.
		view = Utils.findRequiredView(source, R.id.btn_invite, "field 'mBtnCreate' and method 'onClick'");
		target.mBtnCreate = Utils.castView(view, R.id.btn_invite, "field 'mBtnCreate'", Button.class);
		inviteView = view;
		// DebouncingOnClickListener drops clicks that follow too quickly after another one, which
		// prevents a burst of share dialogs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		FZCreateClassResultFragment target = this.target;
		// A second unbind throws rather than silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvSchoolName = null;
		target.mTvClassGrade = null;
		target.mTvClassName = null;
		target.mTvClassId = null;
		target.mTvInviteCode = null;
		target.mBtnCreate = null;

		// Removing the listener lets the view no longer reach the fragment through the click
		// callback.
		inviteView.setOnClickListener(null);
		inviteView = null;
	}
}
