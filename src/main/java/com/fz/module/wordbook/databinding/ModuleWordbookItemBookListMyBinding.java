/*
 * Declares the views and variables of a book-list row layout that an implementation fills in. It
 * has public final view fields set once by the constructor, protected variable fields written by
 * the abstract setters, and static bind methods. bind(View) passes the default
 * DataBindingComponent to the two-argument form, which asks ViewDataBinding to bind the view as
 * layout module_wordbook_item_book_list_my and casts the result.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.book.list.BookListItem;

public abstract class ModuleWordbookItemBookListMyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView meaningView;
    @NonNull
    public final TextView phoneticView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView learnedView;
    @NonNull
    public final GradientTextView addButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final View clickTarget;
    /**
     * These variables hold whatever the subclass setters last stored; each is null until set.
     */
    protected LoaderOptions options;
    protected BookListItem item;
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener click);

    public abstract void setItem(@Nullable BookListItem item);

    /**
     * Returns the last item passed to setItem, or null before any call.
     */
    public BookListItem getItem() {
        return item;
    }

    public abstract void setOptions(@Nullable LoaderOptions options);

    /**
     * Receives the views in the order the implementation casts them out of its bindings array; the
     * superclass constructor records the component, root and local field count.
     */
    protected ModuleWordbookItemBookListMyBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ProgressBar progressBar, TextView titleView, TextView meaningView, TextView phoneticView, TextView countView, TextView dayView, TextView tvLearning, TextView learnedView, GradientTextView addButton, TextView subtitleView, TextView tvWord, TextView statusView, View clickTarget) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.meaningView = meaningView;
        this.phoneticView = phoneticView;
        this.countView = countView;
        this.dayView = dayView;
        this.learnedView = learnedView;
        this.addButton = addButton;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.clickTarget = clickTarget;
    }

    @NonNull
    public static ModuleWordbookItemBookListMyBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes the binding component as a plain Object and passes it straight
     * to ViewDataBinding.bind.
     */
    @Deprecated
    public static ModuleWordbookItemBookListMyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ModuleWordbookItemBookListMyBinding) ViewDataBinding.bind(obj, view, R.layout.module_wordbook_item_book_list_my);
    }
}
