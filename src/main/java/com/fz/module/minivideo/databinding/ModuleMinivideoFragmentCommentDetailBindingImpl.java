/*
 * Binds a MiniVideoComment, a View.OnClickListener and LoaderOptions onto the views of the comment
 * detail layout. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into views. The comment is also registered as observable field 0, so a praiseCount or
 * praised change it reports redraws just the like count or its selected state. The bits are 0x1
 * comment, 0x2 loader options, 0x4 click listener, 0x8 praise count, 0x10 praised and 0x20 full
 * invalidation; higher bits pick branches inside a single pass.
 */
package com.fz.module.minivideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;

public class ModuleMinivideoFragmentCommentDetailBindingImpl extends ModuleMinivideoFragmentCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 16 to 31. Slots 0 to 15 hold
        // the root and the bound views, so mapBindings needs 32 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 16);
        sViewsWithIds.put(R.id.layout_user_comment, 17);
        sViewsWithIds.put(R.id.img_audio, 18);
        sViewsWithIds.put(R.id.img_enlarge, 19);
        sViewsWithIds.put(R.id.view_space, 20);
        sViewsWithIds.put(R.id.tv_all_reply, 21);
        sViewsWithIds.put(R.id.layout_reply, 22);
        sViewsWithIds.put(R.id.srvReplay, 23);
        sViewsWithIds.put(R.id.layout_comment, 24);
        sViewsWithIds.put(R.id.recorder_view, 25);
        sViewsWithIds.put(R.id.layoutInput, 26);
        sViewsWithIds.put(R.id.vp_emoji, 27);
        sViewsWithIds.put(R.id.indicator_view, 28);
        sViewsWithIds.put(R.id.layout_reply_hint, 29);
        sViewsWithIds.put(R.id.view_audio_bar, 30);
        sViewsWithIds.put(R.id.layout_source, 31);
    }
    /**
     * Wrapper reused across rebinds. It is created the first time a non-null click listener is
     * bound, and after that only its target listener is swapped.
     */
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleMinivideoFragmentCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 32 slots, placing tagged bound
        // views and the ids listed in sViewsWithIds at their fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoFragmentCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, which setComment uses for the
        // comment. Each view is cast from a fixed slot, so these indices must agree with
        // sViewsWithIds and the layout's binding tags.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[10]
            , (com.fz.module.minivideo.common.ui.EmojiEditText) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.fz.lib.ui.view.IndicatorView) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.fz.module.minivideo.common.ui.AudioRecorderView) bindings[25]
            , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.fz.module.minivideo.common.ui.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Bound views carry binding tags from inflation. Clearing them after mapping leaves the
        // tag free for other code.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.buttonFourth.setTag(null);
        this.commentEditText.setTag(null);
        this.secondImageView.setTag(null);
        this.firstFrameLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.emojiTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.firstView.setTag(null);
        // Tags the root with this binding so it can be found again from the view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x20. Every variable mask tested in
     * executeBindings includes 0x20, so the next pass rewrites every bound view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a setter whose rebind has not run yet, means the
        // views are stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An unknown id returns false, so the caller can
        // tell this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.comment == variableId) {
            setComment((MiniVideoComment) variable);
        }
        else if (BR.loaderOptions == variableId) {
            setLoaderOptions((LoaderOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Field 0 is the only registered slot, the comment, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.fz.module.minivideo.detail.comment.MiniVideoComment) variable, variableId);
        }
        return false;
    }
    private boolean onChangeComment(com.fz.module.minivideo.detail.comment.MiniVideoComment Comment, int fieldId) {
        // BR._all means the whole object changed. It marks the comment fully dirty (0x1), so every
        // view derived from the comment is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.praiseCount) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is not observed. Only the 0x4 bit marks it, and that rewires every
        // clickable view through mask 0x24.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable com.fz.module.minivideo.detail.comment.MiniVideoComment Comment) {
        // Moves observation slot 0 to the new comment before it is stored, so property changes on
        // the previous object stop dirtying this binding. Null is allowed and leaves the slot
        // empty.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void setLoaderOptions(@Nullable com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        // The options affect only the avatar image, so bit 0x2 reaches just the 0x23 block.
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means bits set by a setter during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fz.lib.imageloader.LoaderOptions options = mLoaderOptions;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String commentGetLevelText = null;
        java.lang.String commentCreateTimeText = null;
        java.lang.String formatTimeGetContextCommentTimeString = null;
        java.lang.String commentAudio = null;
        int commentPraiseCount = 0;
        java.lang.String commentNickname = null;
        long commentTime = 0;
        boolean commentTimeNotZero = false;
        int audioLayoutVisibility = 0;
        int textContentVisibility = 0;
        java.lang.String commentAudioLengthInt = null;
        java.lang.String commentComment = null;
        boolean commentIsPraised = false;
        boolean commentAudioIsEmpty = false;
        int commentAudioLength = 0;
        com.fz.module.minivideo.detail.comment.MiniVideoComment comment = mComment;
        java.lang.String commentAvatar = null;
        int commentCommunityLevel = 0;
        java.lang.String formatLikeCountCommentPraiseCount = null;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x3b covers comment, options, praise count, praised and full invalidation. A change of
        // click listener alone (0x4) skips every comment read.
        if ((dirtyFlags & 0x3bL) != 0) {

                // With comment null, every local keeps its default: strings null, counts and time
                // 0.
                if ((dirtyFlags & 0x21L) != 0) {

                    if (comment != null) {
                        // read comment.levelText
                        commentGetLevelText = comment.getLevelText();
                        // read comment.audio
                        commentAudio = comment.getAudio();
                        // read comment.nickname
                        commentNickname = comment.getNickname();
                        // read comment.time
                        commentTime = comment.getTime();
                        // read comment.comment
                        commentComment = comment.getComment();
                        // read comment.audioLength
                        commentAudioLength = comment.getAudioLength();
                        // read comment.communityLevel
                        commentCommunityLevel = comment.getCommunityLevel();
                    }

                    // read comment.audio.empty
                    commentAudioIsEmpty = FZUtils.isEmptyString(commentAudio);
                    // read comment.time != 0
                    commentTimeNotZero = commentTime != 0;
                    // read @string/module_minivideo_comment_audio_len
                    commentAudioLengthInt = firstTextView.getResources().getString(R.string.module_minivideo_comment_audio_len, commentAudioLength);
                    if(commentAudioIsEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    // The choice is recorded as bit 0x200 or 0x100 so that only one time string is
                    // computed below. For example, time 0 sets 0x100 and reads createTimeText,
                    // while time 1000 sets 0x200 and passes it to FZUtils.formatRelativeTime.
                    if(commentTimeNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // the audio layout is shown only for audio comments, the text only for the others
                    audioLayoutVisibility = commentAudioIsEmpty ? View.GONE : View.VISIBLE;
                    textContentVisibility = commentAudioIsEmpty ? View.VISIBLE : View.GONE;
                }
        }
        // Mask 0x23 rereads the avatar when the comment or the loader options change.
        if ((dirtyFlags & 0x23L) != 0) {

                if (comment != null) {
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                }
        }
        // Mask 0x29 reruns the like count formatting after a full comment change or a praiseCount
        // notification. With no comment, the formatter receives 0.
        if ((dirtyFlags & 0x29L) != 0) {

                if (comment != null) {
                    // read comment.praiseCount
                    commentPraiseCount = comment.getPraiseCount();
                }

                // read MiniVideoUtils.formatLikeCount(comment.praiseCount)
                formatLikeCountCommentPraiseCount = com.fz.module.minivideo.utils.MiniVideoUtils.formatLikeCount(commentPraiseCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (comment != null) {
                    // read comment.praised
                    commentIsPraised = comment.isPraised();
                }
        }
        // Only the time branch above sets this bit, so createTimeText is read just when time is 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (comment != null) {
                    // read comment.createTimeText
                    commentCreateTimeText = comment.getCreateTimeText();
                }
        }
        // Runs only for a nonzero time and uses the root view's context.
        if ((dirtyFlags & 0x200L) != 0) {
                // read FZUtils.formatRelativeTime(root context, comment.time)
                formatTimeGetContextCommentTimeString = com.fz.lib.utils.FZUtils.formatRelativeTime(getRoot().getContext(), commentTime);
        }
        java.lang.String commentGetLevelTextCommentGetCommunityLevel2 = null;
        // For example, time 0 picks createTimeText, which is null when there is no comment; any
        // other time picks the relative string. fifthTextView shows the result below.
        if ((dirtyFlags & 0x21L) != 0) {
                // read (comment.time != 0) ? (formatTimeGetContextCommentTimeString) : (commentCreateTimeText)
                commentGetLevelTextCommentGetCommunityLevel2 = ((commentTimeNotZero) ? (formatTimeGetContextCommentTimeString) : (commentCreateTimeText));
        }
        // When the listener is null, clickListenerImpl stays null, so the views below have their
        // click listeners cleared.
        if ((dirtyFlags & 0x24L) != 0) {

            if (clickListener != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                // setListener returns the wrapper itself for a non-null target, so one instance is
                // shared by all views on every rebind.
                clickListenerImpl = mClickListenerImpl.setListener(clickListener);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The avatar goes into secondImageView with the current loader options. It is also
            // rebound when only the options change.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.secondImageView, commentAvatar, options);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.buttonFirst.setOnClickListener(clickListenerImpl);
            this.buttonSecond.setOnClickListener(clickListenerImpl);
            this.buttonThird.setOnClickListener(clickListenerImpl);
            this.buttonFourth.setOnClickListener(clickListenerImpl);
            this.commentEditText.setOnClickListener(clickListenerImpl);
            this.secondImageView.setOnClickListener(clickListenerImpl);
            this.relativeLayout.setOnClickListener(clickListenerImpl);
            this.firstFrameLayout.setOnClickListener(clickListenerImpl);
            this.emojiTextView.setOnClickListener(clickListenerImpl);
            this.fourthTextView.setOnClickListener(clickListenerImpl);
            this.firstView.setOnClickListener(clickListenerImpl);
        }
        // Mask 0x21 writes all plain comment fields together after any full comment change or
        // invalidation.
        if ((dirtyFlags & 0x21L) != 0) {

            this.relativeLayout.setVisibility(audioLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, commentAudioLengthInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emojiTextView, commentComment);
            this.emojiTextView.setVisibility(textContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, commentGetLevelText);
            // Both the level text and its level style are applied to secondTextView. thirdTextView
            // receives the nickname.
            com.fz.module.minivideo.common.CommonBindingAdapter.setLevelStyle(this.secondTextView, commentCommunityLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, commentNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, commentGetLevelTextCommentGetCommunityLevel2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, formatLikeCountCommentPraiseCount);
        }
        // Only the selected state changes here; the count text is set by the block above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.fourthTextView.setSelected(commentIsPraised);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
