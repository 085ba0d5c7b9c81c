/*
 * Declares the typed view holder for the notice list item: a title and date text bound from a
 * `UGCNoticeListBean`. `bind` attaches to an already inflated `R.layout.module_ugc_item_notice`
 * view; the subclass implements `setNotice`.
 */
package com.fz.ugc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.ugc.R;
import com.fz.ugc.model.bean.UGCNoticeListBean;

public abstract class ModuleUgcItemNoticeBinding extends ViewDataBinding {

	public final TextView dateText;
	public final TextView titleText;
	protected UGCNoticeListBean mNotice;

	protected ModuleUgcItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
	, TextView dateText
	, TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dateText = dateText;
		this.titleText = titleText;
	}

	public abstract void setNotice(UGCNoticeListBean Notice);

    public static ModuleUgcItemNoticeBinding bind(View view) {
    	// Delegates to the two-argument bind with the default binding component.
    	return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleUgcItemNoticeBinding bind(View view, Object bindingComponent) {
        // The cast only succeeds when the view was inflated from this notice layout.
        return (ModuleUgcItemNoticeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.module_ugc_item_notice);
    }
}
