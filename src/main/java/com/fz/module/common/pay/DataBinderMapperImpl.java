/*
 * Resolves data bindings for the one bound layout in this module. It translates a global layout id
 * into a local constant, checks the root view's tag and builds the pay dialog binding. It also
 * supplies three dependency mappers through a(). An id it does not know yields null rather than an
 * error.
 */
package com.fz.module.common.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.common.pay.databinding.ModuleCommonPayDialogBasePayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_MODULECOMMONPAYDIALOGBASEPAY = 1;

    private static final SparseIntArray layoutIds;

    static
    {
        // Maps the pay dialog layout id to local constant 1. SparseIntArray.get returns 0 for any
        // other id, and the checks for a value above 0 treat that as unhandled.
        SparseIntArray addToLayouts = new SparseIntArray(1);
        addToLayouts.put(R.layout.module_common_pay_dialog_base_pay, LAYOUT_MODULECOMMONPAYDIALOGBASEPAY);
        layoutIds = addToLayouts;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
        result.add(new com.fz.lib.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag is rejected before the tag string is compared.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MODULECOMMONPAYDIALOGBASEPAY: {
                    // The tag must equal this layout's expected tag exactly. Any other non-null
                    // tag raises IllegalArgumentException.
                    if("layout/module_common_pay_dialog_base_pay_0".equals(tag)) {
                        return new ModuleCommonPayDialogBasePayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for module_common_pay_dialog_base_pay is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so even a known id returns null here once its tag has been
            // checked.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
            sKeys.put(2, "imageOptions");
            sKeys.put(3, "text");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/module_common_pay_dialog_base_pay_0", R.layout.module_common_pay_dialog_base_pay);
        }
    }
}
