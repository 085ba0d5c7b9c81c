package com.fz.module.lightlesson;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseMakeSentenceBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseVideoSentenceBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemLevelUnitBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemMakeSentenceTeacherBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemMakeSentenceUserBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemRepeatSentenceBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemSortSentenceBindingImpl;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemWarmUpParagraphBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes. Layouts of other
 * modules go through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MODULELIGHTLESSONEXERCISEMAKESENTENCE = 1;

  private static final int LAYOUT_MODULELIGHTLESSONEXERCISEVIDEOSENTENCE = 2;

  private static final int LAYOUT_MODULELIGHTLESSONITEMLEVELUNIT = 3;

  private static final int LAYOUT_MODULELIGHTLESSONITEMMAKESENTENCETEACHER = 4;

  private static final int LAYOUT_MODULELIGHTLESSONITEMMAKESENTENCEUSER = 5;

  private static final int LAYOUT_MODULELIGHTLESSONITEMREPEATSENTENCE = 6;

  private static final int LAYOUT_MODULELIGHTLESSONITEMSORTSENTENCE = 7;

  private static final int LAYOUT_MODULELIGHTLESSONITEMWARMUPPARAGRAPH = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_exercise_make_sentence, LAYOUT_MODULELIGHTLESSONEXERCISEMAKESENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_exercise_video_sentence, LAYOUT_MODULELIGHTLESSONEXERCISEVIDEOSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_item_level_unit, LAYOUT_MODULELIGHTLESSONITEMLEVELUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_item_make_sentence_teacher, LAYOUT_MODULELIGHTLESSONITEMMAKESENTENCETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_item_make_sentence_user, LAYOUT_MODULELIGHTLESSONITEMMAKESENTENCEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_item_repeat_sentence, LAYOUT_MODULELIGHTLESSONITEMREPEATSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_item_sort_sentence, LAYOUT_MODULELIGHTLESSONITEMSORTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fz.module.lightlesson.R.layout.module_lightlesson_item_warm_up_paragraph, LAYOUT_MODULELIGHTLESSONITEMWARMUPPARAGRAPH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULELIGHTLESSONEXERCISEMAKESENTENCE: {
          if ("layout/module_lightlesson_exercise_make_sentence_0".equals(tag)) {
            return new ModuleLightlessonExerciseMakeSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_exercise_make_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONEXERCISEVIDEOSENTENCE: {
          if ("layout/module_lightlesson_exercise_video_sentence_0".equals(tag)) {
            return new ModuleLightlessonExerciseVideoSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_exercise_video_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONITEMLEVELUNIT: {
          if ("layout/module_lightlesson_item_level_unit_0".equals(tag)) {
            return new ModuleLightlessonItemLevelUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_item_level_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONITEMMAKESENTENCETEACHER: {
          if ("layout/module_lightlesson_item_make_sentence_teacher_0".equals(tag)) {
            return new ModuleLightlessonItemMakeSentenceTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_item_make_sentence_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONITEMMAKESENTENCEUSER: {
          if ("layout/module_lightlesson_item_make_sentence_user_0".equals(tag)) {
            return new ModuleLightlessonItemMakeSentenceUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_item_make_sentence_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONITEMREPEATSENTENCE: {
          if ("layout/module_lightlesson_item_repeat_sentence_0".equals(tag)) {
            return new ModuleLightlessonItemRepeatSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_item_repeat_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONITEMSORTSENTENCE: {
          if ("layout/module_lightlesson_item_sort_sentence_0".equals(tag)) {
            return new ModuleLightlessonItemSortSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_item_sort_sentence is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELIGHTLESSONITEMWARMUPPARAGRAPH: {
          if ("layout/module_lightlesson_item_warm_up_paragraph_0".equals(tag)) {
            return new ModuleLightlessonItemWarmUpParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_lightlesson_item_warm_up_paragraph is invalid. Received: " + tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fz.lib.imageloader.DataBinderMapperImpl());
    result.add(new com.fz.lib.ui.DataBinderMapperImpl());
    result.add(new com.fz.module.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "exercise");
      sKeys.put(2, "level");
      sKeys.put(3, "loaderOptions");
      sKeys.put(4, "options");
      sKeys.put(5, "paragraph");
      sKeys.put(6, "playing");
      sKeys.put(7, "progress");
      sKeys.put(8, "sentence");
      sKeys.put(9, "showProgress");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/module_lightlesson_exercise_make_sentence_0", com.fz.module.lightlesson.R.layout.module_lightlesson_exercise_make_sentence);
      sKeys.put("layout/module_lightlesson_exercise_video_sentence_0", com.fz.module.lightlesson.R.layout.module_lightlesson_exercise_video_sentence);
      sKeys.put("layout/module_lightlesson_item_level_unit_0", com.fz.module.lightlesson.R.layout.module_lightlesson_item_level_unit);
      sKeys.put("layout/module_lightlesson_item_make_sentence_teacher_0", com.fz.module.lightlesson.R.layout.module_lightlesson_item_make_sentence_teacher);
      sKeys.put("layout/module_lightlesson_item_make_sentence_user_0", com.fz.module.lightlesson.R.layout.module_lightlesson_item_make_sentence_user);
      sKeys.put("layout/module_lightlesson_item_repeat_sentence_0", com.fz.module.lightlesson.R.layout.module_lightlesson_item_repeat_sentence);
      sKeys.put("layout/module_lightlesson_item_sort_sentence_0", com.fz.module.lightlesson.R.layout.module_lightlesson_item_sort_sentence);
      sKeys.put("layout/module_lightlesson_item_warm_up_paragraph_0", com.fz.module.lightlesson.R.layout.module_lightlesson_item_warm_up_paragraph);
    }
  }
}
