/*
 * Declares the binding contract for a warm-up paragraph row, which has a content image, the
 * paragraph and translation texts, a divider, play and speaker icons, and a RoundPlayerView. It
 * holds three bound variables, LoaderOptions, WarmUpParagraph and a Boolean showProgress, each set
 * through an abstract setter. The bind methods attach a binding to a view already inflated from
 * the warm-up paragraph layout.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.RoundPlayerView;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph;

public abstract class ModuleLightlessonItemWarmUpParagraphBinding extends ViewDataBinding {
  public final ImageView contentImage;

  public final View divider;

  public final TextView paragraphText;

  public final ImageView playIcon;

  public final RoundPlayerView playerView;

  public final ImageView speakerAvatar;

  public final TextView translationText;

  /**
   * Image loading options for the row's image.
   */
  protected LoaderOptions options;

  protected WarmUpParagraph paragraph;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  protected Boolean showProgress;

  /**
   * The view arguments are in the order the binding subclass passes them.
   */
  protected ModuleLightlessonItemWarmUpParagraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contentImage, ImageView playIcon, ImageView speakerAvatar,
      RoundPlayerView playerView, ScrollView scrollView, TextView paragraphText,
      TextView translationText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.divider = divider;
    this.paragraphText = paragraphText;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.speakerAvatar = speakerAvatar;
    this.translationText = translationText;
  }

  public abstract void setShowProgress(Boolean showProgress);

  public abstract void setOptions(LoaderOptions options);

  public abstract void setParagraph(WarmUpParagraph paragraph);

  public WarmUpParagraph getParagraph() {
    // Returns the paragraph last given to the binding; it is null before a paragraph has been set.
    return paragraph;
  }

  public static ModuleLightlessonItemWarmUpParagraphBinding bind(View view) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLightlessonItemWarmUpParagraphBinding bind(View view,
      Object dataBindingComponent) {
    // The view must be the root of module_lightlesson_item_warm_up_paragraph, because the result
    // is cast to this type.
    return (ModuleLightlessonItemWarmUpParagraphBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.module_lightlesson_item_warm_up_paragraph);
  }
}
