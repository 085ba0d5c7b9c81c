/*
 * Abstract binding for the learn-route screen that exposes the back button, the path container and
 * two RecyclerViews, plus a clickHandler that the subclass wraps onto backImage. The static
 * inflate methods inflate module_customlearn_fragment_learn_route and return it as this type. This
 * binding sets no adapters or items on the lists.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learnroute.LearnRouteViewModel;

public abstract class ModuleCustomlearnFragmentLearnRouteBinding extends ViewDataBinding {

  protected View.OnClickListener clickHandler;
  public final ImageView backImage;
  public final LinearLayout pathLayout;
  public final RecyclerView identityList;
  public final RecyclerView learnPathList;

  /**
   * Parameter names follow layout ids and differ from the fields: layoutPath becomes pathLayout,
   * rvIdentity becomes identityList and rvLearnPath becomes learnPathList; the remaining views are
   * not kept.
   */
  protected ModuleCustomlearnFragmentLearnRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView imgBgLogo, ImageView imgLogo,
      ConstraintLayout layoutIdentity, LinearLayout layoutPath, ConstraintLayout layoutRoot,
      ConstraintLayout layoutTop, RecyclerView rvIdentity, RecyclerView rvLearnPath, Space spaceLogo,
      TextView tvChooseRealIdentity, TextView tvLearnPathChoose, TextView tvMyIdentity,
      TextView tvTitle, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.pathLayout = layoutPath;
    this.identityList = rvIdentity;
    this.learnPathList = rvLearnPath;
  }

  public abstract void setViewModel(LearnRouteViewModel viewModel);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static ModuleCustomlearnFragmentLearnRouteBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnFragmentLearnRouteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the learn-route layout is bound to this class.
    return (ModuleCustomlearnFragmentLearnRouteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_learn_route, root, attachToRoot, component);
  }
}
