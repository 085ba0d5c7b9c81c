/*
 * Maps the wordbook module's layout resource ids to their data-binding classes. A layout id is
 * first turned into a small local number from 1 to 35 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks the binding class for that number in a switch, but only after the root
 * view's tag equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from
 * such a tag back to the resource id, and convertBrIdToString gives the name of a binding variable
 * id. collectDependencies returns four more mappers to be used alongside this one.
 */
package com.fz.module.wordbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.databinding.ModuleWordbookActivityNewWordQuestionBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityReviewBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityShareBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityVocabularyErrorBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookDialogVocabularyBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBookListItemBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBookVocabularyBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentFirstChooseBookBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentHomeBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentLearnCompleteBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentLearnPlanBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentNewWordLearningBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentQuestionSpellBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentReviewCompleteBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentReviewSettingBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentTestBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentTestRecordBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentVocabularyLearnBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordFeedbackBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordTestCompleteBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemBookListBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemBookListMyBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemLearnCompleteVocabularyBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemMasterFooterBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemReviewCompleteVocabluaryBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemTestCompleteVocabluaryBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemVocabularyBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemVocabularyLearnHeadBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemVocabularyLearnVideoBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookItemWordTestTypeBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookVhVocabularyErrorWordBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookViewResultEffectBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectFillBlankBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectTranslateBindingImpl;
import com.fz.module.wordbook.databinding.ModuleWordbookViewSubjectWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key;
   * getDataBinder reads 0 as "not a layout of this module" and returns null.
   */
  private static final int LAYOUT_MODULEWORDBOOKACTIVITYNEWWORDQUESTION = 1;

  /**
   * Numbers 1 to 4 cover the activity layouts. Each constant is used twice, once as a value stored
   * in INTERNAL_LAYOUT_ID_LOOKUP and once as a case label in getDataBinder, so both places must
   * use the same constant.
   */
  private static final int LAYOUT_MODULEWORDBOOKACTIVITYREVIEW = 2;

  private static final int LAYOUT_MODULEWORDBOOKACTIVITYSHARE = 3;

  private static final int LAYOUT_MODULEWORDBOOKACTIVITYVOCABULARYERROR = 4;

  /**
   * The numbers must stay distinct. If two layouts shared a number, both would reach one case, and
   * the second layout's tag would fail its check and throw IllegalArgumentException.
   */
  private static final int LAYOUT_MODULEWORDBOOKDIALOGVOCABULARY = 5;

  /**
   * Numbers 6 to 20 cover the fragment layouts, listed in alphabetical order of layout name, the
   * same order used in both lookup tables; the order has no effect on lookups.
   */
  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTBOOKLISTITEM = 6;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTBOOKVOCABULARY = 7;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTFIRSTCHOOSEBOOK = 8;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTHOME = 9;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTLEARNCOMPLETE = 10;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTLEARNPLAN = 11;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTNEWWORDLEARNING = 12;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTQUESTIONSPELL = 13;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTREVIEWCOMPLETE = 14;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTREVIEWSETTING = 15;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTTEST = 16;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTTESTRECORD = 17;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTVOCABULARYLEARN = 18;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTWORDFEEDBACK = 19;

  private static final int LAYOUT_MODULEWORDBOOKFRAGMENTWORDTESTCOMPLETE = 20;

  /**
   * Numbers 21 to 30 cover the item layouts.
   */
  private static final int LAYOUT_MODULEWORDBOOKITEMBOOKLIST = 21;

  private static final int LAYOUT_MODULEWORDBOOKITEMBOOKLISTMY = 22;

  private static final int LAYOUT_MODULEWORDBOOKITEMLEARNCOMPLETEVOCABULARY = 23;

  private static final int LAYOUT_MODULEWORDBOOKITEMMASTERFOOTER = 24;

  /**
   * This spelling of the layout name also appears in the tag string and the R.layout field used
   * for this number, and all of them must agree for the tag check to pass.
   */
  private static final int LAYOUT_MODULEWORDBOOKITEMREVIEWCOMPLETEVOCABLUARY = 25;

  private static final int LAYOUT_MODULEWORDBOOKITEMTESTCOMPLETEVOCABLUARY = 26;

  private static final int LAYOUT_MODULEWORDBOOKITEMVOCABULARY = 27;

  private static final int LAYOUT_MODULEWORDBOOKITEMVOCABULARYLEARNHEAD = 28;

  private static final int LAYOUT_MODULEWORDBOOKITEMVOCABULARYLEARNVIDEO = 29;

  private static final int LAYOUT_MODULEWORDBOOKITEMWORDTESTTYPE = 30;

  private static final int LAYOUT_MODULEWORDBOOKVHVOCABULARYERRORWORD = 31;

  /**
   * Number 32 is the only layout that the View[] overload of getDataBinder also accepts.
   */
  private static final int LAYOUT_MODULEWORDBOOKVIEWRESULTEFFECT = 32;

  private static final int LAYOUT_MODULEWORDBOOKVIEWSUBJECTFILLBLANK = 33;

  private static final int LAYOUT_MODULEWORDBOOKVIEWSUBJECTTRANSLATE = 34;

  /**
   * 35 is both the highest number and the count of layouts; INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup are each given an initial capacity of 35.
   */
  private static final int LAYOUT_MODULEWORDBOOKVIEWSUBJECTWORD = 35;

  /**
   * The key is an R.layout id and the value is the local number. SparseIntArray keeps its keys
   * sorted and finds them by binary search, and the capacity of 35 matches the number of entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once during class initialization, so it is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_activity_new_word_question, LAYOUT_MODULEWORDBOOKACTIVITYNEWWORDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_activity_review, LAYOUT_MODULEWORDBOOKACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_activity_share, LAYOUT_MODULEWORDBOOKACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_activity_vocabulary_error, LAYOUT_MODULEWORDBOOKACTIVITYVOCABULARYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_dialog_vocabulary, LAYOUT_MODULEWORDBOOKDIALOGVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_book_list_item, LAYOUT_MODULEWORDBOOKFRAGMENTBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_book_vocabulary, LAYOUT_MODULEWORDBOOKFRAGMENTBOOKVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_first_choose_book, LAYOUT_MODULEWORDBOOKFRAGMENTFIRSTCHOOSEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_home, LAYOUT_MODULEWORDBOOKFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_learn_complete, LAYOUT_MODULEWORDBOOKFRAGMENTLEARNCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_learn_plan, LAYOUT_MODULEWORDBOOKFRAGMENTLEARNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_new_word_learning, LAYOUT_MODULEWORDBOOKFRAGMENTNEWWORDLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_question_spell, LAYOUT_MODULEWORDBOOKFRAGMENTQUESTIONSPELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_review_complete, LAYOUT_MODULEWORDBOOKFRAGMENTREVIEWCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_review_setting, LAYOUT_MODULEWORDBOOKFRAGMENTREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_test, LAYOUT_MODULEWORDBOOKFRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_test_record, LAYOUT_MODULEWORDBOOKFRAGMENTTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_vocabulary_learn, LAYOUT_MODULEWORDBOOKFRAGMENTVOCABULARYLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_word_feedback, LAYOUT_MODULEWORDBOOKFRAGMENTWORDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_fragment_word_test_complete, LAYOUT_MODULEWORDBOOKFRAGMENTWORDTESTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_book_list, LAYOUT_MODULEWORDBOOKITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_book_list_my, LAYOUT_MODULEWORDBOOKITEMBOOKLISTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_learn_complete_vocabulary, LAYOUT_MODULEWORDBOOKITEMLEARNCOMPLETEVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_master_footer, LAYOUT_MODULEWORDBOOKITEMMASTERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_review_complete_vocabluary, LAYOUT_MODULEWORDBOOKITEMREVIEWCOMPLETEVOCABLUARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_test_complete_vocabluary, LAYOUT_MODULEWORDBOOKITEMTESTCOMPLETEVOCABLUARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_vocabulary, LAYOUT_MODULEWORDBOOKITEMVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_vocabulary_learn_head, LAYOUT_MODULEWORDBOOKITEMVOCABULARYLEARNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_vocabulary_learn_video, LAYOUT_MODULEWORDBOOKITEMVOCABULARYLEARNVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_item_word_test_type, LAYOUT_MODULEWORDBOOKITEMWORDTESTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_vh_vocabulary_error_word, LAYOUT_MODULEWORDBOOKVHVOCABULARYERRORWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_view_result_effect, LAYOUT_MODULEWORDBOOKVIEWRESULTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_view_subject_fill_blank, LAYOUT_MODULEWORDBOOKVIEWSUBJECTFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_view_subject_translate, LAYOUT_MODULEWORDBOOKVIEWSUBJECTTRANSLATE);
    // Adding a layout takes four matching edits: a constant, an entry in this table, a switch case
    // with its tag string, and a tag entry in InnerLayoutIdLookup. Without the entry in this
    // table, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wordbook_view_subject_word, LAYOUT_MODULEWORDBOOKVIEWSUBJECTWORD);
  }

  /**
   * Builds a new list of four new mapper instances on every call; this class is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper comes first. The other three share this class's simple
    // name, so they are referenced by fully qualified name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.module_wordbook_fragment_home gives 9, while a layout id that is not in
    // the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so any known layout whose root has no tag throws a
      // RuntimeException here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: build the binding when the tag equals its exact string,
      // otherwise throw. No case falls through to another.
      switch(localizedLayoutId) {
        // Number 1: the tag must be the "_0" string below. Equality is tested as String.equals on
        // the expected string, so a tag of another type never matches.
        case  LAYOUT_MODULEWORDBOOKACTIVITYNEWWORDQUESTION: {
          if("layout/module_wordbook_activity_new_word_question_0".equals(tag)) {
            return new ModuleWordbookActivityNewWordQuestionBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, which uses the tag's
          // toString.
          throw new IllegalArgumentException("The tag for module_wordbook_activity_new_word_question is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKACTIVITYREVIEW: {
          if("layout/module_wordbook_activity_review_0".equals(tag)) {
            return new ModuleWordbookActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKACTIVITYSHARE: {
          if("layout/module_wordbook_activity_share_0".equals(tag)) {
            return new ModuleWordbookActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKACTIVITYVOCABULARYERROR: {
          if("layout/module_wordbook_activity_vocabulary_error_0".equals(tag)) {
            return new ModuleWordbookActivityVocabularyErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_activity_vocabulary_error is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKDIALOGVOCABULARY: {
          if("layout/module_wordbook_dialog_vocabulary_0".equals(tag)) {
            return new ModuleWordbookDialogVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_dialog_vocabulary is invalid. Received: " + tag);
        }
        // From here to number 20, the cases build the fragment bindings in the same order as their
        // constants.
        case  LAYOUT_MODULEWORDBOOKFRAGMENTBOOKLISTITEM: {
          if("layout/module_wordbook_fragment_book_list_item_0".equals(tag)) {
            return new ModuleWordbookFragmentBookListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_book_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTBOOKVOCABULARY: {
          if("layout/module_wordbook_fragment_book_vocabulary_0".equals(tag)) {
            return new ModuleWordbookFragmentBookVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_book_vocabulary is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTFIRSTCHOOSEBOOK: {
          if("layout/module_wordbook_fragment_first_choose_book_0".equals(tag)) {
            return new ModuleWordbookFragmentFirstChooseBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_first_choose_book is invalid. Received: " + tag);
        }
        // Worked trace: inflating module_wordbook_fragment_home maps to 9, reaches this case, and
        // succeeds only if the root tag is exactly "layout/module_wordbook_fragment_home_0".
        case  LAYOUT_MODULEWORDBOOKFRAGMENTHOME: {
          if("layout/module_wordbook_fragment_home_0".equals(tag)) {
            return new ModuleWordbookFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTLEARNCOMPLETE: {
          if("layout/module_wordbook_fragment_learn_complete_0".equals(tag)) {
            return new ModuleWordbookFragmentLearnCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_learn_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTLEARNPLAN: {
          if("layout/module_wordbook_fragment_learn_plan_0".equals(tag)) {
            return new ModuleWordbookFragmentLearnPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_learn_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTNEWWORDLEARNING: {
          if("layout/module_wordbook_fragment_new_word_learning_0".equals(tag)) {
            return new ModuleWordbookFragmentNewWordLearningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_new_word_learning is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTQUESTIONSPELL: {
          if("layout/module_wordbook_fragment_question_spell_0".equals(tag)) {
            return new ModuleWordbookFragmentQuestionSpellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_question_spell is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTREVIEWCOMPLETE: {
          if("layout/module_wordbook_fragment_review_complete_0".equals(tag)) {
            return new ModuleWordbookFragmentReviewCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_review_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTREVIEWSETTING: {
          if("layout/module_wordbook_fragment_review_setting_0".equals(tag)) {
            return new ModuleWordbookFragmentReviewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_review_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTTEST: {
          if("layout/module_wordbook_fragment_test_0".equals(tag)) {
            return new ModuleWordbookFragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTTESTRECORD: {
          if("layout/module_wordbook_fragment_test_record_0".equals(tag)) {
            return new ModuleWordbookFragmentTestRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_test_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTVOCABULARYLEARN: {
          if("layout/module_wordbook_fragment_vocabulary_learn_0".equals(tag)) {
            return new ModuleWordbookFragmentVocabularyLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_vocabulary_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTWORDFEEDBACK: {
          if("layout/module_wordbook_fragment_word_feedback_0".equals(tag)) {
            return new ModuleWordbookFragmentWordFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_word_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKFRAGMENTWORDTESTCOMPLETE: {
          if("layout/module_wordbook_fragment_word_test_complete_0".equals(tag)) {
            return new ModuleWordbookFragmentWordTestCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_fragment_word_test_complete is invalid. Received: " + tag);
        }
        // From here to number 30, the cases build the item bindings.
        case  LAYOUT_MODULEWORDBOOKITEMBOOKLIST: {
          if("layout/module_wordbook_item_book_list_0".equals(tag)) {
            return new ModuleWordbookItemBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMBOOKLISTMY: {
          if("layout/module_wordbook_item_book_list_my_0".equals(tag)) {
            return new ModuleWordbookItemBookListMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_book_list_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMLEARNCOMPLETEVOCABULARY: {
          if("layout/module_wordbook_item_learn_complete_vocabulary_0".equals(tag)) {
            return new ModuleWordbookItemLearnCompleteVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_learn_complete_vocabulary is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMMASTERFOOTER: {
          if("layout/module_wordbook_item_master_footer_0".equals(tag)) {
            return new ModuleWordbookItemMasterFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_master_footer is invalid. Received: " + tag);
        }
        // The misspelled-looking name must match the layout exactly, both in the tag string and in
        // the message.
        case  LAYOUT_MODULEWORDBOOKITEMREVIEWCOMPLETEVOCABLUARY: {
          if("layout/module_wordbook_item_review_complete_vocabluary_0".equals(tag)) {
            return new ModuleWordbookItemReviewCompleteVocabluaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_review_complete_vocabluary is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMTESTCOMPLETEVOCABLUARY: {
          if("layout/module_wordbook_item_test_complete_vocabluary_0".equals(tag)) {
            return new ModuleWordbookItemTestCompleteVocabluaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_test_complete_vocabluary is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMVOCABULARY: {
          if("layout/module_wordbook_item_vocabulary_0".equals(tag)) {
            return new ModuleWordbookItemVocabularyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_vocabulary is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMVOCABULARYLEARNHEAD: {
          if("layout/module_wordbook_item_vocabulary_learn_head_0".equals(tag)) {
            return new ModuleWordbookItemVocabularyLearnHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_vocabulary_learn_head is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMVOCABULARYLEARNVIDEO: {
          if("layout/module_wordbook_item_vocabulary_learn_video_0".equals(tag)) {
            return new ModuleWordbookItemVocabularyLearnVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_vocabulary_learn_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKITEMWORDTESTTYPE: {
          if("layout/module_wordbook_item_word_test_type_0".equals(tag)) {
            return new ModuleWordbookItemWordTestTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_item_word_test_type is invalid. Received: " + tag);
        }
        // Number 31 is the only layout whose name carries the vh segment.
        case  LAYOUT_MODULEWORDBOOKVHVOCABULARYERRORWORD: {
          if("layout/module_wordbook_vh_vocabulary_error_word_0".equals(tag)) {
            return new ModuleWordbookVhVocabularyErrorWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_vh_vocabulary_error_word is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The same class is also built by the array overload below.
        case  LAYOUT_MODULEWORDBOOKVIEWRESULTEFFECT: {
          if("layout/module_wordbook_view_result_effect_0".equals(tag)) {
            return new ModuleWordbookViewResultEffectBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for module_wordbook_view_result_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKVIEWSUBJECTFILLBLANK: {
          if("layout/module_wordbook_view_subject_fill_blank_0".equals(tag)) {
            return new ModuleWordbookViewSubjectFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_view_subject_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWORDBOOKVIEWSUBJECTTRANSLATE: {
          if("layout/module_wordbook_view_subject_translate_0".equals(tag)) {
            return new ModuleWordbookViewSubjectTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_view_subject_translate is invalid. Received: " + tag);
        }
        // The last case, number 35; a new layout gets its case after this one, with its own
        // number.
        case  LAYOUT_MODULEWORDBOOKVIEWSUBJECTWORD: {
          if("layout/module_wordbook_view_subject_word_0".equals(tag)) {
            return new ModuleWordbookViewSubjectWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_view_subject_word is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every number from
    // 1 to 35 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts handed over as several root views; it builds a binding for only one
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps the views[0] read below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed through
      // untested.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only number 32 has a case here. Any other known layout still needs a non-null tag, then
      // passes through the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEWORDBOOKVIEWRESULTEFFECT: {
          if("layout/module_wordbook_view_result_effect_0".equals(tag)) {
            return new ModuleWordbookViewResultEffectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for module_wordbook_view_result_effect is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id; for example, 10 gives "item" and 27 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gets null from the map, which is turned into 0. For example,
    // "layout/module_wordbook_fragment_home_0" gives R.layout.module_wordbook_fragment_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class: Java initializes it, and fills sKeys, only on the first access from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 27 names under the ids 0 to 26, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0, "_all", is the data-binding name for all properties at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "amplitude");
      sKeys.put(2, "bookListItem");
      sKeys.put(3, "checked");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "data");
      sKeys.put(6, "errorWordVh");
      sKeys.put(7, "head");
      sKeys.put(8, "homeData");
      sKeys.put(9, "index");
      sKeys.put(10, "item");
      sKeys.put(11, "loaderOptions");
      sKeys.put(12, "onClickListener");
      sKeys.put(13, "options");
      sKeys.put(14, "playing");
      sKeys.put(15, "recording");
      sKeys.put(16, "recordingSelected");
      sKeys.put(17, "sentenceSubtitleEnabled");
      sKeys.put(18, "speed");
      sKeys.put(19, "subject");
      sKeys.put(20, "subtitleVisible");
      sKeys.put(21, "total");
      sKeys.put(22, "type");
      sKeys.put(23, "video");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "vocabulary");
      // 26 is the highest id; any larger id gives null from convertBrIdToString.
      sKeys.put(26, "vocabularyItem");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId, and is loaded lazily like
   * InnerBrLookup. Asking HashMap for a capacity of 35 gives a 64-slot table with a resize
   * threshold of 48, so all 35 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // The keys are the same "_0" strings that getDataBinder checks. The values use the fully
      // qualified R of this module's package.
      sKeys.put("layout/module_wordbook_activity_new_word_question_0", com.fz.module.wordbook.R.layout.module_wordbook_activity_new_word_question);
      sKeys.put("layout/module_wordbook_activity_review_0", com.fz.module.wordbook.R.layout.module_wordbook_activity_review);
      sKeys.put("layout/module_wordbook_activity_share_0", com.fz.module.wordbook.R.layout.module_wordbook_activity_share);
      sKeys.put("layout/module_wordbook_activity_vocabulary_error_0", com.fz.module.wordbook.R.layout.module_wordbook_activity_vocabulary_error);
      sKeys.put("layout/module_wordbook_dialog_vocabulary_0", com.fz.module.wordbook.R.layout.module_wordbook_dialog_vocabulary);
      sKeys.put("layout/module_wordbook_fragment_book_list_item_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_book_list_item);
      sKeys.put("layout/module_wordbook_fragment_book_vocabulary_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_book_vocabulary);
      sKeys.put("layout/module_wordbook_fragment_first_choose_book_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_first_choose_book);
      sKeys.put("layout/module_wordbook_fragment_home_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_home);
      sKeys.put("layout/module_wordbook_fragment_learn_complete_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_learn_complete);
      sKeys.put("layout/module_wordbook_fragment_learn_plan_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_learn_plan);
      sKeys.put("layout/module_wordbook_fragment_new_word_learning_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_new_word_learning);
      sKeys.put("layout/module_wordbook_fragment_question_spell_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_question_spell);
      sKeys.put("layout/module_wordbook_fragment_review_complete_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_review_complete);
      sKeys.put("layout/module_wordbook_fragment_review_setting_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_review_setting);
      sKeys.put("layout/module_wordbook_fragment_test_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_test);
      sKeys.put("layout/module_wordbook_fragment_test_record_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_test_record);
      sKeys.put("layout/module_wordbook_fragment_vocabulary_learn_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_vocabulary_learn);
      sKeys.put("layout/module_wordbook_fragment_word_feedback_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_word_feedback);
      sKeys.put("layout/module_wordbook_fragment_word_test_complete_0", com.fz.module.wordbook.R.layout.module_wordbook_fragment_word_test_complete);
      sKeys.put("layout/module_wordbook_item_book_list_0", com.fz.module.wordbook.R.layout.module_wordbook_item_book_list);
      sKeys.put("layout/module_wordbook_item_book_list_my_0", com.fz.module.wordbook.R.layout.module_wordbook_item_book_list_my);
      sKeys.put("layout/module_wordbook_item_learn_complete_vocabulary_0", com.fz.module.wordbook.R.layout.module_wordbook_item_learn_complete_vocabulary);
      sKeys.put("layout/module_wordbook_item_master_footer_0", com.fz.module.wordbook.R.layout.module_wordbook_item_master_footer);
      sKeys.put("layout/module_wordbook_item_review_complete_vocabluary_0", com.fz.module.wordbook.R.layout.module_wordbook_item_review_complete_vocabluary);
      sKeys.put("layout/module_wordbook_item_test_complete_vocabluary_0", com.fz.module.wordbook.R.layout.module_wordbook_item_test_complete_vocabluary);
      sKeys.put("layout/module_wordbook_item_vocabulary_0", com.fz.module.wordbook.R.layout.module_wordbook_item_vocabulary);
      sKeys.put("layout/module_wordbook_item_vocabulary_learn_head_0", com.fz.module.wordbook.R.layout.module_wordbook_item_vocabulary_learn_head);
      sKeys.put("layout/module_wordbook_item_vocabulary_learn_video_0", com.fz.module.wordbook.R.layout.module_wordbook_item_vocabulary_learn_video);
      sKeys.put("layout/module_wordbook_item_word_test_type_0", com.fz.module.wordbook.R.layout.module_wordbook_item_word_test_type);
      sKeys.put("layout/module_wordbook_vh_vocabulary_error_word_0", com.fz.module.wordbook.R.layout.module_wordbook_vh_vocabulary_error_word);
      // This tag is the one accepted by both getDataBinder overloads.
      sKeys.put("layout/module_wordbook_view_result_effect_0", com.fz.module.wordbook.R.layout.module_wordbook_view_result_effect);
      sKeys.put("layout/module_wordbook_view_subject_fill_blank_0", com.fz.module.wordbook.R.layout.module_wordbook_view_subject_fill_blank);
      sKeys.put("layout/module_wordbook_view_subject_translate_0", com.fz.module.wordbook.R.layout.module_wordbook_view_subject_translate);
      // The last of the 35 entries, which matches the 35 switch cases in getDataBinder.
      sKeys.put("layout/module_wordbook_view_subject_word_0", com.fz.module.wordbook.R.layout.module_wordbook_view_subject_word);
    }
  }
}
