/*
 * Declares the binding type for the learning video item layout, with a cover image, a title text
 * and two bound variables: the video and the loader options used for the cover. Concrete bindings
 * implement the setters, and the static bind methods attach to a view already inflated from this
 * layout.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnhome.LearningVideo;

public abstract class ModuleCustomlearnItemLearningVideoBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView titleText;

  /**
   * Read by executeBindings for the title and picture; assign it through setVideo so that the
   * rebind is scheduled.
   */
  protected LearningVideo mVideo;

  protected LoaderOptions mLoaderOptions;

  protected ModuleCustomlearnItemLearningVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public static ModuleCustomlearnItemLearningVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemLearningVideoBinding bind(View view, Object component) {
    return (ModuleCustomlearnItemLearningVideoBinding) ViewDataBinding.bind(component, view,
        R.layout.module_customlearn_item_learning_video);
  }

  public abstract void setVideo(LearningVideo video);

  public abstract void setLoaderOptions(LoaderOptions loaderOptions);
}
