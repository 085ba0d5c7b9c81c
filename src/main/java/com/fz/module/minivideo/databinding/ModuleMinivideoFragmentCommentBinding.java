/*
 * Declares the typed view references and the three bindable variables (a comment view model, a
 * host view model and a click listener) for the module_minivideo_fragment_comment layout. The view
 * fields are final and assigned once in the constructor from the views that the subclass pulls out
 * of its bindings array. The inflate overloads go through ViewDataBinding.inflateInternal with
 * that layout. The abstract setters leave the change tracking to the subclass.
 */
package com.fz.module.minivideo.databinding;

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
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ui.AudioRecorderView;
import com.fz.module.minivideo.common.ui.EmojiEditText;
import com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel;
import com.fz.module.minivideo.detail.comment.CommentViewModel;

/**
 * Callers reach views through the public fields and supply data through the three setters;
 * ModuleMinivideoFragmentCommentBindingImpl carries out the binding.
 */
public abstract class ModuleMinivideoFragmentCommentBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings for its loadingState LiveData.
     */
    protected CommentViewModel mCommentViewModel;

    /**
     * Read by the subclass's executeBindings for its commentCount LiveData.
     */
    protected MiniVideoDetailHostViewModel mMiniVideoViewModel;

    /**
     * The subclass wraps this listener and sets it on the four buttons and three clickable views.
     */
    protected View.OnClickListener mClickListener;

    public final Button buttonFirst;

    public final Button buttonFourth;

    public final Button buttonSecond;

    public final Button buttonThird;

    public final EmojiEditText commentEditText;

    public final ImageView clickableImageView;

    public final IndicatorView indicatorView;

    public final LinearLayout commentLayout;

    public final ConstraintLayout rootLayout;

    public final AudioRecorderView recorderView;

    public final SwipeRefreshRecyclerView commentRecyclerView;

    public final TextView clickableTextView;

    public final TextView commentCountTextView;

    public final View clickableView;

    public final ViewPager emojiPager;

    // lineView is passed in but not kept
    protected ModuleMinivideoFragmentCommentBinding(Object bindingComponent, View root,
            int localFieldCount, Button buttonFirst, Button buttonFourth,
            Button buttonSecond, Button buttonThird,
            EmojiEditText commentEditText, ImageView clickableImageView,
            IndicatorView indicatorView, LinearLayout commentLayout,
            ConstraintLayout rootLayout, AudioRecorderView recorderView,
            SwipeRefreshRecyclerView commentRecyclerView, TextView clickableTextView,
            TextView commentCountTextView, View lineView, View clickableView,
            ViewPager emojiPager) {
        // The subclass passes 2 as localFieldCount, one slot for each observed LiveData.
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonFourth = buttonFourth;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.commentEditText = commentEditText;
        this.clickableImageView = clickableImageView;
        this.indicatorView = indicatorView;
        this.commentLayout = commentLayout;
        this.rootLayout = rootLayout;
        this.recorderView = recorderView;
        this.commentRecyclerView = commentRecyclerView;
        this.clickableTextView = clickableTextView;
        this.commentCountTextView = commentCountTextView;
        this.clickableView = clickableView;
        this.emojiPager = emojiPager;
    }

    public static ModuleMinivideoFragmentCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMinivideoFragmentCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding class tied to
        // module_minivideo_fragment_comment.
        return (ModuleMinivideoFragmentCommentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_minivideo_fragment_comment, root, attachToRoot, component);
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Setting it causes commentCount to be read again and re-observed.
     */
    public abstract void setMiniVideoViewModel(MiniVideoDetailHostViewModel miniVideoViewModel);

    /**
     * Setting it causes loadingState to be read again and re-observed.
     */
    public abstract void setCommentViewModel(CommentViewModel commentViewModel);
}
