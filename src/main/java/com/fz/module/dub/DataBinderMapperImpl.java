/*
 * Resolves data-binding classes for this module's 21 layouts. getLayoutId turns a root view's tag,
 * such as "layout/module_dub_item_show_ad_0", into its R.layout id through InnerLayoutIdLookup.
 * getDataBinder maps that id through INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 21,
 * checks the view's tag, and builds the matching binding class. Layout ids not in the table give
 * null, which leaves them to the mappers returned by collectDependencies. convertBrIdToString maps
 * binding-variable ids to names through InnerBrLookup. Adding a layout needs a new constant,
 * entries in both lookups and a new switch case, all kept in step.
 */
package com.fz.module.dub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.databinding.ModuleDubActivityRankShowBindingImpl;
import com.fz.module.dub.databinding.ModuleDubActivityShowDetailBindingImpl;
import com.fz.module.dub.databinding.ModuleDubActivityTopicBindingImpl;
import com.fz.module.dub.databinding.ModuleDubFragmentRankShowBindingImpl;
import com.fz.module.dub.databinding.ModuleDubFragmentShowCommentBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemCommentReplayBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemCommentTitleBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemMoreShowBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoCourseInfoBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoGuessYouLikeCourseBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoRankAvatarBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemRankShowBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemRankTimeBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemShowAdBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemShowCommentBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemShowHeadBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemShowReportBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemShowReportWordBindingImpl;
import com.fz.module.dub.databinding.ModuleDubItemShowVideoBindingImpl;
import com.fz.module.dub.databinding.ModuleDubViewShowVideoControlBindingImpl;
import com.fz.module.dub.databinding.ModuleDubViewTeachVideoControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 to 21, one per layout, in alphabetical order of layout name. Each
   * must be distinct and above 0, because getDataBinder treats 0 as "not a layout of this module".
   * SparseIntArray returns 0 for a missing key.
   */
  private static final int LAYOUT_MODULEDUBACTIVITYRANKSHOW = 1;

  private static final int LAYOUT_MODULEDUBACTIVITYSHOWDETAIL = 2;

  private static final int LAYOUT_MODULEDUBACTIVITYTOPIC = 3;

  private static final int LAYOUT_MODULEDUBFRAGMENTRANKSHOW = 4;

  private static final int LAYOUT_MODULEDUBFRAGMENTSHOWCOMMENT = 5;

  private static final int LAYOUT_MODULEDUBITEMCOMMENTREPLAY = 6;

  private static final int LAYOUT_MODULEDUBITEMCOMMENTTITLE = 7;

  private static final int LAYOUT_MODULEDUBITEMMORESHOW = 8;

  private static final int LAYOUT_MODULEDUBITEMORIGINALVIDEOCOURSEINFO = 9;

  private static final int LAYOUT_MODULEDUBITEMORIGINALVIDEOGUESSYOULIKECOURSE = 10;

  private static final int LAYOUT_MODULEDUBITEMORIGINALVIDEORANKAVATAR = 11;

  /**
   * Item and fragment versions of rank_show (12 and 4) are separate layouts, each with its own
   * binding class and tag.
   */
  private static final int LAYOUT_MODULEDUBITEMRANKSHOW = 12;

  private static final int LAYOUT_MODULEDUBITEMRANKTIME = 13;

  private static final int LAYOUT_MODULEDUBITEMSHOWAD = 14;

  private static final int LAYOUT_MODULEDUBITEMSHOWCOMMENT = 15;

  private static final int LAYOUT_MODULEDUBITEMSHOWHEAD = 16;

  private static final int LAYOUT_MODULEDUBITEMSHOWREPORT = 17;

  /**
   * Numbered separately from show_report (17) even though the names share a prefix; each has its
   * own case below.
   */
  private static final int LAYOUT_MODULEDUBITEMSHOWREPORTWORD = 18;

  private static final int LAYOUT_MODULEDUBITEMSHOWVIDEO = 19;

  private static final int LAYOUT_MODULEDUBVIEWSHOWVIDEOCONTROL = 20;

  /**
   * The highest internal id. It must equal the number of layouts, since the ids run densely from
   * 1.
   */
  private static final int LAYOUT_MODULEDUBVIEWTEACHVIDEOCONTROL = 21;

  /**
   * Keys are R.layout ids and values are the internal ids above. The capacity of 21 equals the
   * number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once when the class loads. Each layout here also has an entry in InnerLayoutIdLookup,
    // so both directions cover the same 21 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_activity_rank_show, LAYOUT_MODULEDUBACTIVITYRANKSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_activity_show_detail, LAYOUT_MODULEDUBACTIVITYSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_activity_topic, LAYOUT_MODULEDUBACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_fragment_rank_show, LAYOUT_MODULEDUBFRAGMENTRANKSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_fragment_show_comment, LAYOUT_MODULEDUBFRAGMENTSHOWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_comment_replay, LAYOUT_MODULEDUBITEMCOMMENTREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_comment_title, LAYOUT_MODULEDUBITEMCOMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_more_show, LAYOUT_MODULEDUBITEMMORESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_original_video_course_info, LAYOUT_MODULEDUBITEMORIGINALVIDEOCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_original_video_guess_you_like_course, LAYOUT_MODULEDUBITEMORIGINALVIDEOGUESSYOULIKECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_original_video_rank_avatar, LAYOUT_MODULEDUBITEMORIGINALVIDEORANKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_rank_show, LAYOUT_MODULEDUBITEMRANKSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_rank_time, LAYOUT_MODULEDUBITEMRANKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_show_ad, LAYOUT_MODULEDUBITEMSHOWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_show_comment, LAYOUT_MODULEDUBITEMSHOWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_show_head, LAYOUT_MODULEDUBITEMSHOWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_show_report, LAYOUT_MODULEDUBITEMSHOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_show_report_word, LAYOUT_MODULEDUBITEMSHOWREPORTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_item_show_video, LAYOUT_MODULEDUBITEMSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_view_show_video_control, LAYOUT_MODULEDUBVIEWSHOWVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_dub_view_teach_video_control, LAYOUT_MODULEDUBVIEWTEACHVIDEOCONTROL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {

    // The data-binding runtime asks these four mappers about ids this class returns null for. The
    // capacity of 4 matches the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.module_dub_item_rank_time maps to 13. An id from another module gets 0
    // and skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Each bound layout's root carries a tag naming its layout. Without a tag the view cannot be
      // matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. Any other tag throws
      // IllegalArgumentException naming the expected layout and quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEDUBACTIVITYRANKSHOW: {
          // A view inflated from module_dub_activity_rank_show carries the tag
          // "layout/module_dub_activity_rank_show_0", passes this check and gets a
          // ModuleDubActivityRankShowBindingImpl. Because equals is called on the literal, a tag
          // that is not a String just fails the check.
          if ("layout/module_dub_activity_rank_show_0".equals(tag)) {
            return new ModuleDubActivityRankShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_activity_rank_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBACTIVITYSHOWDETAIL: {
          if ("layout/module_dub_activity_show_detail_0".equals(tag)) {
            return new ModuleDubActivityShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_activity_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBACTIVITYTOPIC: {
          if ("layout/module_dub_activity_topic_0".equals(tag)) {
            return new ModuleDubActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBFRAGMENTRANKSHOW: {
          // Checks the fragment layout's tag only. A view tagged for module_dub_item_rank_show
          // reaches case 12, not this one.
          if ("layout/module_dub_fragment_rank_show_0".equals(tag)) {
            return new ModuleDubFragmentRankShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_fragment_rank_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBFRAGMENTSHOWCOMMENT: {
          if ("layout/module_dub_fragment_show_comment_0".equals(tag)) {
            return new ModuleDubFragmentShowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_fragment_show_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMCOMMENTREPLAY: {
          if ("layout/module_dub_item_comment_replay_0".equals(tag)) {
            return new ModuleDubItemCommentReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_comment_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMCOMMENTTITLE: {
          if ("layout/module_dub_item_comment_title_0".equals(tag)) {
            return new ModuleDubItemCommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMMORESHOW: {
          if ("layout/module_dub_item_more_show_0".equals(tag)) {
            return new ModuleDubItemMoreShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_more_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMORIGINALVIDEOCOURSEINFO: {
          if ("layout/module_dub_item_original_video_course_info_0".equals(tag)) {
            return new ModuleDubItemOriginalVideoCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_original_video_course_info is invalid. Received: " + tag);
        }
        // The tag must match the full layout name exactly; equals does no prefix or partial
        // matching.
        case  LAYOUT_MODULEDUBITEMORIGINALVIDEOGUESSYOULIKECOURSE: {
          if ("layout/module_dub_item_original_video_guess_you_like_course_0".equals(tag)) {
            return new ModuleDubItemOriginalVideoGuessYouLikeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_original_video_guess_you_like_course is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMORIGINALVIDEORANKAVATAR: {
          if ("layout/module_dub_item_original_video_rank_avatar_0".equals(tag)) {
            return new ModuleDubItemOriginalVideoRankAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_original_video_rank_avatar is invalid. Received: " + tag);
        }
        // Ranked items use this layout; its tag differs from the fragment and activity rank_show
        // tags, and those land in cases 4 and 1.
        case  LAYOUT_MODULEDUBITEMRANKSHOW: {
          if ("layout/module_dub_item_rank_show_0".equals(tag)) {
            return new ModuleDubItemRankShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_rank_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMRANKTIME: {
          if ("layout/module_dub_item_rank_time_0".equals(tag)) {
            return new ModuleDubItemRankTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_rank_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMSHOWAD: {
          if ("layout/module_dub_item_show_ad_0".equals(tag)) {
            return new ModuleDubItemShowAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_show_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMSHOWCOMMENT: {
          if ("layout/module_dub_item_show_comment_0".equals(tag)) {
            return new ModuleDubItemShowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_show_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMSHOWHEAD: {
          if ("layout/module_dub_item_show_head_0".equals(tag)) {
            return new ModuleDubItemShowHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_show_head is invalid. Received: " + tag);
        }
        // The tags of show_report and show_report_word differ only by "_word". Because equals
        // compares whole strings, neither tag passes in the other's case.
        case  LAYOUT_MODULEDUBITEMSHOWREPORT: {
          if ("layout/module_dub_item_show_report_0".equals(tag)) {
            return new ModuleDubItemShowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_show_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMSHOWREPORTWORD: {
          if ("layout/module_dub_item_show_report_word_0".equals(tag)) {
            return new ModuleDubItemShowReportWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_show_report_word is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBITEMSHOWVIDEO: {
          if ("layout/module_dub_item_show_video_0".equals(tag)) {
            return new ModuleDubItemShowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_item_show_video is invalid. Received: " + tag);
        }
        // show_video_control and teach_video_control are separate layouts. Each case checks its
        // own tag and builds its own binding class.
        case  LAYOUT_MODULEDUBVIEWSHOWVIDEOCONTROL: {
          if ("layout/module_dub_view_show_video_control_0".equals(tag)) {
            return new ModuleDubViewShowVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_view_show_video_control is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEDUBVIEWTEACHVIDEOCONTROL: {
          if ("layout/module_dub_view_teach_video_control_0".equals(tag)) {
            return new ModuleDubViewTeachVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_dub_view_teach_video_control is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table. The runtime can then try the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input has no root view to check, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of this module's layouts has a case in this overload. After the tag check it therefore
    // returns null, even for known layouts.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 36.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means "no matching layout", the same value getDataBinder's lookup treats as unknown.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for an unknown tag. For example,
    // "layout/module_dub_item_show_ad_0" returns R.layout.module_dub_item_show_ad, while any
    // unlisted tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its table is built on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 36 index binding-variable names in alphabetical order, with "_all" at 0. The
     * capacity of 37 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarOptions");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "comment");
      sKeys.put(4, "commentCount");
      sKeys.put(5, "commentTitle");
      sKeys.put(6, "commentVisible");
      sKeys.put(7, "complete");
      sKeys.put(8, "course");
      sKeys.put(9, "coverOptions");
      sKeys.put(10, "detail");
      sKeys.put(11, "followed");
      sKeys.put(12, "item");
      sKeys.put(13, "listener");
      sKeys.put(14, "loaderOptions");
      sKeys.put(15, "moreShow");
      sKeys.put(16, "onClickListener");
      sKeys.put(17, "options");
      sKeys.put(18, "playing");
      sKeys.put(19, "praiseState");
      sKeys.put(20, "praised");
      sKeys.put(21, "praisedCount");
      sKeys.put(22, "rank");
      sKeys.put(23, "rankItem");
      sKeys.put(24, "rankShowData");
      sKeys.put(25, "replay");
      sKeys.put(26, "replayClickListener");
      sKeys.put(27, "report");
      sKeys.put(28, "shareable");
      sKeys.put(29, "show");
      sKeys.put(30, "showAd");
      sKeys.put(31, "showDetail");
      sKeys.put(32, "showNotWifi");
      sKeys.put(33, "time");
      sKeys.put(34, "video");
      sKeys.put(35, "viewModel");
      sKeys.put(36, "word");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the reverse of the key side of
   * INTERNAL_LAYOUT_ID_LOOKUP. The table is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0": the same strings getDataBinder's
      // cases compare against.
      sKeys.put("layout/module_dub_activity_rank_show_0", com.fz.module.dub.R.layout.module_dub_activity_rank_show);
      sKeys.put("layout/module_dub_activity_show_detail_0", com.fz.module.dub.R.layout.module_dub_activity_show_detail);
      sKeys.put("layout/module_dub_activity_topic_0", com.fz.module.dub.R.layout.module_dub_activity_topic);
      sKeys.put("layout/module_dub_fragment_rank_show_0", com.fz.module.dub.R.layout.module_dub_fragment_rank_show);
      sKeys.put("layout/module_dub_fragment_show_comment_0", com.fz.module.dub.R.layout.module_dub_fragment_show_comment);
      sKeys.put("layout/module_dub_item_comment_replay_0", com.fz.module.dub.R.layout.module_dub_item_comment_replay);
      sKeys.put("layout/module_dub_item_comment_title_0", com.fz.module.dub.R.layout.module_dub_item_comment_title);
      sKeys.put("layout/module_dub_item_more_show_0", com.fz.module.dub.R.layout.module_dub_item_more_show);
      sKeys.put("layout/module_dub_item_original_video_course_info_0", com.fz.module.dub.R.layout.module_dub_item_original_video_course_info);
      sKeys.put("layout/module_dub_item_original_video_guess_you_like_course_0", com.fz.module.dub.R.layout.module_dub_item_original_video_guess_you_like_course);
      sKeys.put("layout/module_dub_item_original_video_rank_avatar_0", com.fz.module.dub.R.layout.module_dub_item_original_video_rank_avatar);
      sKeys.put("layout/module_dub_item_rank_show_0", com.fz.module.dub.R.layout.module_dub_item_rank_show);
      sKeys.put("layout/module_dub_item_rank_time_0", com.fz.module.dub.R.layout.module_dub_item_rank_time);
      sKeys.put("layout/module_dub_item_show_ad_0", com.fz.module.dub.R.layout.module_dub_item_show_ad);
      sKeys.put("layout/module_dub_item_show_comment_0", com.fz.module.dub.R.layout.module_dub_item_show_comment);
      sKeys.put("layout/module_dub_item_show_head_0", com.fz.module.dub.R.layout.module_dub_item_show_head);
      sKeys.put("layout/module_dub_item_show_report_0", com.fz.module.dub.R.layout.module_dub_item_show_report);
      sKeys.put("layout/module_dub_item_show_report_word_0", com.fz.module.dub.R.layout.module_dub_item_show_report_word);
      sKeys.put("layout/module_dub_item_show_video_0", com.fz.module.dub.R.layout.module_dub_item_show_video);
      sKeys.put("layout/module_dub_view_show_video_control_0", com.fz.module.dub.R.layout.module_dub_view_show_video_control);
      sKeys.put("layout/module_dub_view_teach_video_control_0", com.fz.module.dub.R.layout.module_dub_view_teach_video_control);
    }
  }
}
