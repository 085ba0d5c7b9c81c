/*
 * Maps layout resource ids to the generated data-binding classes for seven layouts in this module
 * and defers to four library mappers for everything else. getDataBinder turns an R.layout id into
 * a small local index, checks the root view's tag against the expected "layout/<name>_0" string,
 * and builds the matching binding class. getLayoutId does the reverse lookup from tag to R.layout
 * id, and convertBrIdToString turns binding variable ids into names. Layouts missing from these
 * tables yield null or 0, which leaves them to other mappers such as those from
 * collectDependencies.
 */
package com.fz.ugc;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.ugc.databinding.ModuleUgcActivityNoticeBindingImpl;
import com.fz.ugc.databinding.ModuleUgcActivityNoticeDetailBindingImpl;
import com.fz.ugc.databinding.ModuleUgcFragmentCreationBindingImpl;
import com.fz.ugc.databinding.ModuleUgcItemCreationBindingImpl;
import com.fz.ugc.databinding.ModuleUgcItemCreationVideoBindingImpl;
import com.fz.ugc.databinding.ModuleUgcItemNoticeBindingImpl;
import com.fz.ugc.databinding.ModuleUgcItemRankDateBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_MODULEUGCACTIVITYNOTICE = 1;

  private static final int LAYOUT_MODULEUGCACTIVITYNOTICEDETAIL = 2;

  private static final int LAYOUT_MODULEUGCFRAGMENTCREATION = 3;

  private static final int LAYOUT_MODULEUGCITEMCREATION = 4;

  private static final int LAYOUT_MODULEUGCITEMCREATIONVIDEO = 5;

  private static final int LAYOUT_MODULEUGCITEMNOTICE = 6;

  private static final int LAYOUT_MODULEUGCITEMRANKDATE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_activity_notice, LAYOUT_MODULEUGCACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_activity_notice_detail, LAYOUT_MODULEUGCACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_fragment_creation, LAYOUT_MODULEUGCFRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_item_creation, LAYOUT_MODULEUGCITEMCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_item_creation_video, LAYOUT_MODULEUGCITEMCREATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_item_notice, LAYOUT_MODULEUGCITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_ugc_item_rank_date, LAYOUT_MODULEUGCITEMRANKDATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These four mappers cover the layouts and variables of the libraries this module builds on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.module_ugc_item_notice gives 6, while a layout from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so a known layout with no tag
      // is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEUGCACTIVITYNOTICE: {
          // The tag must name this exact layout and variant: "layout/module_ugc_activity_notice_0"
          // builds the binding, and any other tag, even a different variant suffix, throws.
          if ("layout/module_ugc_activity_notice_0".equals(tag)) {
            return new ModuleUgcActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEUGCACTIVITYNOTICEDETAIL: {
          if ("layout/module_ugc_activity_notice_detail_0".equals(tag)) {
            return new ModuleUgcActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEUGCFRAGMENTCREATION: {
          if ("layout/module_ugc_fragment_creation_0".equals(tag)) {
            return new ModuleUgcFragmentCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_fragment_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEUGCITEMCREATION: {
          if ("layout/module_ugc_item_creation_0".equals(tag)) {
            return new ModuleUgcItemCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_item_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEUGCITEMCREATIONVIDEO: {
          if ("layout/module_ugc_item_creation_video_0".equals(tag)) {
            return new ModuleUgcItemCreationVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_item_creation_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEUGCITEMNOTICE: {
          if ("layout/module_ugc_item_notice_0".equals(tag)) {
            return new ModuleUgcItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEUGCITEMRANKDATE: {
          if ("layout/module_ugc_item_rank_date_0".equals(tag)) {
            return new ModuleUgcItemRankDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_ugc_item_rank_date is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding from several
      // views. A known layout with a valid tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 13.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Index 0 is _all, the id standing for every bindable property; ids 1 to 13 follow in
         * alphabetical order of the names.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "avatarOptions");
            sKeys.put(2, "bean");
            sKeys.put(3, "clickListener");
            sKeys.put(4, "coverOptions");
            sKeys.put(5, "date");
            sKeys.put(6, "imageOptions");
            sKeys.put(7, "notice");
            sKeys.put(8, "noticeDetail");
            sKeys.put(9, "noticeTitle");
            sKeys.put(10, "options");
            sKeys.put(11, "position");
            sKeys.put(12, "rank");
            sKeys.put(13, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings getDataBinder compares against, so both tables must change
         * together when a layout is added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/module_ugc_activity_notice_0", R.layout.module_ugc_activity_notice);
            sKeys.put("layout/module_ugc_activity_notice_detail_0", R.layout.module_ugc_activity_notice_detail);
            sKeys.put("layout/module_ugc_fragment_creation_0", R.layout.module_ugc_fragment_creation);
            sKeys.put("layout/module_ugc_item_creation_0", R.layout.module_ugc_item_creation);
            sKeys.put("layout/module_ugc_item_creation_video_0", R.layout.module_ugc_item_creation_video);
            sKeys.put("layout/module_ugc_item_notice_0", R.layout.module_ugc_item_notice);
            sKeys.put("layout/module_ugc_item_rank_date_0", R.layout.module_ugc_item_rank_date);
        }
    }
}
