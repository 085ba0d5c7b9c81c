/*
 * Declares the typed view holder for the creation-video item layout: the cover image, view count
 * text and title text plus the bean and loader options it binds. The concrete subclass supplies
 * the setters. The static `bind` methods attach to an already inflated view of
 * `R.layout.module_ugc_item_creation_video`.
 */
package com.fz.ugc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.ugc.R;
import com.fz.ugc.model.bean.UGCCreationRankBean;

public abstract class ModuleUgcItemCreationVideoBinding extends ViewDataBinding {

	public final ImageView coverImage;
	public final TextView viewsText;
	public final TextView titleText;
	protected LoaderOptions mOptions;
	protected UGCCreationRankBean mBean;

	/**
	 * Receives the views in the order the subclass extracts them from its bindings array; viewMask
	 * is accepted but not kept as a field.
	 */
	protected ModuleUgcItemCreationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView coverImage
	, TextView viewsText
	, TextView titleText
	, View viewMask
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coverImage = coverImage;
		this.viewsText = viewsText;
		this.titleText = titleText;
	}

	public abstract void setBean(UGCCreationRankBean Bean);

	public abstract void setOptions(LoaderOptions Options);

    public static ModuleUgcItemCreationVideoBinding bind(View view) {
    	// Uses the process-wide default binding component.
    	return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleUgcItemCreationVideoBinding bind(View view, Object bindingComponent) {
        // Casts the binding that ViewDataBinding.bind builds for this layout id; the view must
        // come from this layout for the cast to hold.
        return (ModuleUgcItemCreationVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_ugc_item_creation_video);
    }
}
