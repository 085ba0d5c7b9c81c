/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding framework asks of a mapper. A layout id is first
 * reduced to a private index from 1 to 78 through layoutIndices. getDataBinder then checks the
 * root view's tag and hands the index to one of two switch methods, each of which requires the tag
 * to equal that layout's own "layout/<name>_0" string before it builds the binding. getLayoutId
 * maps the same tag strings back to resource ids, and convertBrIdToString maps numeric binding
 * variable ids to names, each through a nested table that is filled on first use.
 * collectDependencies lists further mappers for layouts this class does not cover, and nothing in
 * this class writes to its tables after their static initializers run.
 */
package com.prilavex.peiyin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ActivityAuthPhone2BindingImpl;
import com.prilavex.peiyin.databinding.ActivityDubBindingImpl;
import com.prilavex.peiyin.databinding.ActivityDubFaceBindingImpl;
import com.prilavex.peiyin.databinding.ActivityDubFacePreviewBindingImpl;
import com.prilavex.peiyin.databinding.ActivityDubFaceShowBindingImpl;
import com.prilavex.peiyin.databinding.ActivityFmCourseAudioPlayBindingImpl;
import com.prilavex.peiyin.databinding.ActivityHomeHotRankBindingImpl;
import com.prilavex.peiyin.databinding.ActivityHomeMustRankBindingImpl;
import com.prilavex.peiyin.databinding.ActivityLearingAblumListBindingImpl;
import com.prilavex.peiyin.databinding.ActivityMedalAndCertBindingImpl;
import com.prilavex.peiyin.databinding.ActivityPrivateMsgControlBindingImpl;
import com.prilavex.peiyin.databinding.ActivitySignAlbumCompleteShareBindingImpl;
import com.prilavex.peiyin.databinding.DialogBottomChooseGradeBindingImpl;
import com.prilavex.peiyin.databinding.DialogDownloadConsumeBindingImpl;
import com.prilavex.peiyin.databinding.DialogDubModeSettingNewBindingImpl;
import com.prilavex.peiyin.databinding.DialogDubbingScoreTipBindingImpl;
import com.prilavex.peiyin.databinding.DialogForbiddenTimeBindingImpl;
import com.prilavex.peiyin.databinding.DialogNewChooseRoleBindingImpl;
import com.prilavex.peiyin.databinding.DialogQuitDubBindingImpl;
import com.prilavex.peiyin.databinding.DialogQuitFaceDubBindingImpl;
import com.prilavex.peiyin.databinding.DialogSignAlbumCompleteBindingImpl;
import com.prilavex.peiyin.databinding.FragmentAbsCommentBindingImpl;
import com.prilavex.peiyin.databinding.FragmentChooseSchoolBindingImpl;
import com.prilavex.peiyin.databinding.FragmentCommonPlanBottomSheetBindingImpl;
import com.prilavex.peiyin.databinding.FragmentDubNewCompleteBindingImpl;
import com.prilavex.peiyin.databinding.FragmentDubNewQuestionCompleteBindingImpl;
import com.prilavex.peiyin.databinding.FragmentEmailLoginBindingImpl;
import com.prilavex.peiyin.databinding.FragmentHomeHotBindingImpl;
import com.prilavex.peiyin.databinding.FragmentLearingAlbumListBindingImpl;
import com.prilavex.peiyin.databinding.FragmentMyCenterBindingImpl;
import com.prilavex.peiyin.databinding.FragmentNewFmCourseBindingImpl;
import com.prilavex.peiyin.databinding.FragmentNewWordsCompleteBindingImpl;
import com.prilavex.peiyin.databinding.FragmentPlanRecommendBottomSheetBindingImpl;
import com.prilavex.peiyin.databinding.FragmentRecycleDubBindingImpl;
import com.prilavex.peiyin.databinding.FragmentSquareBindingImpl;
import com.prilavex.peiyin.databinding.FragmentWordPlanBottomSheetBindingImpl;
import com.prilavex.peiyin.databinding.FzFragmentCodeLoginBindingImpl;
import com.prilavex.peiyin.databinding.FzFragmentShowDubWrapperBindingImpl;
import com.prilavex.peiyin.databinding.FzHasbeenMedalVhBindingImpl;
import com.prilavex.peiyin.databinding.FzItemDubSrtBindingImpl;
import com.prilavex.peiyin.databinding.FzItemNewMultiFmAudioBindingImpl;
import com.prilavex.peiyin.databinding.FzItemNewSingelFmAudioBindingImpl;
import com.prilavex.peiyin.databinding.FzItemNewSingelMoreFmBindingImpl;
import com.prilavex.peiyin.databinding.ItemBottomChooseGradeBindingImpl;
import com.prilavex.peiyin.databinding.ItemDubCompleteGuessYouLikeCourseBindingImpl;
import com.prilavex.peiyin.databinding.ItemDubShowReportBindingImpl;
import com.prilavex.peiyin.databinding.ItemDubShowReportWordBindingImpl;
import com.prilavex.peiyin.databinding.ItemFmAudioSrtBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeCategoryBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeChooseSchoolBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeHotCourseBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeHotListItemBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeHotRankCourseBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeHotRankTimeBindingImpl;
import com.prilavex.peiyin.databinding.ItemHomeMustRankCourseBindingImpl;
import com.prilavex.peiyin.databinding.ItemLeanringAlbumListBindingImpl;
import com.prilavex.peiyin.databinding.ItemMoreShowBindingImpl;
import com.prilavex.peiyin.databinding.ItemMyCenterHeadBindingImpl;
import com.prilavex.peiyin.databinding.ItemMyCenterModuleBindingImpl;
import com.prilavex.peiyin.databinding.ItemMyCenterModuleItemBindingImpl;
import com.prilavex.peiyin.databinding.ItemNewWordsCompleteBindingImpl;
import com.prilavex.peiyin.databinding.ItemNotifyMessageBindingImpl;
import com.prilavex.peiyin.databinding.ItemRecycleDubBindingImpl;
import com.prilavex.peiyin.databinding.ItemShowAdBindingImpl;
import com.prilavex.peiyin.databinding.ItemShowCooperationBindingImpl;
import com.prilavex.peiyin.databinding.ItemShowIntroduceBindingImpl;
import com.prilavex.peiyin.databinding.ItemVideoCompleteRecommendBindingImpl;
import com.prilavex.peiyin.databinding.VhCommonGradientTextviewBindingImpl;
import com.prilavex.peiyin.databinding.VhDialogCommentItemBindingImpl;
import com.prilavex.peiyin.databinding.VhDialogCommentReplayItemBindingImpl;
import com.prilavex.peiyin.databinding.VhDubFaceShowItemBindingImpl;
import com.prilavex.peiyin.databinding.VhPlanTitleBindingImpl;
import com.prilavex.peiyin.databinding.VhPlanWordListItemBindingImpl;
import com.prilavex.peiyin.databinding.VhPlanWordListMoreBindingImpl;
import com.prilavex.peiyin.databinding.VhVipPlusVipPowerItemBindingImpl;
import com.prilavex.peiyin.databinding.ViewDubVideoControlBindingImpl;
import com.prilavex.peiyin.databinding.ViewSignAlbumCompleteShareBindingImpl;
import com.prilavex.peiyin.databinding.ViewVideoControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup depends on three lists that must stay in step: the index put in layoutIndices, the
 * case with that number in bindLayoutsFirstHalf or bindLayoutsSecondHalf, and the tag key in
 * InnerLayoutIdLookup. Adding a layout therefore needs an import, a new index, a case whose tag
 * string matches the map key exactly, and a map entry. An index with no case ends in null from
 * getDataBinder, and a case whose string disagrees with the view's tag throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout resource id to its internal index (1-based)
  private static final SparseIntArray layoutIndices = new SparseIntArray(78);

  static {
    // Indices run from 1 to 78 with no gaps. Index 0 is never used because SparseIntArray.get
    // returns 0 for a key it does not hold, so getDataBinder reads 0 as "not one of ours". The
    // capacity of 78 given to the constructor equals the number of puts. Indices 1 to 50 are
    // served by bindLayoutsFirstHalf and 51 to 78 by bindLayoutsSecondHalf, so renumbering an
    // entry can mean moving its case from one method to the other.
    layoutIndices.put(R.layout.activity_auth_phone2, 1);
    layoutIndices.put(R.layout.activity_dub, 2);
    layoutIndices.put(R.layout.activity_dub_face, 3);
    layoutIndices.put(R.layout.activity_dub_face_preview, 4);
    layoutIndices.put(R.layout.activity_dub_face_show, 5);
    layoutIndices.put(R.layout.activity_fm_course_audio_play, 6);
    layoutIndices.put(R.layout.activity_home_hot_rank, 7);
    layoutIndices.put(R.layout.activity_home_must_rank, 8);
    // This resource name ends in an underscore, so its tag in case 9 and its key in
    // InnerLayoutIdLookup have two underscores before the 0.
    layoutIndices.put(R.layout.activity_learing_ablum_list_, 9);
    layoutIndices.put(R.layout.activity_medal_and_cert, 10);
    layoutIndices.put(R.layout.activity_private_msg_control, 11);
    layoutIndices.put(R.layout.activity_sign_album_complete_share, 12);
    layoutIndices.put(R.layout.dialog_bottom_choose_grade, 13);
    layoutIndices.put(R.layout.dialog_download_consume, 14);
    layoutIndices.put(R.layout.dialog_dub_mode_setting_new, 15);
    layoutIndices.put(R.layout.dialog_dubbing_score_tip, 16);
    layoutIndices.put(R.layout.dialog_forbidden_time, 17);
    layoutIndices.put(R.layout.dialog_new_choose_role, 18);
    layoutIndices.put(R.layout.dialog_quit_dub, 19);
    layoutIndices.put(R.layout.dialog_quit_face_dub, 20);
    layoutIndices.put(R.layout.dialog_sign_album_complete, 21);
    layoutIndices.put(R.layout.fragment_abs_comment, 22);
    layoutIndices.put(R.layout.fragment_choose_school, 23);
    layoutIndices.put(R.layout.fragment_common_plan_bottom_sheet, 24);
    layoutIndices.put(R.layout.fragment_dub_new_complete, 25);
    layoutIndices.put(R.layout.fragment_dub_new_question_complete, 26);
    layoutIndices.put(R.layout.fragment_email_login, 27);
    layoutIndices.put(R.layout.fragment_home_hot, 28);
    layoutIndices.put(R.layout.fragment_learing_album_list, 29);
    layoutIndices.put(R.layout.fragment_my_center, 30);
    layoutIndices.put(R.layout.fragment_new_fm_course, 31);
    layoutIndices.put(R.layout.fragment_new_words_complete, 32);
    layoutIndices.put(R.layout.fragment_plan_recommend_bottom_sheet, 33);
    layoutIndices.put(R.layout.fragment_recycle_dub, 34);
    layoutIndices.put(R.layout.fragment_square, 35);
    layoutIndices.put(R.layout.fragment_word_plan_bottom_sheet, 36);
    layoutIndices.put(R.layout.fz_fragment_code_login, 37);
    layoutIndices.put(R.layout.fz_fragment_show_dub_wrapper, 38);
    layoutIndices.put(R.layout.fz_hasbeen_medal_vh, 39);
    layoutIndices.put(R.layout.fz_item_dub_srt, 40);
    layoutIndices.put(R.layout.fz_item_new_multi_fm_audio, 41);
    layoutIndices.put(R.layout.fz_item_new_singel_fm_audio, 42);
    layoutIndices.put(R.layout.fz_item_new_singel_more_fm, 43);
    layoutIndices.put(R.layout.item_bottom_choose_grade, 44);
    layoutIndices.put(R.layout.item_dub_complete_guess_you_like_course, 45);
    layoutIndices.put(R.layout.item_dub_show_report, 46);
    layoutIndices.put(R.layout.item_dub_show_report_word, 47);
    layoutIndices.put(R.layout.item_fm_audio_srt, 48);
    layoutIndices.put(R.layout.item_home_category, 49);
    layoutIndices.put(R.layout.item_home_choose_school, 50);
    layoutIndices.put(R.layout.item_home_hot_course, 51);
    layoutIndices.put(R.layout.item_home_hot_list_item, 52);
    layoutIndices.put(R.layout.item_home_hot_rank_course, 53);
    layoutIndices.put(R.layout.item_home_hot_rank_time, 54);
    layoutIndices.put(R.layout.item_home_must_rank_course, 55);
    layoutIndices.put(R.layout.item_leanring_album_list, 56);
    layoutIndices.put(R.layout.item_more_show, 57);
    layoutIndices.put(R.layout.item_my_center_head, 58);
    layoutIndices.put(R.layout.item_my_center_module, 59);
    layoutIndices.put(R.layout.item_my_center_module_item, 60);
    layoutIndices.put(R.layout.item_new_words_complete, 61);
    layoutIndices.put(R.layout.item_notify_message, 62);
    layoutIndices.put(R.layout.item_recycle_dub, 63);
    layoutIndices.put(R.layout.item_show_ad, 64);
    layoutIndices.put(R.layout.item_show_cooperation, 65);
    layoutIndices.put(R.layout.item_show_introduce, 66);
    layoutIndices.put(R.layout.item_video_complete_recommend, 67);
    layoutIndices.put(R.layout.vh_common_gradient_textview, 68);
    layoutIndices.put(R.layout.vh_dialog_comment_item, 69);
    layoutIndices.put(R.layout.vh_dialog_comment_replay_item, 70);
    layoutIndices.put(R.layout.vh_dub_face_show_item, 71);
    layoutIndices.put(R.layout.vh_plan_title, 72);
    layoutIndices.put(R.layout.vh_plan_word_list_item, 73);
    layoutIndices.put(R.layout.vh_plan_word_list_more, 74);
    layoutIndices.put(R.layout.vh_vip_plus_vip_power_item, 75);
    layoutIndices.put(R.layout.view_dub_video_control, 76);
    layoutIndices.put(R.layout.view_sign_album_complete_share, 77);
    // This is the highest index. An index of 101 or more would give a groupIndex of (101 - 1) / 50
    // = 2, which neither branch in getDataBinder accepts, so that layout would end at return null.
    layoutIndices.put(R.layout.view_video_control, 78);
  }

  /**
   * Returns the mappers of the other libraries and modules the app is built with. The framework's
   * merged mapper can consult them for layout ids and tags that this class answers with null or 0.
   * Each call creates new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of adds below, so the list never has to grow.
    // Keep the two numbers in step when a dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The first entry is the data binding library's base adapters mapper. The entries appear in
    // the list in the same order as these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.lib_ocr.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    result.add(new com.fz.module.common.pay.DataBinderMapperImpl());
    result.add(new com.fz.module.customlearn.DataBinderMapperImpl());
    result.add(new com.fz.module.dub.DataBinderMapperImpl());
    result.add(new com.fz.module.evaluation.DataBinderMapperImpl());
    result.add(new com.fz.module.lightlesson.DataBinderMapperImpl());
    result.add(new com.fz.module.minivideo.DataBinderMapperImpl());
    result.add(new com.fz.module.viparea.DataBinderMapperImpl());
    result.add(new com.fz.module.wordbook.DataBinderMapperImpl());
    result.add(new com.fz.ugc.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layout id gives null, so
   * the caller can fall back to another mapper. A known id requires a non-null tag on the root
   * before the per-index switch runs. Example: R.layout.item_home_hot_course has index 51,
   * groupIndex is (51 - 1) / 50 = 1, and bindLayoutsSecondHalf builds ItemHomeHotCourseBindingImpl
   * when the tag equals "layout/item_home_hot_course_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that was not put in layoutIndices, so
    // localizedLayoutId is 0 for every layout this class does not list.
    int localizedLayoutId = layoutIndices.get(layoutId);
    // Only indices 1 to 78 pass this test. Index 0 goes straight to the final return null without
    // reading the tag, so a view from an unlisted layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because every case in the two switch methods
      // compares it with its layout's expected string.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag is treated as an error rather than a miss. The
      // RuntimeException reaches the caller instead of a null result, so the caller never gets an
      // unbound view back without notice.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has only a default branch, so every index takes the grouped path below. The
      // grouping keeps each binding method to at most 50 cases.
      switch(localizedLayoutId) {
          default: {
          // Indices are split into groups of 50, each handled by its own method
          final int groupIndex = (localizedLayoutId - 1) / 50;	if (groupIndex == 0) {
        	  	// Worked numbers: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0,
        	  	// so indices 1 to 50 land here, while index 51 gives 50 / 50 = 1. Subtracting 1
        	  	// first keeps 50 in the first group, since 50 / 50 alone would be 1.
        	  	return this.bindLayoutsFirstHalf(component, view, localizedLayoutId, tag);
          }
          else if (groupIndex == 1) {
        	  	// Indices 51 to 78 reach this branch; for example, 78 gives 77 / 50 = 1. A
        	  	// groupIndex other than 0 or 1 matches neither branch, leaves the switch and ends
        	  	// at the return null below.
        	  	return this.bindLayoutsSecondHalf(component, view, localizedLayoutId, tag);
          }
        }
      }
    }
    // Reached for layout ids that layoutIndices does not hold and for any index that neither group
    // method claims. A null result means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views and checks the tag of the first one. A
   * null or empty array returns null at once, and a known layout id throws if the first view's tag
   * is null. Every other path ends at the final return null, because no branch in this method
   * creates a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array yields null
    // instead of an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIndices table as the single-view overload, so an unknown id gives 0 and
    // skips the tag check.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws the same exception type and message as the single-view overload, so an
        // untagged root fails the same way on either path.
        throw new RuntimeException("view must have a tag");
      }
    } // end of if localizedLayoutId > 0
    // Every path that does not throw returns null, including a known layout with a valid tag. A
    // request with several root views for any of the 78 layouts therefore gets no binding from
    // this class.
    return null;
  }

  /**
   * Builds the binding for indices 1 to 50. Each case accepts exactly one tag, "layout/" plus the
   * resource name plus "_0", and constructs the matching binding class from the component and root
   * view. Any other tag, including one that is not a String, throws IllegalArgumentException
   * naming the layout and showing the tag received. The tag is non-null here because getDataBinder
   * rejects null before calling. An index with no case returns null.
   */
  private final ViewDataBinding bindLayoutsFirstHalf(DataBindingComponent component, View view,
                                                     int internalId, Object tag) {
      // internalId is the index from layoutIndices, not a resource id. The case numbers must match
      // the numbers put there, or a layout would be checked against another layout's tag and
      // binding class.
      switch(internalId) {
        case  1: {
          // Calling equals on the literal rather than on tag lets a tag of any type be compared
          // without a cast; an Integer or any other non-String object simply fails the test.
          // Example: a root tagged "layout/activity_auth_phone2_0" gets
          // ActivityAuthPhone2BindingImpl, while "layout/activity_auth_phone2_1" falls through to
          // the throw.
          if ("layout/activity_auth_phone2_0".equals(tag)) {
            return new ActivityAuthPhone2BindingImpl(component, view);
          }
          // A mismatch means the view's tag disagrees with the layout id passed to getDataBinder.
          // The message builds the tag in by string concatenation, so a tag that is not a String
          // shows its toString() value.
          throw new IllegalArgumentException("The tag for activity_auth_phone2 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_dub_0".equals(tag)) {
            return new ActivityDubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dub is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_dub_face_0".equals(tag)) {
            return new ActivityDubFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dub_face is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_dub_face_preview_0".equals(tag)) {
            return new ActivityDubFacePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dub_face_preview is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_dub_face_show_0".equals(tag)) {
            return new ActivityDubFaceShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dub_face_show is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_fm_course_audio_play_0".equals(tag)) {
            return new ActivityFmCourseAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fm_course_audio_play is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_home_hot_rank_0".equals(tag)) {
            return new ActivityHomeHotRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_hot_rank is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_home_must_rank_0".equals(tag)) {
            return new ActivityHomeMustRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_must_rank is invalid. Received: " + tag);
        }
        case  9: {
          // The expected tag has two underscores before the 0 because the resource name
          // activity_learing_ablum_list_ ends in one. The key in InnerLayoutIdLookup uses the same
          // spelling.
          if ("layout/activity_learing_ablum_list__0".equals(tag)) {
            return new ActivityLearingAblumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learing_ablum_list_ is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_medal_and_cert_0".equals(tag)) {
            return new ActivityMedalAndCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_and_cert is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_private_msg_control_0".equals(tag)) {
            return new ActivityPrivateMsgControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_msg_control is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_sign_album_complete_share_0".equals(tag)) {
            return new ActivitySignAlbumCompleteShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_album_complete_share is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_bottom_choose_grade_0".equals(tag)) {
            return new DialogBottomChooseGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_choose_grade is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_download_consume_0".equals(tag)) {
            return new DialogDownloadConsumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_consume is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_dub_mode_setting_new_0".equals(tag)) {
            return new DialogDubModeSettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dub_mode_setting_new is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_dubbing_score_tip_0".equals(tag)) {
            return new DialogDubbingScoreTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dubbing_score_tip is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_forbidden_time_0".equals(tag)) {
            return new DialogForbiddenTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forbidden_time is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_new_choose_role_0".equals(tag)) {
            return new DialogNewChooseRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_choose_role is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_quit_dub_0".equals(tag)) {
            return new DialogQuitDubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_dub is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_quit_face_dub_0".equals(tag)) {
            return new DialogQuitFaceDubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_face_dub is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_sign_album_complete_0".equals(tag)) {
            return new DialogSignAlbumCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_album_complete is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_abs_comment_0".equals(tag)) {
            return new FragmentAbsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_abs_comment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_choose_school_0".equals(tag)) {
            return new FragmentChooseSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_school is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_common_plan_bottom_sheet_0".equals(tag)) {
            return new FragmentCommonPlanBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_plan_bottom_sheet is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_dub_new_complete_0".equals(tag)) {
            return new FragmentDubNewCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dub_new_complete is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_dub_new_question_complete_0".equals(tag)) {
            return new FragmentDubNewQuestionCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dub_new_question_complete is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_home_hot_0".equals(tag)) {
            return new FragmentHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hot is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_learing_album_list_0".equals(tag)) {
            return new FragmentLearingAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learing_album_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_my_center_0".equals(tag)) {
            return new FragmentMyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_center is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_new_fm_course_0".equals(tag)) {
            return new FragmentNewFmCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_fm_course is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_new_words_complete_0".equals(tag)) {
            return new FragmentNewWordsCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_words_complete is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_plan_recommend_bottom_sheet_0".equals(tag)) {
            return new FragmentPlanRecommendBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_recommend_bottom_sheet is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_recycle_dub_0".equals(tag)) {
            return new FragmentRecycleDubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_dub is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_word_plan_bottom_sheet_0".equals(tag)) {
            return new FragmentWordPlanBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_plan_bottom_sheet is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fz_fragment_code_login_0".equals(tag)) {
            return new FzFragmentCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_fragment_code_login is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fz_fragment_show_dub_wrapper_0".equals(tag)) {
            return new FzFragmentShowDubWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_fragment_show_dub_wrapper is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fz_hasbeen_medal_vh_0".equals(tag)) {
            return new FzHasbeenMedalVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_hasbeen_medal_vh is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fz_item_dub_srt_0".equals(tag)) {
            return new FzItemDubSrtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_item_dub_srt is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fz_item_new_multi_fm_audio_0".equals(tag)) {
            return new FzItemNewMultiFmAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_item_new_multi_fm_audio is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fz_item_new_singel_fm_audio_0".equals(tag)) {
            return new FzItemNewSingelFmAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_item_new_singel_fm_audio is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fz_item_new_singel_more_fm_0".equals(tag)) {
            return new FzItemNewSingelMoreFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fz_item_new_singel_more_fm is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_bottom_choose_grade_0".equals(tag)) {
            return new ItemBottomChooseGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_choose_grade is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_dub_complete_guess_you_like_course_0".equals(tag)) {
            return new ItemDubCompleteGuessYouLikeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dub_complete_guess_you_like_course is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_dub_show_report_0".equals(tag)) {
            return new ItemDubShowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dub_show_report is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_dub_show_report_word_0".equals(tag)) {
            return new ItemDubShowReportWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dub_show_report_word is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_fm_audio_srt_0".equals(tag)) {
            return new ItemFmAudioSrtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fm_audio_srt is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        // Index 50 is the last one in this method, since (50 - 1) / 50 = 0 sends it here. Index 51
        // belongs to bindLayoutsSecondHalf.
        case  50: {
          if ("layout/item_home_choose_school_0".equals(tag)) {
            return new ItemHomeChooseSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_choose_school is invalid. Received: " + tag);
        }
      }
      // Reached only when internalId has no case, that is, an index outside 1 to 50. Every
      // matching case either returns or throws, so none of them falls through to this line.
      return null;
  }

  /**
   * Follows the same contract as bindLayoutsFirstHalf for indices 51 to 78. It returns the binding
   * when the tag equals the layout's expected string, throws IllegalArgumentException otherwise,
   * and returns null for an index with no case. getDataBinder sends only indices whose (index - 1)
   * / 50 is 1 here, so a layout numbered 79 to 100 needs its case in this switch.
   */
  private final ViewDataBinding bindLayoutsSecondHalf(DataBindingComponent component, View view,
                                                     int internalId, Object tag) {
      switch(internalId) {
        // Numbering continues from the first method with no gap. Index 51 is the first index whose
        // (index - 1) / 50 equals 1.
        case  51: {
          if ("layout/item_home_hot_course_0".equals(tag)) {
            return new ItemHomeHotCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot_course is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_home_hot_list_item_0".equals(tag)) {
            return new ItemHomeHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot_list_item is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_home_hot_rank_course_0".equals(tag)) {
            return new ItemHomeHotRankCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot_rank_course is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_home_hot_rank_time_0".equals(tag)) {
            return new ItemHomeHotRankTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot_rank_time is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_home_must_rank_course_0".equals(tag)) {
            return new ItemHomeMustRankCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_must_rank_course is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_leanring_album_list_0".equals(tag)) {
            return new ItemLeanringAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leanring_album_list is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_more_show_0".equals(tag)) {
            return new ItemMoreShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_show is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_my_center_head_0".equals(tag)) {
            return new ItemMyCenterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_center_head is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_my_center_module_0".equals(tag)) {
            return new ItemMyCenterModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_center_module is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_my_center_module_item_0".equals(tag)) {
            return new ItemMyCenterModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_center_module_item is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_new_words_complete_0".equals(tag)) {
            return new ItemNewWordsCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_words_complete is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_notify_message_0".equals(tag)) {
            return new ItemNotifyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_message is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_recycle_dub_0".equals(tag)) {
            return new ItemRecycleDubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_dub is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_show_ad_0".equals(tag)) {
            return new ItemShowAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_ad is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_show_cooperation_0".equals(tag)) {
            return new ItemShowCooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_cooperation is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_show_introduce_0".equals(tag)) {
            return new ItemShowIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_introduce is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_video_complete_recommend_0".equals(tag)) {
            return new ItemVideoCompleteRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_complete_recommend is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/vh_common_gradient_textview_0".equals(tag)) {
            return new VhCommonGradientTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_common_gradient_textview is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/vh_dialog_comment_item_0".equals(tag)) {
            return new VhDialogCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dialog_comment_item is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/vh_dialog_comment_replay_item_0".equals(tag)) {
            return new VhDialogCommentReplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dialog_comment_replay_item is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/vh_dub_face_show_item_0".equals(tag)) {
            return new VhDubFaceShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_dub_face_show_item is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/vh_plan_title_0".equals(tag)) {
            return new VhPlanTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_plan_title is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/vh_plan_word_list_item_0".equals(tag)) {
            return new VhPlanWordListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_plan_word_list_item is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/vh_plan_word_list_more_0".equals(tag)) {
            return new VhPlanWordListMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_plan_word_list_more is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/vh_vip_plus_vip_power_item_0".equals(tag)) {
            return new VhVipPlusVipPowerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_vip_plus_vip_power_item is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/view_dub_video_control_0".equals(tag)) {
            return new ViewDubVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dub_video_control is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/view_sign_album_complete_share_0".equals(tag)) {
            return new ViewSignAlbumCompleteShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_album_complete_share is invalid. Received: " + tag);
        }
        // Case 78 matches the last index put in layoutIndices. A layout added after it would take
        // index 79 and need a case in this switch.
        case  78: {
          if ("layout/view_video_control_0".equals(tag)) {
            return new ViewVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_control is invalid. Received: " + tag);
        }
      }
      // Only an index with no case gets here. Each index from 51 to 78 that getDataBinder routes
      // to this method has a case, as long as layoutIndices and the cases stay in step.
      return null;
  }

  /**
   * Does the reverse of the tag check, turning a root view tag such as "layout/item_show_ad_0"
   * back into R.layout.item_show_ad. It returns 0 both for a null tag and for a tag this class
   * does not list, so 0 means "no layout from this mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key and find nothing, so this early return gives the same 0
    // without doing the lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class, and its static
    // initializer then fills all 78 entries. Calls that return early on a null tag never trigger
    // that load.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to the variable's name, for example 24 to "item" and 47 to
   * "viewModel". Ids 0 to 50 are listed. Any other id returns null, because SparseArray.get
   * returns null for a missing key and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 51 names; later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping this table in its own nested class delays filling it until convertBrIdToString first
   * reads sKeys. Java initializes a class on first access to one of its static fields, not when
   * the enclosing class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 51 matches ids 0 to 50 put below. After "_all" at 0, the names are listed in
     * alphabetical order with consecutive ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is named "_all" and stands apart from the alphabetical run, which starts at 1 with
      // "activity".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "advert");
      sKeys.put(3, "albumData");
      sKeys.put(4, "audio");
      sKeys.put(5, "audioBean");
      sKeys.put(6, "avatarOptions");
      sKeys.put(7, "badgeOptions");
      sKeys.put(8, "category");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "comment");
      sKeys.put(11, "course");
      sKeys.put(12, "coverOptions");
      sKeys.put(13, "data");
      sKeys.put(14, "detail");
      sKeys.put(15, "dialogViewModel");
      sKeys.put(16, "dubViewModel");
      sKeys.put(17, "dubbingArt");
      sKeys.put(18, "entity");
      sKeys.put(19, "fragment");
      sKeys.put(20, "head");
      sKeys.put(21, "hostViewModel");
      sKeys.put(22, "imageOptions");
      sKeys.put(23, "imgUrl");
      sKeys.put(24, "item");
      sKeys.put(25, "loaderOptions");
      sKeys.put(26, "medal");
      sKeys.put(27, "message");
      sKeys.put(28, "model");
      sKeys.put(29, "module");
      sKeys.put(30, "moreShow");
      sKeys.put(31, "name");
      sKeys.put(32, "options");
      sKeys.put(33, "planIndex");
      sKeys.put(34, "qrOptions");
      sKeys.put(35, "rank");
      sKeys.put(36, "rankTime");
      sKeys.put(37, "recycleDub");
      sKeys.put(38, "shareContent");
      sKeys.put(39, "showCancel");
      sKeys.put(40, "showSubmit");
      sKeys.put(41, "srt");
      sKeys.put(42, "subtitle");
      sKeys.put(43, "taskStatus");
      sKeys.put(44, "title");
      sKeys.put(45, "unreadCount");
      sKeys.put(46, "viewHolder");
      sKeys.put(47, "viewModel");
      sKeys.put(48, "vipInfo");
      sKeys.put(49, "wordItem");
      // 50 is the highest id, so convertBrIdToString returns null for 51 and above as well as for
      // negative ids.
      sKeys.put(50, "wrapper");
    }
  }

  /**
   * Holds the table behind getLayoutId, keyed by the same tag strings the switch cases compare,
   * and filled on first use. Each key is "layout/" plus the resource name plus "_0". Each value is
   * the R.layout id that layoutIndices maps to the case expecting that tag, so all three tables
   * describe the same 78 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 78 gives the HashMap a table of 128 buckets. At the default load
     * factor of 0.75 its resize threshold is 96, so the 78 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Example pair: this key is the exact string that case 1 of bindLayoutsFirstHalf accepts,
      // and its value is the resource id that layoutIndices maps to index 1. A tag read from that
      // root view therefore goes through getLayoutId back to the id getDataBinder expects.
      sKeys.put("layout/activity_auth_phone2_0", R.layout.activity_auth_phone2);
      sKeys.put("layout/activity_dub_0", R.layout.activity_dub);
      sKeys.put("layout/activity_dub_face_0", R.layout.activity_dub_face);
      sKeys.put("layout/activity_dub_face_preview_0", R.layout.activity_dub_face_preview);
      sKeys.put("layout/activity_dub_face_show_0", R.layout.activity_dub_face_show);
      sKeys.put("layout/activity_fm_course_audio_play_0", R.layout.activity_fm_course_audio_play);
      sKeys.put("layout/activity_home_hot_rank_0", R.layout.activity_home_hot_rank);
      sKeys.put("layout/activity_home_must_rank_0", R.layout.activity_home_must_rank);
      // The double underscore again follows from the resource name's trailing underscore. A key
      // spelled with one underscore would make getLayoutId return 0 for this layout's tag.
      sKeys.put("layout/activity_learing_ablum_list__0", R.layout.activity_learing_ablum_list_);
      sKeys.put("layout/activity_medal_and_cert_0", R.layout.activity_medal_and_cert);
      sKeys.put("layout/activity_private_msg_control_0", R.layout.activity_private_msg_control);
      sKeys.put("layout/activity_sign_album_complete_share_0", R.layout.activity_sign_album_complete_share);
      sKeys.put("layout/dialog_bottom_choose_grade_0", R.layout.dialog_bottom_choose_grade);
      sKeys.put("layout/dialog_download_consume_0", R.layout.dialog_download_consume);
      sKeys.put("layout/dialog_dub_mode_setting_new_0", R.layout.dialog_dub_mode_setting_new);
      sKeys.put("layout/dialog_dubbing_score_tip_0", R.layout.dialog_dubbing_score_tip);
      sKeys.put("layout/dialog_forbidden_time_0", R.layout.dialog_forbidden_time);
      sKeys.put("layout/dialog_new_choose_role_0", R.layout.dialog_new_choose_role);
      sKeys.put("layout/dialog_quit_dub_0", R.layout.dialog_quit_dub);
      sKeys.put("layout/dialog_quit_face_dub_0", R.layout.dialog_quit_face_dub);
      sKeys.put("layout/dialog_sign_album_complete_0", R.layout.dialog_sign_album_complete);
      sKeys.put("layout/fragment_abs_comment_0", R.layout.fragment_abs_comment);
      sKeys.put("layout/fragment_choose_school_0", R.layout.fragment_choose_school);
      sKeys.put("layout/fragment_common_plan_bottom_sheet_0", R.layout.fragment_common_plan_bottom_sheet);
      sKeys.put("layout/fragment_dub_new_complete_0", R.layout.fragment_dub_new_complete);
      sKeys.put("layout/fragment_dub_new_question_complete_0", R.layout.fragment_dub_new_question_complete);
      sKeys.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
      sKeys.put("layout/fragment_home_hot_0", R.layout.fragment_home_hot);
      sKeys.put("layout/fragment_learing_album_list_0", R.layout.fragment_learing_album_list);
      sKeys.put("layout/fragment_my_center_0", R.layout.fragment_my_center);
      sKeys.put("layout/fragment_new_fm_course_0", R.layout.fragment_new_fm_course);
      sKeys.put("layout/fragment_new_words_complete_0", R.layout.fragment_new_words_complete);
      sKeys.put("layout/fragment_plan_recommend_bottom_sheet_0", R.layout.fragment_plan_recommend_bottom_sheet);
      sKeys.put("layout/fragment_recycle_dub_0", R.layout.fragment_recycle_dub);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_word_plan_bottom_sheet_0", R.layout.fragment_word_plan_bottom_sheet);
      sKeys.put("layout/fz_fragment_code_login_0", R.layout.fz_fragment_code_login);
      sKeys.put("layout/fz_fragment_show_dub_wrapper_0", R.layout.fz_fragment_show_dub_wrapper);
      sKeys.put("layout/fz_hasbeen_medal_vh_0", R.layout.fz_hasbeen_medal_vh);
      sKeys.put("layout/fz_item_dub_srt_0", R.layout.fz_item_dub_srt);
      sKeys.put("layout/fz_item_new_multi_fm_audio_0", R.layout.fz_item_new_multi_fm_audio);
      sKeys.put("layout/fz_item_new_singel_fm_audio_0", R.layout.fz_item_new_singel_fm_audio);
      sKeys.put("layout/fz_item_new_singel_more_fm_0", R.layout.fz_item_new_singel_more_fm);
      sKeys.put("layout/item_bottom_choose_grade_0", R.layout.item_bottom_choose_grade);
      sKeys.put("layout/item_dub_complete_guess_you_like_course_0", R.layout.item_dub_complete_guess_you_like_course);
      sKeys.put("layout/item_dub_show_report_0", R.layout.item_dub_show_report);
      sKeys.put("layout/item_dub_show_report_word_0", R.layout.item_dub_show_report_word);
      sKeys.put("layout/item_fm_audio_srt_0", R.layout.item_fm_audio_srt);
      sKeys.put("layout/item_home_category_0", R.layout.item_home_category);
      sKeys.put("layout/item_home_choose_school_0", R.layout.item_home_choose_school);
      sKeys.put("layout/item_home_hot_course_0", R.layout.item_home_hot_course);
      sKeys.put("layout/item_home_hot_list_item_0", R.layout.item_home_hot_list_item);
      sKeys.put("layout/item_home_hot_rank_course_0", R.layout.item_home_hot_rank_course);
      sKeys.put("layout/item_home_hot_rank_time_0", R.layout.item_home_hot_rank_time);
      sKeys.put("layout/item_home_must_rank_course_0", R.layout.item_home_must_rank_course);
      sKeys.put("layout/item_leanring_album_list_0", R.layout.item_leanring_album_list);
      sKeys.put("layout/item_more_show_0", R.layout.item_more_show);
      sKeys.put("layout/item_my_center_head_0", R.layout.item_my_center_head);
      sKeys.put("layout/item_my_center_module_0", R.layout.item_my_center_module);
      sKeys.put("layout/item_my_center_module_item_0", R.layout.item_my_center_module_item);
      sKeys.put("layout/item_new_words_complete_0", R.layout.item_new_words_complete);
      sKeys.put("layout/item_notify_message_0", R.layout.item_notify_message);
      sKeys.put("layout/item_recycle_dub_0", R.layout.item_recycle_dub);
      sKeys.put("layout/item_show_ad_0", R.layout.item_show_ad);
      sKeys.put("layout/item_show_cooperation_0", R.layout.item_show_cooperation);
      sKeys.put("layout/item_show_introduce_0", R.layout.item_show_introduce);
      sKeys.put("layout/item_video_complete_recommend_0", R.layout.item_video_complete_recommend);
      sKeys.put("layout/vh_common_gradient_textview_0", R.layout.vh_common_gradient_textview);
      sKeys.put("layout/vh_dialog_comment_item_0", R.layout.vh_dialog_comment_item);
      sKeys.put("layout/vh_dialog_comment_replay_item_0", R.layout.vh_dialog_comment_replay_item);
      sKeys.put("layout/vh_dub_face_show_item_0", R.layout.vh_dub_face_show_item);
      sKeys.put("layout/vh_plan_title_0", R.layout.vh_plan_title);
      sKeys.put("layout/vh_plan_word_list_item_0", R.layout.vh_plan_word_list_item);
      sKeys.put("layout/vh_plan_word_list_more_0", R.layout.vh_plan_word_list_more);
      sKeys.put("layout/vh_vip_plus_vip_power_item_0", R.layout.vh_vip_plus_vip_power_item);
      sKeys.put("layout/view_dub_video_control_0", R.layout.view_dub_video_control);
      sKeys.put("layout/view_sign_album_complete_share_0", R.layout.view_sign_album_complete_share);
      // This is the last of the 78 entries. A missing or misspelled key here would not change
      // getDataBinder, which reads layoutIndices, but it would make getLayoutId return 0 for that
      // tag.
      sKeys.put("layout/view_video_control_0", R.layout.view_video_control);
    }
  }
}
