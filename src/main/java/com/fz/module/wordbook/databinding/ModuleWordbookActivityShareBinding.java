/*
 * Abstract binding for the share layout. It exposes the layout's image, text, scroll and spacing
 * views as public fields, keeps the bound click listener, and declares setClickListener for the
 * concrete subclass. The constructor stores most of the passed-in views under different names and
 * looks up layoutContent itself by id. The inflate methods inflate the layout without a parent.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;

public abstract class ModuleWordbookActivityShareBinding extends ViewDataBinding {

  public final android.widget.FrameLayout layoutContent;
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Assigned through setClickListener; the concrete subclass reads it when rebinding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final Space viewSpace;

  @NonNull
  public final ImageView imageShare;

  protected ModuleWordbookActivityShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView imgBg, ImageView imgShareTxt,
      ImageView imgShareView, ImageView imgShareView2, ImageView imgShareView3,
      ConstraintLayout root, CardView cardView, NestedScrollView scrollView, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView title, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = _root.findViewById(R.id.layout_content);
    this.imageView = imageView;
    // Field names differ from parameter names: imgShareTxt becomes imageTop, imgShareView becomes
    // imageLeft, imgShareView2 becomes imageBottom, imgShareView3 becomes imageShare, root becomes
    // rootLayout and imgBg becomes imageBg.
    this.imageTop = imgShareTxt;
    this.imageLeft = imgShareView;
    this.imageBottom = imgShareView2;
    this.imageShare = imgShareView3;
    this.rootLayout = root;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.viewSpace = viewSpace;
    this.imageBg = imgBg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleWordbookActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component and delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleWordbookActivityShareBinding)inflateInternal(inflater, R.layout.module_wordbook_activity_share, null, false, component);
  }
}
