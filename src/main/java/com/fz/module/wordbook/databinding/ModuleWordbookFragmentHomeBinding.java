/*
 * Declares the view handles and bindable variables (HomeViewModel, LoaderOptions, a click
 * listener) for the wordbook home layout, and leaves the setters to a subclass. inflate builds the
 * layout through ViewDataBinding.inflateInternal with the default DataBindingComponent. The
 * subclass passes the mapped views into the constructor in a fixed order. Two views,
 * tvCompleteShare and tvWordTest, are not passed in; the constructor looks them up by id on the
 * root.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ui.RoundConvenientBanner;
import com.fz.module.wordbook.home.HomeViewModel;

public abstract class ModuleWordbookFragmentHomeBinding extends ViewDataBinding {

  /**
   * Found by id after super() rather than supplied by the subclass, so it is null when the root
   * holds no view with R.id.tv_complete_share.
   */
  public final android.widget.TextView tvCompleteShare;

  /**
   * Same lookup by R.id.tvWordTest, so it is null when that id is absent from the inflated tree.
   */
  public final android.widget.TextView tvWordTest;
	public final RoundConvenientBanner bannerView;
	public final Group groupContent;
	public final ImageView imageView;
	public final FrameLayout frameTop;
	public final ConstraintLayout layoutBody;
	public final ConstraintLayout layoutFooter;
	public final FrameLayout frameBottom;
	public final ConstraintLayout layoutActions;
	public final NestedScrollView scrollMain;
	public final NestedScrollView scrollSecond;
	public final ProgressBar progressBar;
	public final TextView tvTitle;
	public final GradientTextView tvGradientTitle;
	public final GradientTextView tvGradientSubtitle;
	public final TextView tvLabel;
	public final GradientTextView tvGradientLabel;
	public final TextView tvCaption;
	public final TextView tvCountOne;
	public final TextView tvCountTwo;
	public final TextView tvHint;
	public final TextView tvSubtitle;
	public final TextView tvValueOne;
	public final TextView tvValueTwo;
	public final TextView tvNoteOne;
	public final TextView tvNoteTwo;
	public final TextView tvNoteThree;
	public final TextView tvNoteFour;
	public final TextView tvStatus;
	public final TextView tvAction;
	public final TextView tvActionOne;
	public final TextView tvActionTwo;
	public final TextView tvActionThree;
	public final TextView tvActionFour;
	public final TextView tvActionFive;
	public final TextView tvMore;
	public final TextView tvMoreTwo;
	public final View viewDividerTop;
	public final View viewDividerBottom;
	/**
	 * Last values passed to the setters, kept for the subclass to read when it rebinds.
	 */
	protected HomeViewModel mViewModel;
	protected LoaderOptions mLoaderOptions;
	protected View.OnClickListener mClickListener;

	/**
	 * The parameter order must match what the subclass passes from its bindings array; the public
	 * fields keep only part of these views.
	 */
	protected ModuleWordbookFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RoundConvenientBanner bannerView
		, Group groupContent
		, ImageView imageView
		, ImageView ivFeedback
		, ImageView ivFolder
		, ImageView ivSetting
		, FrameLayout frameTop
		, ConstraintLayout layoutHeader
		, ConstraintLayout layoutMiddle
		, ConstraintLayout layoutBody
		, ConstraintLayout layoutFooter
		, FrameLayout frameBottom
		, ConstraintLayout layoutActions
		, ConstraintLayout layoutExtra
		, NestedScrollView scrollMain
		, NestedScrollView scrollSecond
		, ProgressBar progressBar
		, Space spaceOne
		, Space spaceTwo
		, Space spaceThree
		, TextView tvAdvantage
		, TextView tvTitle
		, GradientTextView tvGradientTitle
		, GradientTextView tvGradientSubtitle
		, TextView tvLabel
		, GradientTextView tvGradientLabel
		, TextView tvCaption
		, TextView tvCountNewHint
		, TextView tvCountNew
		, TextView tvCountOne
		, TextView tvCountTwo
		, TextView tvWordCount
		, TextView tvHint
		, TextView tvSubtitle
		, TextView tvLearnCount
		, TextView tvLearnSchedule
		, TextView tvValueOne
		, TextView tvValueTwo
		, TextView tvDayPlanNumber
		, TextView tvNoteOne
		, TextView tvNoteTwo
		, TextView tvNoteThree
		, TextView tvNoteFour
		, TextView tvLearnCountLast
		, TextView tvLearnScheduleLast
		, TextView tvStatus
		, TextView tvDate
		, TextView tvTotalCount
		, TextView tvAction
		, TextView tvActionOne
		, TextView tvActionTwo
		, TextView tvActionThree
		, TextView tvActionFour
		, TextView tvActionFive
		, TextView tvCurrentLevel
		, TextView tvCurrentWords
		, TextView tvLevelHint
		, TextView tvNextLevel
		, TextView tvMore
		, TextView tvMoreAbilityLevel
		, TextView tvMoreTwo
		, TextView tvReviewDesc
		, TextView tvTodayDesc
		, View viewDividerTop
		, View viewDividerBottom
	) {
		// _localFieldCount sizes the base class's table of observed fields, so it must equal the
		// number of fields the subclass registers for observation.
		super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the root and all its descendants and returns the first view with this
    // id, or null.
    this.tvCompleteShare = _root.findViewById(R.id.tv_complete_share);
    this.tvWordTest = _root.findViewById(R.id.tvWordTest);
		this.bannerView = bannerView;
		this.groupContent = groupContent;
		this.imageView = imageView;
		this.frameTop = frameTop;
		this.layoutBody = layoutBody;
		this.layoutFooter = layoutFooter;
		this.frameBottom = frameBottom;
		this.layoutActions = layoutActions;
		this.scrollMain = scrollMain;
		this.scrollSecond = scrollSecond;
		this.progressBar = progressBar;
		this.tvTitle = tvTitle;
		this.tvGradientTitle = tvGradientTitle;
		this.tvGradientSubtitle = tvGradientSubtitle;
		this.tvLabel = tvLabel;
		this.tvGradientLabel = tvGradientLabel;
		this.tvCaption = tvCaption;
		this.tvCountOne = tvCountOne;
		this.tvCountTwo = tvCountTwo;
		this.tvHint = tvHint;
		this.tvSubtitle = tvSubtitle;
		this.tvValueOne = tvValueOne;
		this.tvValueTwo = tvValueTwo;
		this.tvNoteOne = tvNoteOne;
		this.tvNoteTwo = tvNoteTwo;
		this.tvNoteThree = tvNoteThree;
		this.tvNoteFour = tvNoteFour;
		this.tvStatus = tvStatus;
		this.tvAction = tvAction;
		this.tvActionOne = tvActionOne;
		this.tvActionTwo = tvActionTwo;
		this.tvActionThree = tvActionThree;
		this.tvActionFour = tvActionFour;
		this.tvActionFive = tvActionFive;
		this.tvMore = tvMore;
		this.tvMoreTwo = tvMoreTwo;
		this.viewDividerTop = viewDividerTop;
		this.viewDividerBottom = viewDividerBottom;
	}

	/**
	 * With attachToParent true the new root is added to parent; with false, parent only supplies
	 * layout parameters and may be null.
	 */
	public static ModuleWordbookFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Builds R.layout.module_wordbook_fragment_home, hands component to the binding as its
	 * DataBindingComponent, and casts the result to this type.
	 */
	@Deprecated
	public static ModuleWordbookFragmentHomeBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
		return (ModuleWordbookFragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_fragment_home, parent, attachToParent, component);
	}

	/**
	 * Bindable variables; each subclass decides which views each one updates.
	 */
	public abstract void setViewModel(HomeViewModel ViewModel);

	public abstract void setLoaderOptions(LoaderOptions LoaderOptions);

	public abstract void setClickListener(View.OnClickListener ClickListener);
}
