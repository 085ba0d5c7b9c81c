/*
 * Declares the view handles and bindable variables for a word row of a show report. The generated
 * Impl subclass fills the final fields from the inflated layout and implements both setters.
 * Callers get an instance through bind for an already inflated view, then set a word and a click
 * listener.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowReport;

public abstract class ModuleDubItemShowReportWordBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivStandardPlay;
	@NonNull
	public final ImageView ivMyPlay;
	@NonNull
	public final TextView tvPlayAction;
	@NonNull
	public final TextView standardText;
	@NonNull
	public final TextView myText;
	@Bindable
	protected View.OnClickListener clickListener;
	@Bindable
	protected ShowReport.Word word;

	/**
	 * The arguments are positional and must line up with the casts in the Impl constructor, which
	 * passes views by their slot in the bindings array.
	 */
	protected ModuleDubItemShowReportWordBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView ivStandardPlay
			, ImageView ivMyPlay
			, TextView tvPlayAction
			, TextView tvMy
			, TextView standardText
			, TextView tvStandard
			, TextView myText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivStandardPlay = ivStandardPlay;
		this.ivMyPlay = ivMyPlay;
		this.tvPlayAction = tvPlayAction;
		this.standardText = standardText;
		this.myText = myText;
	}

	public abstract void setWord(@Nullable ShowReport.Word word);

	public ShowReport.Word getWord() {
		return word;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	/**
	 * Uses DataBindingUtil's default component.
	 */
	public static ModuleDubItemShowReportWordBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ModuleDubItemShowReportWordBinding bindWithComponent(@NonNull View view, @NonNull Object bindingComponent) {
		// The layout id tells the library which generated binding to create for the view. The
		// result is then cast to this type.
		return (ModuleDubItemShowReportWordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.module_dub_item_show_report_word);
	}
}
