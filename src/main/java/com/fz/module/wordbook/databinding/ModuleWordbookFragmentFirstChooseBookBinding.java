/*
 * Declares the view handles and bindable variables for the first-choose-book layout; a subclass
 * supplies the three setters, and bind attaches a binding to an already inflated view.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.home.HomeData;

public abstract class ModuleWordbookFragmentFirstChooseBookBinding extends ViewDataBinding {
	public final ImageView ivBookCover;
	public final ConstraintLayout rootLayout;
	public final ScrollView svContent;
	public final TextView tvAutoStart;
	public final TextView tvLearnPlanCreated;
	public final TextView tvNewWord;
	public final TextView tvReviewWord;
	public final TextView tvStartLearn;
	public final TextView tvTodayNeedLearn;
	public final TextView tvWordCount;
	/**
	 * Hold the last values given to the setters; the subclass reads them when bindings run.
	 */
	protected LoaderOptions mLoaderOptions;
	protected HomeData mHomeData;
	protected View.OnClickListener mClickListener;

	/**
	 * Receives the layout's views in a fixed order and keeps ten of them as public fields;
	 * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
	 */
	protected ModuleWordbookFragmentFirstChooseBookBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView ivBookCover
		, ConstraintLayout rootLayout
		, Space spaceBookBottom
		, Space spaceBookTop
		, ScrollView svContent
		, TextView tvAutoStart
		, TextView tvLearnPlanCreated
		, TextView tvNewWordDesc
		, TextView tvNewWordNum
		, TextView tvNewWord
		, TextView tvReviewWordNum
		, TextView tvReviewWord
		, TextView tvStartLearn
		, TextView tvTodayNeedLearn
		, TextView tvWordCount
		, View viewBgBook
		, View viewBgLearn
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBookCover = ivBookCover;
		this.rootLayout = rootLayout;
		this.svContent = svContent;
		this.tvAutoStart = tvAutoStart;
		this.tvLearnPlanCreated = tvLearnPlanCreated;
		this.tvNewWord = tvNewWord;
		this.tvReviewWord = tvReviewWord;
		this.tvStartLearn = tvStartLearn;
		this.tvTodayNeedLearn = tvTodayNeedLearn;
		this.tvWordCount = tvWordCount;
	}

	/**
	 * Uses the application's default DataBindingComponent, which is null unless one has been set.
	 */
	public static ModuleWordbookFragmentFirstChooseBookBinding bind(View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ModuleWordbookFragmentFirstChooseBookBinding bindWithComponent(View view, Object component) {
		return (ModuleWordbookFragmentFirstChooseBookBinding) ViewDataBinding.bind(component, view, R.layout.module_wordbook_fragment_first_choose_book);
	}

	/**
	 * Each setter stores its value and schedules a rebind in the subclass.
	 */
	public abstract void setLoaderOptions(LoaderOptions LoaderOptions);

	public abstract void setHomeData(HomeData HomeData);

	public abstract void setClickListener(View.OnClickListener ClickListener);
}
