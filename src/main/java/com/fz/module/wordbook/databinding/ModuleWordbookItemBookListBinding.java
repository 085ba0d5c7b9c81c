/*
 * Declares the binding for one book-list row. It holds final references to the cover, title,
 * author, count, level, subtitle, status, tag, progress, word-count and background views, and
 * three bindable values: a click listener, LoaderOptions and a BookListItem. Only the item has a
 * getter, and all three setters are abstract, so applying them to the views is left to a concrete
 * subclass. The static helpers bind an existing row view, and the cast assumes that view came from
 * module_wordbook_item_book_list.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.book.list.BookListItem;

public abstract class ModuleWordbookItemBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final GradientTextView tvTag;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewBg;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected LoaderOptions loaderOptions;

  @Bindable
  protected BookListItem bookListItem;

  /**
   * Receives tvExtraInfo1 and tvExtraInfo2 in order with the other views but keeps no field for
   * either.
   */
  protected ModuleWordbookItemBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, TextView tvTitle, TextView tvAuthor,
      TextView tvCount, TextView tvLevel, TextView tvSubtitle, TextView tvExtraInfo1,
      TextView tvStatus, GradientTextView tvTag, TextView tvProgress, TextView tvExtraInfo2,
      TextView tvWordCount, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvLevel = tvLevel;
    this.tvSubtitle = tvSubtitle;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvProgress = tvProgress;
    this.tvWordCount = tvWordCount;
    this.viewBg = viewBg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  /**
   * Returns the last item set, or null before any setBookListItem call.
   */
  @Nullable
  public BookListItem getBookListItem() {
    return bookListItem;
  }

  public abstract void setBookListItem(@Nullable BookListItem bookListItem);

  /**
   * Binds an already inflated view using DataBindingUtil's default component.
   */
  @NonNull
  public static ModuleWordbookItemBookListBinding inflateFromView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleWordbookItemBookListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ModuleWordbookItemBookListBinding) bind(component, view, R.layout.module_wordbook_item_book_list);
  }
}
