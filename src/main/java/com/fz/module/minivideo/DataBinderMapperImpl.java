/*
 * Maps the mini video module's layout resources to their data binding classes and back.
 * getDataBinder turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the inflated root view carries the expected tag, and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a binding variable id into its name. A layout this module does not own
 * yields null or 0, and collectDependencies names the mappers of other libraries and modules whose
 * tables may hold it.
 */
package com.fz.module.minivideo;

import java.util.HashMap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.databinding.ModuleMinivideoActivityDetailBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentAlbumBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentCollectListBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentCommentBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentCommentDetailBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentDetailBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMiniVideoBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMiniVideoListBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMyListBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentDetailReplyBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentReplayBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentTitleBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemLoadLastCommentBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoCategoryBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoListBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopCommentBindingImpl;
import com.fz.module.minivideo.databinding.ModuleMinivideoPopDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; all lookup tables are static and filled once, when this class or its
 * nested holder class is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 and must stay above 0, because SparseIntArray.get returns 0 for a
   * layout it does not hold and getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_MODULEMINIVIDEOACTIVITYDETAIL = 1;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTALBUM = 2;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTCOLLECTLIST = 3;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTCOMMENT = 4;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTCOMMENTDETAIL = 5;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTDETAIL = 6;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTMINIVIDEO = 7;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTMINIVIDEOLIST = 8;

  private static final int LAYOUT_MODULEMINIVIDEOFRAGMENTMYLIST = 9;

  private static final int LAYOUT_MODULEMINIVIDEOITEMCOMMENT = 10;

  private static final int LAYOUT_MODULEMINIVIDEOITEMCOMMENTDETAILREPLY = 11;

  private static final int LAYOUT_MODULEMINIVIDEOITEMCOMMENTREPLAY = 12;

  private static final int LAYOUT_MODULEMINIVIDEOITEMCOMMENTTITLE = 13;

  private static final int LAYOUT_MODULEMINIVIDEOITEMLOADLASTCOMMENT = 14;

  private static final int LAYOUT_MODULEMINIVIDEOITEMMINIVIDEOCATEGORY = 15;

  private static final int LAYOUT_MODULEMINIVIDEOITEMMINIVIDEOLIST = 16;

  private static final int LAYOUT_MODULEMINIVIDEOPOPCOMMENT = 17;

  private static final int LAYOUT_MODULEMINIVIDEOPOPDETAIL = 18;

  /**
   * Sized for the 18 layouts; keys are R.layout ids and values are the local constants above, so
   * one table turns an app-wide resource id into a switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one layout with one local constant; adding a layout needs an entry here, a
    // constant, a switch case in getDataBinder and a tag in InnerLayoutIdLookup, otherwise the new
    // layout silently gets no binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_activity_detail, LAYOUT_MODULEMINIVIDEOACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_album, LAYOUT_MODULEMINIVIDEOFRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_collect_list, LAYOUT_MODULEMINIVIDEOFRAGMENTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_comment, LAYOUT_MODULEMINIVIDEOFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_comment_detail, LAYOUT_MODULEMINIVIDEOFRAGMENTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_detail, LAYOUT_MODULEMINIVIDEOFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_mini_video, LAYOUT_MODULEMINIVIDEOFRAGMENTMINIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_mini_video_list, LAYOUT_MODULEMINIVIDEOFRAGMENTMINIVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_fragment_my_list, LAYOUT_MODULEMINIVIDEOFRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_comment, LAYOUT_MODULEMINIVIDEOITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_comment_detail_reply, LAYOUT_MODULEMINIVIDEOITEMCOMMENTDETAILREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_comment_replay, LAYOUT_MODULEMINIVIDEOITEMCOMMENTREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_comment_title, LAYOUT_MODULEMINIVIDEOITEMCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_load_last_comment, LAYOUT_MODULEMINIVIDEOITEMLOADLASTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_mini_video_category, LAYOUT_MODULEMINIVIDEOITEMMINIVIDEOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_item_mini_video_list, LAYOUT_MODULEMINIVIDEOITEMMINIVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_pop_comment, LAYOUT_MODULEMINIVIDEOPOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_minivideo_pop_detail, LAYOUT_MODULEMINIVIDEOPOPDETAIL);
  }

  /**
   * Returns the data binding mappers of five other libraries and modules, so layouts or variable
   * ids missing from this class's tables can be resolved by one of those.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; adding a dependency only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    result.add(new com.fz.ugc.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Worked case:
   * R.layout.module_minivideo_fragment_album looks up to 2, the tag must equal
   * "layout/module_minivideo_fragment_album_0", and a ModuleMinivideoFragmentAlbumBindingImpl
   * wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get yields 0 and the method
    // falls through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a matched layout whose root
      // has no tag is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException here keeps "no tag at all" apart from the
        // IllegalArgumentException thrown below for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag exactly, so a tag with another suffix or another layout's name
      // throws IllegalArgumentException naming the layout and the tag received, instead of
      // building a mismatched binding.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEMINIVIDEOACTIVITYDETAIL: {
          // The "_0" suffix is part of the exact string; equals is called on the literal, so a tag
          // that is not a String simply fails the comparison.
          if ("layout/module_minivideo_activity_detail_0".equals(tag)) {
            return new ModuleMinivideoActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTALBUM: {
          if ("layout/module_minivideo_fragment_album_0".equals(tag)) {
            return new ModuleMinivideoFragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTCOLLECTLIST: {
          if ("layout/module_minivideo_fragment_collect_list_0".equals(tag)) {
            return new ModuleMinivideoFragmentCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTCOMMENT: {
          if ("layout/module_minivideo_fragment_comment_0".equals(tag)) {
            return new ModuleMinivideoFragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTCOMMENTDETAIL: {
          if ("layout/module_minivideo_fragment_comment_detail_0".equals(tag)) {
            return new ModuleMinivideoFragmentCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTDETAIL: {
          if ("layout/module_minivideo_fragment_detail_0".equals(tag)) {
            return new ModuleMinivideoFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTMINIVIDEO: {
          if ("layout/module_minivideo_fragment_mini_video_0".equals(tag)) {
            return new ModuleMinivideoFragmentMiniVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_mini_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTMINIVIDEOLIST: {
          if ("layout/module_minivideo_fragment_mini_video_list_0".equals(tag)) {
            return new ModuleMinivideoFragmentMiniVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_mini_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOFRAGMENTMYLIST: {
          if ("layout/module_minivideo_fragment_my_list_0".equals(tag)) {
            return new ModuleMinivideoFragmentMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_fragment_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMCOMMENT: {
          if ("layout/module_minivideo_item_comment_0".equals(tag)) {
            return new ModuleMinivideoItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMCOMMENTDETAILREPLY: {
          if ("layout/module_minivideo_item_comment_detail_reply_0".equals(tag)) {
            return new ModuleMinivideoItemCommentDetailReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_comment_detail_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMCOMMENTREPLAY: {
          if ("layout/module_minivideo_item_comment_replay_0".equals(tag)) {
            return new ModuleMinivideoItemCommentReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_comment_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMCOMMENTTITLE: {
          if ("layout/module_minivideo_item_comment_title_0".equals(tag)) {
            return new ModuleMinivideoItemCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMLOADLASTCOMMENT: {
          if ("layout/module_minivideo_item_load_last_comment_0".equals(tag)) {
            return new ModuleMinivideoItemLoadLastCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_load_last_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMMINIVIDEOCATEGORY: {
          if ("layout/module_minivideo_item_mini_video_category_0".equals(tag)) {
            return new ModuleMinivideoItemMiniVideoCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_mini_video_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOITEMMINIVIDEOLIST: {
          if ("layout/module_minivideo_item_mini_video_list_0".equals(tag)) {
            return new ModuleMinivideoItemMiniVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_item_mini_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMINIVIDEOPOPCOMMENT: {
          if ("layout/module_minivideo_pop_comment_0".equals(tag)) {
            return new ModuleMinivideoPopCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_pop_comment is invalid. Received: " + tag);
        }
        // The last case, for local id 18; a layout added to the table without its own case here
        // would drop out of the switch and return null.
        case  LAYOUT_MODULEMINIVIDEOPOPDETAIL: {
          if ("layout/module_minivideo_pop_detail_0".equals(tag)) {
            return new ModuleMinivideoPopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_minivideo_pop_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 18, since every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array gives null; for a
   * layout of this module only the first view's tag is checked, and a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view getDataBinder, so layouts from elsewhere skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for every layout id.
    return null;
  }

    /**
     * Looks the id up in InnerBrLookup; an id outside 0 to 34 gives null, because SparseArray.get
     * returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Reverse of the tag check in getDataBinder: a root view tag such as
     * "layout/module_minivideo_pop_detail_0" gives R.layout.module_minivideo_pop_detail.
     */
    @Override
    public int getLayoutId(String tag) {
        // A view without a tag maps to 0, the same value returned for any unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives a null Integer, which is returned as 0 instead of being unboxed
        // into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder, so the name table is built only the first time convertBrIdToString runs.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 35 matches the entries for ids 0 to 34.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            // Id 0 is "_all", and the remaining names follow in alphabetical order, so each name's
            // id is its position in this sorted list.
            sKeys.put(0, "_all");
            sKeys.put(1, "avatarClickListener");
            sKeys.put(2, "avatarOptions");
            sKeys.put(3, "category");
            sKeys.put(4, "click");
            sKeys.put(5, "clickHandler");
            sKeys.put(6, "clickListener");
            sKeys.put(7, "collected");
            sKeys.put(8, "comment");
            sKeys.put(9, "commentCount");
            sKeys.put(10, "commentTitle");
            sKeys.put(11, "commentViewModel");
            sKeys.put(12, "coverOptions");
            sKeys.put(13, "detail");
            sKeys.put(14, "followed");
            sKeys.put(15, "fragment");
            sKeys.put(16, "hostViewModel");
            sKeys.put(17, "item");
            sKeys.put(18, "listener");
            sKeys.put(19, "loaderOptions");
            sKeys.put(20, "loading");
            sKeys.put(21, "locked");
            sKeys.put(22, "miniVideoViewModel");
            sKeys.put(23, "options");
            sKeys.put(24, "praiseCount");
            sKeys.put(25, "praised");
            sKeys.put(26, "privacy");
            sKeys.put(27, "reply");
            sKeys.put(28, "replyClickListener");
            sKeys.put(29, "roundMask");
            sKeys.put(30, "secondaryFlag");
            sKeys.put(31, "shareCount");
            sKeys.put(32, "supportCount");
            sKeys.put(33, "viewModel");
            sKeys.put(34, "visibleFlag");
        }
    }

    /**
     * Holder for the tag-to-layout table, likewise built on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder accepts; this table and
         * INTERNAL_LAYOUT_ID_LOOKUP must list the same 18 layouts for lookups in both directions
         * to agree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Each entry inverts one case of getDataBinder's switch: this tag yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_MODULEMINIVIDEOACTIVITYDETAIL.
            sKeys.put("layout/module_minivideo_activity_detail_0", R.layout.module_minivideo_activity_detail);
            sKeys.put("layout/module_minivideo_fragment_album_0", R.layout.module_minivideo_fragment_album);
            sKeys.put("layout/module_minivideo_fragment_collect_list_0", R.layout.module_minivideo_fragment_collect_list);
            sKeys.put("layout/module_minivideo_fragment_comment_0", R.layout.module_minivideo_fragment_comment);
            sKeys.put("layout/module_minivideo_fragment_comment_detail_0", R.layout.module_minivideo_fragment_comment_detail);
            sKeys.put("layout/module_minivideo_fragment_detail_0", R.layout.module_minivideo_fragment_detail);
            sKeys.put("layout/module_minivideo_fragment_mini_video_0", R.layout.module_minivideo_fragment_mini_video);
            sKeys.put("layout/module_minivideo_fragment_mini_video_list_0", R.layout.module_minivideo_fragment_mini_video_list);
            sKeys.put("layout/module_minivideo_fragment_my_list_0", R.layout.module_minivideo_fragment_my_list);
            sKeys.put("layout/module_minivideo_item_comment_0", R.layout.module_minivideo_item_comment);
            sKeys.put("layout/module_minivideo_item_comment_detail_reply_0", R.layout.module_minivideo_item_comment_detail_reply);
            sKeys.put("layout/module_minivideo_item_comment_replay_0", R.layout.module_minivideo_item_comment_replay);
            sKeys.put("layout/module_minivideo_item_comment_title_0", R.layout.module_minivideo_item_comment_title);
            sKeys.put("layout/module_minivideo_item_load_last_comment_0", R.layout.module_minivideo_item_load_last_comment);
            sKeys.put("layout/module_minivideo_item_mini_video_category_0", R.layout.module_minivideo_item_mini_video_category);
            sKeys.put("layout/module_minivideo_item_mini_video_list_0", R.layout.module_minivideo_item_mini_video_list);
            sKeys.put("layout/module_minivideo_pop_comment_0", R.layout.module_minivideo_pop_comment);
            sKeys.put("layout/module_minivideo_pop_detail_0", R.layout.module_minivideo_pop_detail);
        }
    }
}
