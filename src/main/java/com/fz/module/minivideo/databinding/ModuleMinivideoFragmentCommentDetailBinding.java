/*
 * Declares the typed view references and the three bindable variables (a MiniVideoComment,
 * LoaderOptions and a click listener) for the module_minivideo_fragment_comment_detail layout. The
 * constructor accepts more views than it keeps and assigns each kept one to a final public field
 * once. Instead of inflating, the static bind overloads attach to a view tree that already exists,
 * through ViewDataBinding.bind. getComment exposes the stored comment, while the abstract setters
 * leave storage and change tracking to a subclass.
 */
package com.fz.module.minivideo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.view.IndicatorView;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ui.AudioRecorderView;
import com.fz.module.minivideo.common.ui.EmojiEditText;
import com.fz.module.minivideo.common.ui.EmojiTextView;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;

/**
 * Callers reach views through the public fields and set data through the abstract setters; the
 * binding work itself is left to a subclass.
 */
public abstract class ModuleMinivideoFragmentCommentDetailBinding extends ViewDataBinding {
    /**
     * Holds the comment set through setComment, once a subclass assigns it; getComment returns it.
     */
    protected MiniVideoComment mComment;

    /**
     * Holds the options a subclass's setLoaderOptions stores.
     */
    protected LoaderOptions mLoaderOptions;

    /**
     * Holds the listener a subclass's setClickListener stores.
     */
    protected View.OnClickListener mClickListener;

    public final Button buttonFirst;

    public final Button buttonFourth;

    public final Button buttonSecond;

    public final Button buttonThird;

    public final EmojiEditText commentEditText;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    public final ImageView fourthImageView;

    public final IndicatorView indicatorView;

    public final RelativeLayout relativeLayout;

    public final FrameLayout firstFrameLayout;

    public final LinearLayout linearLayout;

    public final FrameLayout secondFrameLayout;

    public final ConstraintLayout constraintLayout;

    public final AudioRecorderView recorderView;

    public final SwipeRefreshRecyclerView refreshRecyclerView;

    public final TextView firstTextView;

    public final EmojiTextView emojiTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final View firstView;

    public final ViewPager emojiPager;

    public final LinearLayout layoutReplyHint;

    public final View viewAudioBar;

    public final LinearLayout layoutSource;

    // secondLinearLayout, thirdLinearLayout, extraTextView and extraView are passed in but not kept
    protected ModuleMinivideoFragmentCommentDetailBinding(Object bindingComponent,
            View root, int localFieldCount, Button buttonFirst,
            Button buttonFourth, Button buttonSecond, Button buttonThird,
            EmojiEditText commentEditText, ImageView firstImageView, ImageView secondImageView,
            ImageView thirdImageView, ImageView fourthImageView,
            IndicatorView indicatorView, RelativeLayout relativeLayout, FrameLayout firstFrameLayout,
            LinearLayout linearLayout, FrameLayout secondFrameLayout, LinearLayout secondLinearLayout,
            ConstraintLayout constraintLayout, LinearLayout thirdLinearLayout, AudioRecorderView recorderView,
            SwipeRefreshRecyclerView refreshRecyclerView, TextView extraTextView, TextView firstTextView,
            EmojiTextView emojiTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView, View firstView, View extraView,
            ViewPager emojiPager, LinearLayout layoutReplyHint, View viewAudioBar, LinearLayout layoutSource) {
        // localFieldCount is handed straight to ViewDataBinding and sets how many observable slots
        // a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonFourth = buttonFourth;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.commentEditText = commentEditText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.indicatorView = indicatorView;
        this.relativeLayout = relativeLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.linearLayout = linearLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.constraintLayout = constraintLayout;
        this.recorderView = recorderView;
        this.refreshRecyclerView = refreshRecyclerView;
        this.firstTextView = firstTextView;
        this.emojiTextView = emojiTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.firstView = firstView;
        this.emojiPager = emojiPager;
        this.layoutReplyHint = layoutReplyHint;
        this.viewAudioBar = viewAudioBar;
        this.layoutSource = layoutSource;
    }

    public static ModuleMinivideoFragmentCommentDetailBinding bind(View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleMinivideoFragmentCommentDetailBinding bind(View view, Object component) {
        // The view is expected to be the root of an inflated
        // module_minivideo_fragment_comment_detail layout; the cast assumes bind returns this
        // binding type for that layout id.
        return (ModuleMinivideoFragmentCommentDetailBinding) ViewDataBinding.bind(component, view,
                R.layout.module_minivideo_fragment_comment_detail);
    }

    /**
     * Returns the protected field directly, so it is null until a subclass assigns mComment.
     */
    public MiniVideoComment getComment() {
        return mComment;
    }

    /**
     * A subclass decides how the listener reaches the clickable views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * A subclass is expected to store the comment in mComment, which is the field getComment
     * reads.
     */
    public abstract void setComment(MiniVideoComment comment);

    /**
     * The options go to a subclass and are stored in mLoaderOptions.
     */
    public abstract void setLoaderOptions(LoaderOptions loaderOptions);
}
