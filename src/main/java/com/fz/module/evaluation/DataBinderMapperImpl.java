/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local number from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected "layout/<name>_0" string before the matching binding class
 * is built, and ids outside the table give null. getLayoutId does the reverse lookup from tag to
 * resource id, convertBrIdToString names binding variables by their local id, and
 * collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.fz.module.evaluation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.databinding.ModuleEvaluationActivityEvaluationTimeBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationActivitySingleQuestionBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationDialogBreakEvaluationBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentBaseOptionBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentCommonQuestionBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationFillBlankBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationPartFinishBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationWarmUpBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentQuestionBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentWarmUpFinishBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationItemEvaluationFeedbackBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewQuestionFollowUpBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewQuestionTestBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewSubjectCommonBindingImpl;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewSubjectWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this module" in both getDataBinder overloads.
   */
  private static final int LAYOUT_MODULEEVALUATIONACTIVITYEVALUATIONTIME = 1;

  private static final int LAYOUT_MODULEEVALUATIONACTIVITYSINGLEQUESTION = 2;

  private static final int LAYOUT_MODULEEVALUATIONDIALOGBREAKEVALUATION = 3;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTBASEOPTION = 4;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTCOMMONQUESTION = 5;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONFILLBLANK = 6;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONPARTFINISH = 7;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONWARMUP = 8;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTQUESTION = 9;

  private static final int LAYOUT_MODULEEVALUATIONFRAGMENTWARMUPFINISH = 10;

  private static final int LAYOUT_MODULEEVALUATIONITEMEVALUATIONFEEDBACK = 11;

  private static final int LAYOUT_MODULEEVALUATIONVIEWQUESTIONFOLLOWUP = 12;

  private static final int LAYOUT_MODULEEVALUATIONVIEWQUESTIONTEST = 13;

  private static final int LAYOUT_MODULEEVALUATIONVIEWSUBJECTCOMMON = 14;

  private static final int LAYOUT_MODULEEVALUATIONVIEWSUBJECTWORD = 15;

  /**
   * Keyed by R.layout id and valued by local number; the capacity of 15 matches the fifteen
   * layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A layout present here without a case passes the tag check, falls out of
    // the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_activity_evaluation_time, LAYOUT_MODULEEVALUATIONACTIVITYEVALUATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_activity_single_question, LAYOUT_MODULEEVALUATIONACTIVITYSINGLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_dialog_break_evaluation, LAYOUT_MODULEEVALUATIONDIALOGBREAKEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_base_option, LAYOUT_MODULEEVALUATIONFRAGMENTBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_common_question, LAYOUT_MODULEEVALUATIONFRAGMENTCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_evaluation_fill_blank, LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_evaluation_part_finish, LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONPARTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_evaluation_warm_up, LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONWARMUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_question, LAYOUT_MODULEEVALUATIONFRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_fragment_warm_up_finish, LAYOUT_MODULEEVALUATIONFRAGMENTWARMUPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_item_evaluation_feedback, LAYOUT_MODULEEVALUATIONITEMEVALUATIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_view_question_follow_up, LAYOUT_MODULEEVALUATIONVIEWQUESTIONFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_view_question_test, LAYOUT_MODULEEVALUATIONVIEWQUESTIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_view_subject_common, LAYOUT_MODULEEVALUATIONVIEWSUBJECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_evaluation_view_subject_word, LAYOUT_MODULEEVALUATIONVIEWSUBJECTWORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and the list is returned in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout id with an untagged root view throws rather than returning null, since
      // there is no tag to choose a binding class from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout and otherwise throws
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEEVALUATIONACTIVITYEVALUATIONTIME: {
          if ("layout/module_evaluation_activity_evaluation_time_0".equals(tag)) {
            return new ModuleEvaluationActivityEvaluationTimeBindingImpl(component, view);
          }
          // The message embeds the received tag, so the crash text shows which tag arrived in
          // place of "layout/module_evaluation_activity_evaluation_time_0".
          throw new IllegalArgumentException("The tag for module_evaluation_activity_evaluation_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONACTIVITYSINGLEQUESTION: {
          if ("layout/module_evaluation_activity_single_question_0".equals(tag)) {
            return new ModuleEvaluationActivitySingleQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_activity_single_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONDIALOGBREAKEVALUATION: {
          if ("layout/module_evaluation_dialog_break_evaluation_0".equals(tag)) {
            return new ModuleEvaluationDialogBreakEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_dialog_break_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONFRAGMENTBASEOPTION: {
          if ("layout/module_evaluation_fragment_base_option_0".equals(tag)) {
            return new ModuleEvaluationFragmentBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_base_option is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONFRAGMENTCOMMONQUESTION: {
          if ("layout/module_evaluation_fragment_common_question_0".equals(tag)) {
            return new ModuleEvaluationFragmentCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONFILLBLANK: {
          if ("layout/module_evaluation_fragment_evaluation_fill_blank_0".equals(tag)) {
            return new ModuleEvaluationFragmentEvaluationFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_evaluation_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONPARTFINISH: {
          if ("layout/module_evaluation_fragment_evaluation_part_finish_0".equals(tag)) {
            return new ModuleEvaluationFragmentEvaluationPartFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_evaluation_part_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONFRAGMENTEVALUATIONWARMUP: {
          if ("layout/module_evaluation_fragment_evaluation_warm_up_0".equals(tag)) {
            return new ModuleEvaluationFragmentEvaluationWarmUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_evaluation_warm_up is invalid. Received: " + tag);
        }
        // For example, a root view from module_evaluation_fragment_question tagged
        // "layout/module_evaluation_fragment_question_0" gets a new
        // ModuleEvaluationFragmentQuestionBindingImpl bound to that view.
        case  LAYOUT_MODULEEVALUATIONFRAGMENTQUESTION: {
          if ("layout/module_evaluation_fragment_question_0".equals(tag)) {
            return new ModuleEvaluationFragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONFRAGMENTWARMUPFINISH: {
          if ("layout/module_evaluation_fragment_warm_up_finish_0".equals(tag)) {
            return new ModuleEvaluationFragmentWarmUpFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_fragment_warm_up_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONITEMEVALUATIONFEEDBACK: {
          if ("layout/module_evaluation_item_evaluation_feedback_0".equals(tag)) {
            return new ModuleEvaluationItemEvaluationFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_item_evaluation_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONVIEWQUESTIONFOLLOWUP: {
          if ("layout/module_evaluation_view_question_follow_up_0".equals(tag)) {
            return new ModuleEvaluationViewQuestionFollowUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_view_question_follow_up is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONVIEWQUESTIONTEST: {
          if ("layout/module_evaluation_view_question_test_0".equals(tag)) {
            return new ModuleEvaluationViewQuestionTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_view_question_test is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONVIEWSUBJECTCOMMON: {
          if ("layout/module_evaluation_view_subject_common_0".equals(tag)) {
            return new ModuleEvaluationViewSubjectCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_view_subject_common is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEEVALUATIONVIEWSUBJECTWORD: {
          if ("layout/module_evaluation_view_subject_word_0".equals(tag)) {
            return new ModuleEvaluationViewSubjectWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_evaluation_view_subject_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a registered id whose
    // local number has no case.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once, and only the tag of the first
   * view is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This block checks the tag but builds no binding. Every call therefore returns null, except
    // when views[0] of a registered layout has no tag, which throws.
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
    // Unknown ids give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unrecognised tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and the check turns that into 0 instead of
    // failing while unboxing with a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding-variable names by local id. Id 0 is "_all", and for example convertBrIdToString(7)
   * returns "viewModel".
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight ids, 0 through 7, put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "analysis");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "evaluationPart");
      sKeys.put(4, "feedback");
      sKeys.put(5, "selected");
      sKeys.put(6, "subject");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps back to its
   * R.layout id. For example, "layout/module_evaluation_view_subject_word_0" gives
   * R.layout.module_evaluation_view_subject_word.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // These keys must stay identical to the tag strings compared in getDataBinder, or
      // getLayoutId and getDataBinder would disagree about a layout.
      sKeys.put("layout/module_evaluation_activity_evaluation_time_0", com.fz.module.evaluation.R.layout.module_evaluation_activity_evaluation_time);
      sKeys.put("layout/module_evaluation_activity_single_question_0", com.fz.module.evaluation.R.layout.module_evaluation_activity_single_question);
      sKeys.put("layout/module_evaluation_dialog_break_evaluation_0", com.fz.module.evaluation.R.layout.module_evaluation_dialog_break_evaluation);
      sKeys.put("layout/module_evaluation_fragment_base_option_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_base_option);
      sKeys.put("layout/module_evaluation_fragment_common_question_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_common_question);
      sKeys.put("layout/module_evaluation_fragment_evaluation_fill_blank_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_evaluation_fill_blank);
      sKeys.put("layout/module_evaluation_fragment_evaluation_part_finish_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_evaluation_part_finish);
      sKeys.put("layout/module_evaluation_fragment_evaluation_warm_up_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_evaluation_warm_up);
      sKeys.put("layout/module_evaluation_fragment_question_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_question);
      sKeys.put("layout/module_evaluation_fragment_warm_up_finish_0", com.fz.module.evaluation.R.layout.module_evaluation_fragment_warm_up_finish);
      sKeys.put("layout/module_evaluation_item_evaluation_feedback_0", com.fz.module.evaluation.R.layout.module_evaluation_item_evaluation_feedback);
      sKeys.put("layout/module_evaluation_view_question_follow_up_0", com.fz.module.evaluation.R.layout.module_evaluation_view_question_follow_up);
      sKeys.put("layout/module_evaluation_view_question_test_0", com.fz.module.evaluation.R.layout.module_evaluation_view_question_test);
      sKeys.put("layout/module_evaluation_view_subject_common_0", com.fz.module.evaluation.R.layout.module_evaluation_view_subject_common);
      sKeys.put("layout/module_evaluation_view_subject_word_0", com.fz.module.evaluation.R.layout.module_evaluation_view_subject_word);
    }
  }
}
