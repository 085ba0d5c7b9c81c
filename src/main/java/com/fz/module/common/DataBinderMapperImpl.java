/*
 * Data-binding mapper for this module's three binding layouts. It turns a layout resource id into
 * a small local code, checks that the root's tag is the expected string and builds the matching
 * binding implementation. Layouts it does not own give null or 0. collectDependencies lists the
 * mappers of the other libraries so their layouts resolve too. The two nested lookup tables serve
 * the reverse directions: binding-variable id to name, and tag string to layout id.
 */
package com.fz.module.common;

import java.util.HashMap;

import android.util.SparseArray;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.common.databinding.ModuleCommonDialogOptionBindingImpl;
import com.fz.module.common.databinding.ModuleCommonInputViewBindingImpl;
import com.fz.module.common.databinding.ModuleCommonItemOptionBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get answers 0 for an absent key, so 0 means "not
   * a layout of this module".
   */
  private static final int LAYOUT_MODULECOMMONDIALOGOPTION = 1;

  private static final int LAYOUT_MODULECOMMONINPUTVIEW = 2;

  private static final int LAYOUT_MODULECOMMONITEMOPTION = 3;

  /**
   * Maps layout resource ids to the local codes above; it is sized for exactly the three entries
   * added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_dialog_option, LAYOUT_MODULECOMMONDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_input_view, LAYOUT_MODULECOMMONINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_common_item_option, LAYOUT_MODULECOMMONITEMOPTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependent mappers added below, which are returned in that
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0, the check below fails
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here whose root carries no tag fails fast instead of falling through to
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULECOMMONDIALOGOPTION: {
          // Only the exact tag string for this layout is accepted; any other non-null tag throws
          // IllegalArgumentException naming the value received.
          if ("layout/module_common_dialog_option_0".equals(tag)) {
            return new ModuleCommonDialogOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_dialog_option is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONINPUTVIEW: {
          if ("layout/module_common_input_view_0".equals(tag)) {
            return new ModuleCommonInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONITEMOPTION: {
          if ("layout/module_common_item_option_0".equals(tag)) {
            return new ModuleCommonItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_item_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and this overload returns null once that check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not registered in InnerBrLookup gives null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/module_common_input_view_0" yields the module_common_input_view layout id;
    // an unregistered tag yields null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.option, "option");
    }
  }

  /**
   * Also a lazily initialised holder; its keys are the same tag strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/module_common_dialog_option_0", R.layout.module_common_dialog_option);
      sKeys.put("layout/module_common_input_view_0", R.layout.module_common_input_view);
      sKeys.put("layout/module_common_item_option_0", R.layout.module_common_item_option);
    }
  }
}
