/*
 * Gives typed access to the views of the comment fragment layout: four buttons, an emoji text
 * field and an emoji image, an audio recorder view, a refreshable list, a pager with its
 * indicator, title and count labels, a divider and the bottom layout. It also declares three
 * variables that a subclass binds: a dialog view model, a host view model and a click listener.
 * Unlike the dialog bindings here, inflate takes a parent container and an attach flag, so the
 * caller decides whether the root joins the parent immediately.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.view.IndicatorView;
import com.fz.module.minivideo.common.ui.AudioRecorderView;
import com.fz.module.minivideo.common.ui.EmojiEditText;
import com.fz.peiyin.R;

import refactor.business.comment.AbsCommentDialogViewModel;
import refactor.business.comment.CommentHostViewModel;

public abstract class FragmentAbsCommentBinding extends ViewDataBinding {

    public final Button btnFirst;

    public final Button btnSecond;

    public final Button btnThird;

    public final Button btnFourth;

    public final EmojiEditText editComment;

    public final ImageView imgEmoji;

    public final IndicatorView indicator;

    public final LinearLayout layoutBottom;

    /**
     * Unlike the dialog bindings, the root ConstraintLayout is exposed here as a public field on
     * the base type.
     */
    public final ConstraintLayout rootLayout;

    public final AudioRecorderView recorderView;

    public final SwipeRefreshRecyclerView recyclerView;

    public final TextView tvTitle;

    public final TextView tvCount;

    public final View divider;

    public final ViewPager viewPager;

    /**
     * The m-prefixed variables are held here for the implementing subclass, which fills them
     * through the abstract setters below.
     */
    protected AbsCommentDialogViewModel mDialogViewModel;

    protected CommentHostViewModel mHostViewModel;

    protected View.OnClickListener mClickListener;

    /**
     * The views arrive already located by the subclass; the constructor only stores them, so
     * callers can use these fields right after inflation.
     */
    protected FragmentAbsCommentBinding(Object bindingComponent, View root, int localFieldCount, Button btnFirst, Button btnSecond, Button btnThird, Button btnFourth, EmojiEditText editComment, ImageView imgEmoji, IndicatorView indicator, LinearLayout layoutBottom, ConstraintLayout rootLayout, AudioRecorderView recorderView, SwipeRefreshRecyclerView recyclerView, TextView tvTitle, TextView tvCount, View fakeBar, View divider, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.editComment = editComment;
        this.imgEmoji = imgEmoji;
        this.indicator = indicator;
        this.layoutBottom = layoutBottom;
        this.rootLayout = rootLayout;
        this.recorderView = recorderView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores the view model and schedules a rebind; the views do not change
     * inside this call.
     */
    public abstract void setDialogViewModel(AbsCommentDialogViewModel dialogViewModel);

    public abstract void setHostViewModel(CommentHostViewModel hostViewModel);

    /**
     * Holds the listener for the subclass to install on the clickable views at the next binding
     * pass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * When attachToParent is true, the root is added to container at once. When it is false,
     * container only supplies layout params and the caller must add the view itself.
     */
    public static FragmentAbsCommentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAbsCommentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on the comment layout id mapping to this binding type.
        return (FragmentAbsCommentBinding) inflateInternal(inflater, R.layout.fragment_abs_comment,
            container, attachToParent, bindingComponent);
    }
}
