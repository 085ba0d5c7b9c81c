/*
 * Declares the binding type for the learn identity item layout: it holds the image and text views
 * and two bound variables, an identity and loader options, whose setters concrete bindings
 * implement. The static bind methods attach to a view already inflated from that layout, and the
 * one-argument form uses the default component.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnroute.LearnIdentity;

public abstract class ModuleCustomlearnItemLearnIdentityBinding extends ViewDataBinding {
  public final ImageView identityImage;

  public final TextView identityText;

  /**
   * Read by executeBindings in the implementation; change it only through setIdentity so that a
   * rebind is requested.
   */
  protected LearnIdentity mIdentity;

  protected LoaderOptions mLoaderOptions;

  protected ModuleCustomlearnItemLearnIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView identityImage, TextView identityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityImage = identityImage;
    this.identityText = identityText;
  }

  public static ModuleCustomlearnItemLearnIdentityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnItemLearnIdentityBinding bind(View view, Object component) {
    return (ModuleCustomlearnItemLearnIdentityBinding) ViewDataBinding.bind(component, view,
        R.layout.module_customlearn_item_learn_identity);
  }

  public abstract void setIdentity(LearnIdentity identity);

  public abstract void setLoaderOptions(LoaderOptions loaderOptions);
}
