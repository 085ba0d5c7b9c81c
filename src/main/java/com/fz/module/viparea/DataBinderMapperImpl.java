/*
 * Resolves data-binding objects for the four item layouts of this module. A layout resource id is
 * first turned into a local code from 1 to 4 through a sparse lookup. The view's tag must then
 * equal the matching "layout/..._0" string before the binding class is built. Layouts missing from
 * the table yield null. Two further static tables translate binding variable ids to names and tag
 * strings back to layout ids.
 */
package com.fz.module.viparea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.viparea.databinding.ModuleVipareaItemLearningHistoryBindingImpl;
import com.fz.module.viparea.databinding.ModuleVipareaItemLearningWordBindingImpl;
import com.fz.module.viparea.databinding.ModuleVipareaItemVipPrivilegeBindingImpl;
import com.fz.module.viparea.databinding.ModuleVipareaItemVipPrivilegeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts".
     */
    private static final int LAYOUT_MODULEVIPAREAITEMLEARNINGHISTORY = 1;

    private static final int LAYOUT_MODULEVIPAREAITEMLEARNINGWORD = 2;

    private static final int LAYOUT_MODULEVIPAREAITEMVIPPRIVILEGE = 3;

    private static final int LAYOUT_MODULEVIPAREAITEMVIPPRIVILEGEITEM = 4;

    /**
     * Keyed by the layout resource id and filled once, in the static block below, with four
     * entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_viparea_item_learning_history, LAYOUT_MODULEVIPAREAITEMLEARNINGHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_viparea_item_learning_word, LAYOUT_MODULEVIPAREAITEMLEARNINGWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_viparea_item_vip_privilege, LAYOUT_MODULEVIPAREAITEMVIPPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_viparea_item_vip_privilege_item, LAYOUT_MODULEVIPAREAITEMVIPPRIVILEGEITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // An unknown layoutId yields 0 and falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view of a known layout must carry a tag: a null tag throws RuntimeException, and
            // any other string throws IllegalArgumentException in the case below. For example, a
            // learning-word view tagged with the history string fails.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MODULEVIPAREAITEMLEARNINGHISTORY: {
                    if ("layout/module_viparea_item_learning_history_0".equals(tag)) {
                        return new ModuleVipareaItemLearningHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for module_viparea_item_learning_history is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEVIPAREAITEMLEARNINGWORD: {
                    if ("layout/module_viparea_item_learning_word_0".equals(tag)) {
                        return new ModuleVipareaItemLearningWordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for module_viparea_item_learning_word is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEVIPAREAITEMVIPPRIVILEGE: {
                    if ("layout/module_viparea_item_vip_privilege_0".equals(tag)) {
                        return new ModuleVipareaItemVipPrivilegeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for module_viparea_item_vip_privilege is invalid. Received: " + tag);
                }
                case  LAYOUT_MODULEVIPAREAITEMVIPPRIVILEGEITEM: {
                    if ("layout/module_viparea_item_vip_privilege_item_0".equals(tag)) {
                        return new ModuleVipareaItemVipPrivilegeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for module_viparea_item_vip_privilege_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty arrays return null at once. For a known layout only the first view's tag
        // is checked, and no binding is built here, so this returns null or throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below, which cover the libraries and modules
        // this module's bindings build on.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
        result.add(new com.fz.lib.ui.DataBinderMapperImpl());
        result.add(new com.fz.module.common.DataBinderMapperImpl());
        result.add(new com.fz.module.common.pay.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is "_all"; ids outside 0 to 4 give null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one missing from the table, maps to 0, the same value used for "no
        // layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "entity");
            sKeys.put(3, "loaderOptions");
            sKeys.put(4, "privilege");
        }
    }

    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps tag strings to resource ids for the same
     * four layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/module_viparea_item_learning_history_0", R.layout.module_viparea_item_learning_history);
            sKeys.put("layout/module_viparea_item_learning_word_0", R.layout.module_viparea_item_learning_word);
            sKeys.put("layout/module_viparea_item_vip_privilege_0", R.layout.module_viparea_item_vip_privilege);
            sKeys.put("layout/module_viparea_item_vip_privilege_item_0", R.layout.module_viparea_item_vip_privilege_item);
        }
    }
}
