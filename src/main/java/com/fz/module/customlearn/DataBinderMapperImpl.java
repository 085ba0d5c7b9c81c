/*
 * Maps this module's layout resource ids to the binding classes that wrap an inflated view of each
 * layout. A static table turns each R.layout id into a small local number from 1 to 37.
 * getDataBinder looks the id up, checks that the root view carries the exact expected tag string,
 * and builds the matching binding. Ids missing from the table return null, so a caller must ask
 * other mappers for them. collectDependencies names the mappers of the libraries and modules this
 * one builds on. The table is filled once in the static block, before either getDataBinder method
 * can run.
 */
package com.fz.module.customlearn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.databinding.ModuleCustomlearnActivityLearnBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnActivityPracitceBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogBottomChooseBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogNeedPracticeBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogRecordBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogWordCapsuleBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogWrongBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentIntensifyReviewBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnCompleteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnHomeBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnNewCompleteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnPlanBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnRouteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentPracticeCompleteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentPreviewBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionSpellBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentReviewCompleteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentTargetVocabularyBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentVideoBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentVideoHostBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemBottomChooseBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemIntensifyReviewBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemKeyVocabularyBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnCompleteTopBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnCompleteWordBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnIdentityBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnRouteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearningVideoBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemPracticeVocabularyBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemReviewCompleteBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemVocabularyBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewQuestionFollowUpBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectFillBlankBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectSentenceBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectSpellingBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectTranslateBindingImpl;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the shared static layoutIds table, so one instance
 * or many behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers used by the switch statements below;
   * the initial capacity of 37 equals the number of puts, so filling the table never needs to grow
   * it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and the
    // lookups treat 0 as "not a layout of this module"; giving any layout the number 0 would make
    // it unreachable.
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_activity_learn, 1);
    // The layout name is spelled "pracitce" here, in the tag string of case 2 and in the binding
    // class name; all three must keep the same spelling or that lookup fails.
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_activity_pracitce, 2);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_dialog_bottom_choose, 3);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_dialog_need_practice, 4);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_dialog_record, 5);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_dialog_word_capsule, 6);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_dialog_wrong, 7);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_intensify_review, 8);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_complete, 9);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_home, 10);
    // module_customlearn_fragment_learn_new_complete and
    // module_customlearn_fragment_learn_complete (number 9) are separate layouts with separate
    // bindings, and each tag check compares the whole string, so neither tag can match the other's
    // case.
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_new_complete, 11);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_plan, 12);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_route, 13);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_practice_complete, 14);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_preview, 15);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_question_spell, 16);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_review_complete, 17);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_target_vocabulary, 18);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_video, 19);
    // fragment_video_host gets its own number, 20, apart from fragment_video at 19; the tag check
    // uses equals, not a prefix test, so a host view never passes as a plain video view.
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_fragment_video_host, 20);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_bottom_choose, 21);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_intensify_review, 22);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_key_vocabulary, 23);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_learn_complete_top, 24);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_learn_complete_word, 25);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_learn_identity, 26);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_learn_route, 27);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_learning_video, 28);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_practice_vocabulary, 29);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_review_complete, 30);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_item_vocabulary, 31);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_view_question_follow_up, 32);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_view_subject_fill_blank, 33);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_view_subject_sentence, 34);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_view_subject_spelling, 35);
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_view_subject_translate, 36);
    // Number 37 is the last and equals the capacity above; a new layout needs a new put with the
    // next free number, a matching case in getDataBinder and, ideally, a capacity raised to the
    // new count.
    layoutIds.put(com.fz.module.customlearn.R.layout.module_customlearn_view_subject_word, 37);
  }

  /**
   * Returns the mappers of the dependencies (the androidx base adapters, the image loader, the UI
   * library and the common module), so layouts this class returns null for can be resolved by one
   * of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below; every call builds a new list holding new mapper
    // instances, with nothing cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. An unknown id gives null, a known id with a null tag throws
   * RuntimeException, a known id with the wrong tag throws IllegalArgumentException, and a match
   * gives a new binding. The component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, the SparseIntArray default, which the next check
    // treats as not handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known ids reach the tag checks, so views from other modules' layouts never raise an
    // error here and simply get null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known; each case below compares it with one fixed
      // string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result; the thrown message
      // does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag with "literal".equals(tag), so a tag that is not a String, or a
      // String that differs in any character, falls through to that case's throw.
      switch(localizedLayoutId) {
        // Example: a view inflated from module_customlearn_activity_learn maps to 1; if its tag is
        // exactly "layout/module_customlearn_activity_learn_0" a
        // ModuleCustomlearnActivityLearnBindingImpl is built, otherwise the throw below reports
        // the tag actually found.
        case  1: {
          if ("layout/module_customlearn_activity_learn_0".equals(tag)) {
            return new ModuleCustomlearnActivityLearnBindingImpl(component, view);
          }
          // Once the layout is known here, a bad tag throws instead of returning null, so no other
          // mapper gets a chance at this view.
          throw new IllegalArgumentException("The tag for module_customlearn_activity_learn is invalid. Received: " + tag);
        }
        case  2: {
          // The tag literal keeps the "pracitce" spelling used by the layout name; changing one
          // without the other sends every such view to the throw below.
          if ("layout/module_customlearn_activity_pracitce_0".equals(tag)) {
            return new ModuleCustomlearnActivityPracitceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_activity_pracitce is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/module_customlearn_dialog_bottom_choose_0".equals(tag)) {
            return new ModuleCustomlearnDialogBottomChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_dialog_bottom_choose is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/module_customlearn_dialog_need_practice_0".equals(tag)) {
            return new ModuleCustomlearnDialogNeedPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_dialog_need_practice is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/module_customlearn_dialog_record_0".equals(tag)) {
            return new ModuleCustomlearnDialogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_dialog_record is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/module_customlearn_dialog_word_capsule_0".equals(tag)) {
            return new ModuleCustomlearnDialogWordCapsuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_dialog_word_capsule is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/module_customlearn_dialog_wrong_0".equals(tag)) {
            return new ModuleCustomlearnDialogWrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_dialog_wrong is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/module_customlearn_fragment_intensify_review_0".equals(tag)) {
            return new ModuleCustomlearnFragmentIntensifyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_intensify_review is invalid. Received: " + tag);
        }
        case  9: {
          // Matches only the learn_complete tag; a view tagged for learn_new_complete fails here
          // even though the names share a prefix, because equals compares the full string.
          if ("layout/module_customlearn_fragment_learn_complete_0".equals(tag)) {
            return new ModuleCustomlearnFragmentLearnCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_learn_complete is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/module_customlearn_fragment_learn_home_0".equals(tag)) {
            return new ModuleCustomlearnFragmentLearnHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_learn_home is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/module_customlearn_fragment_learn_new_complete_0".equals(tag)) {
            return new ModuleCustomlearnFragmentLearnNewCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_learn_new_complete is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/module_customlearn_fragment_learn_plan_0".equals(tag)) {
            return new ModuleCustomlearnFragmentLearnPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_learn_plan is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/module_customlearn_fragment_learn_route_0".equals(tag)) {
            return new ModuleCustomlearnFragmentLearnRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_learn_route is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/module_customlearn_fragment_practice_complete_0".equals(tag)) {
            return new ModuleCustomlearnFragmentPracticeCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_practice_complete is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/module_customlearn_fragment_preview_0".equals(tag)) {
            return new ModuleCustomlearnFragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_preview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/module_customlearn_fragment_question_spell_0".equals(tag)) {
            return new ModuleCustomlearnFragmentQuestionSpellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_question_spell is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/module_customlearn_fragment_review_complete_0".equals(tag)) {
            return new ModuleCustomlearnFragmentReviewCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_review_complete is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/module_customlearn_fragment_target_vocabulary_0".equals(tag)) {
            return new ModuleCustomlearnFragmentTargetVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_target_vocabulary is invalid. Received: " + tag);
        }
        case  19: {
          // A view tagged "layout/module_customlearn_fragment_video_host_0" does not match this
          // literal, so reaching case 19 with that tag throws rather than building a host binding.
          if ("layout/module_customlearn_fragment_video_0".equals(tag)) {
            return new ModuleCustomlearnFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_video is invalid. Received: " + tag);
        }
        case  20: {
          // Case 20 builds the host binding only for its own full tag; the two video layouts never
          // share a binding class.
          if ("layout/module_customlearn_fragment_video_host_0".equals(tag)) {
            return new ModuleCustomlearnFragmentVideoHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_fragment_video_host is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/module_customlearn_item_bottom_choose_0".equals(tag)) {
            return new ModuleCustomlearnItemBottomChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_bottom_choose is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/module_customlearn_item_intensify_review_0".equals(tag)) {
            return new ModuleCustomlearnItemIntensifyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_intensify_review is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/module_customlearn_item_key_vocabulary_0".equals(tag)) {
            return new ModuleCustomlearnItemKeyVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_key_vocabulary is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/module_customlearn_item_learn_complete_top_0".equals(tag)) {
            return new ModuleCustomlearnItemLearnCompleteTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_learn_complete_top is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/module_customlearn_item_learn_complete_word_0".equals(tag)) {
            return new ModuleCustomlearnItemLearnCompleteWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_learn_complete_word is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/module_customlearn_item_learn_identity_0".equals(tag)) {
            return new ModuleCustomlearnItemLearnIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_learn_identity is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/module_customlearn_item_learn_route_0".equals(tag)) {
            return new ModuleCustomlearnItemLearnRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_learn_route is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/module_customlearn_item_learning_video_0".equals(tag)) {
            return new ModuleCustomlearnItemLearningVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_learning_video is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/module_customlearn_item_practice_vocabulary_0".equals(tag)) {
            return new ModuleCustomlearnItemPracticeVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_practice_vocabulary is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/module_customlearn_item_review_complete_0".equals(tag)) {
            return new ModuleCustomlearnItemReviewCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_review_complete is invalid. Received: " + tag);
        }
        case  31: {
          // The plain item_vocabulary layout (31) is separate from item_key_vocabulary (23) and
          // item_practice_vocabulary (29); each of the three needs its own exact tag.
          if ("layout/module_customlearn_item_vocabulary_0".equals(tag)) {
            return new ModuleCustomlearnItemVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_item_vocabulary is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/module_customlearn_view_question_follow_up_0".equals(tag)) {
            return new ModuleCustomlearnViewQuestionFollowUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_view_question_follow_up is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/module_customlearn_view_subject_fill_blank_0".equals(tag)) {
            return new ModuleCustomlearnViewSubjectFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_view_subject_fill_blank is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/module_customlearn_view_subject_sentence_0".equals(tag)) {
            return new ModuleCustomlearnViewSubjectSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_view_subject_sentence is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/module_customlearn_view_subject_spelling_0".equals(tag)) {
            return new ModuleCustomlearnViewSubjectSpellingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_view_subject_spelling is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/module_customlearn_view_subject_translate_0".equals(tag)) {
            return new ModuleCustomlearnViewSubjectTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_view_subject_translate is invalid. Received: " + tag);
        }
        case  37: {
          // Last case; numbers above 37 never come out of the table, so the switch needs no
          // default branch.
          if ("layout/module_customlearn_view_subject_word_0".equals(tag)) {
            return new ModuleCustomlearnViewSubjectWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_customlearn_view_subject_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every known id either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout given as several root views; it takes the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the id is not in this module's table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known id with a tagged first view falls through and the
      // method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, for unknown ids, and for known ids that pass the tag check.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "fillBlankSubject");
      sKeys.put(5, "firstLoaderOptions");
      sKeys.put(6, "hostViewModel");
      sKeys.put(7, "identity");
      sKeys.put(8, "info");
      sKeys.put(9, "item");
      sKeys.put(10, "listener");
      sKeys.put(11, "loaderOptions");
      sKeys.put(12, "onClickListener");
      sKeys.put(13, "reviewComplete");
      sKeys.put(14, "secondLoaderOptions");
      sKeys.put(15, "selected");
      sKeys.put(16, "sentenceSubject");
      sKeys.put(17, "srt");
      sKeys.put(18, "subject");
      sKeys.put(19, "title");
      sKeys.put(20, "video");
      sKeys.put(21, "viewModel");
      sKeys.put(22, "vocabulary");
      sKeys.put(23, "vocabularyItem");
      sKeys.put(24, "word");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/module_customlearn_activity_learn_0", com.fz.module.customlearn.R.layout.module_customlearn_activity_learn);
      sKeys.put("layout/module_customlearn_activity_pracitce_0", com.fz.module.customlearn.R.layout.module_customlearn_activity_pracitce);
      sKeys.put("layout/module_customlearn_dialog_bottom_choose_0", com.fz.module.customlearn.R.layout.module_customlearn_dialog_bottom_choose);
      sKeys.put("layout/module_customlearn_dialog_need_practice_0", com.fz.module.customlearn.R.layout.module_customlearn_dialog_need_practice);
      sKeys.put("layout/module_customlearn_dialog_record_0", com.fz.module.customlearn.R.layout.module_customlearn_dialog_record);
      sKeys.put("layout/module_customlearn_dialog_word_capsule_0", com.fz.module.customlearn.R.layout.module_customlearn_dialog_word_capsule);
      sKeys.put("layout/module_customlearn_dialog_wrong_0", com.fz.module.customlearn.R.layout.module_customlearn_dialog_wrong);
      sKeys.put("layout/module_customlearn_fragment_intensify_review_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_intensify_review);
      sKeys.put("layout/module_customlearn_fragment_learn_complete_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_complete);
      sKeys.put("layout/module_customlearn_fragment_learn_home_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_home);
      sKeys.put("layout/module_customlearn_fragment_learn_new_complete_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_new_complete);
      sKeys.put("layout/module_customlearn_fragment_learn_plan_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_plan);
      sKeys.put("layout/module_customlearn_fragment_learn_route_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_learn_route);
      sKeys.put("layout/module_customlearn_fragment_practice_complete_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_practice_complete);
      sKeys.put("layout/module_customlearn_fragment_preview_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_preview);
      sKeys.put("layout/module_customlearn_fragment_question_spell_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_question_spell);
      sKeys.put("layout/module_customlearn_fragment_review_complete_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_review_complete);
      sKeys.put("layout/module_customlearn_fragment_target_vocabulary_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_target_vocabulary);
      sKeys.put("layout/module_customlearn_fragment_video_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_video);
      sKeys.put("layout/module_customlearn_fragment_video_host_0", com.fz.module.customlearn.R.layout.module_customlearn_fragment_video_host);
      sKeys.put("layout/module_customlearn_item_bottom_choose_0", com.fz.module.customlearn.R.layout.module_customlearn_item_bottom_choose);
      sKeys.put("layout/module_customlearn_item_intensify_review_0", com.fz.module.customlearn.R.layout.module_customlearn_item_intensify_review);
      sKeys.put("layout/module_customlearn_item_key_vocabulary_0", com.fz.module.customlearn.R.layout.module_customlearn_item_key_vocabulary);
      sKeys.put("layout/module_customlearn_item_learn_complete_top_0", com.fz.module.customlearn.R.layout.module_customlearn_item_learn_complete_top);
      sKeys.put("layout/module_customlearn_item_learn_complete_word_0", com.fz.module.customlearn.R.layout.module_customlearn_item_learn_complete_word);
      sKeys.put("layout/module_customlearn_item_learn_identity_0", com.fz.module.customlearn.R.layout.module_customlearn_item_learn_identity);
      sKeys.put("layout/module_customlearn_item_learn_route_0", com.fz.module.customlearn.R.layout.module_customlearn_item_learn_route);
      sKeys.put("layout/module_customlearn_item_learning_video_0", com.fz.module.customlearn.R.layout.module_customlearn_item_learning_video);
      sKeys.put("layout/module_customlearn_item_practice_vocabulary_0", com.fz.module.customlearn.R.layout.module_customlearn_item_practice_vocabulary);
      sKeys.put("layout/module_customlearn_item_review_complete_0", com.fz.module.customlearn.R.layout.module_customlearn_item_review_complete);
      sKeys.put("layout/module_customlearn_item_vocabulary_0", com.fz.module.customlearn.R.layout.module_customlearn_item_vocabulary);
      sKeys.put("layout/module_customlearn_view_question_follow_up_0", com.fz.module.customlearn.R.layout.module_customlearn_view_question_follow_up);
      sKeys.put("layout/module_customlearn_view_subject_fill_blank_0", com.fz.module.customlearn.R.layout.module_customlearn_view_subject_fill_blank);
      sKeys.put("layout/module_customlearn_view_subject_sentence_0", com.fz.module.customlearn.R.layout.module_customlearn_view_subject_sentence);
      sKeys.put("layout/module_customlearn_view_subject_spelling_0", com.fz.module.customlearn.R.layout.module_customlearn_view_subject_spelling);
      sKeys.put("layout/module_customlearn_view_subject_translate_0", com.fz.module.customlearn.R.layout.module_customlearn_view_subject_translate);
      sKeys.put("layout/module_customlearn_view_subject_word_0", com.fz.module.customlearn.R.layout.module_customlearn_view_subject_word);
    }
  }
}
