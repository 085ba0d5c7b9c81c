/*
 * Declares the typed view holder for a rank-date tab: a group, a selection indicator, a day text
 * and a year label, bound from a `CreationRankDate`. `bind` attaches to an existing
 * `R.layout.module_ugc_item_rank_date` view, and the concrete subclass implements `setDate`.
 */
package com.fz.ugc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.ugc.R;
import com.fz.ugc.creation.CreationRankDate;

public abstract class ModuleUgcItemRankDateBinding extends ViewDataBinding {

	public final Group group;
	public final ImageView indicator;
	public final TextView dayText;
	public final TextView dateLabel;
	protected CreationRankDate mDate;

	/**
	 * viewLine is passed through but not stored, so it has no public field.
	 */
	protected ModuleUgcItemRankDateBinding(Object _bindingComponent, View _root, int _localFieldCount
	, Group group
	, ImageView indicator
	, TextView dayText
	, TextView dateLabel
	, View viewLine
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.group = group;
		this.indicator = indicator;
		this.dayText = dayText;
		this.dateLabel = dateLabel;
	}

	public abstract void setDate(CreationRankDate Date);

    public static ModuleUgcItemRankDateBinding bind(View view) {
    	// Uses the default binding component from DataBindingUtil.
    	return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleUgcItemRankDateBinding bind(View view, Object bindingComponent) {
        // The view must have been inflated from the rank-date layout for this cast to hold.
        return (ModuleUgcItemRankDateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_ugc_item_rank_date);
    }
}
