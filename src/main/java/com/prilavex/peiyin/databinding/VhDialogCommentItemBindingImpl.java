/*
 * Implements the comment item binding. The two setters each store their value, set a dirty bit and
 * schedule a rebind. executeBindings later turns the FZIComment into text, visibility, background
 * and selection on the item's views, and attaches one click listener to eight of them. In
 * mDirtyFlags, 0x1 marks the listener, 0x2 the comment and 0x4 a full refresh, so mask 0x5 means
 * the listener needs applying and 0x6 means the comment does. Higher bits are set only on the
 * local copy; 0x80 and 0x100 choose which time string to format.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.common.ui.EmojiTextView;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.peiyin.R;

import java.util.List;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.comment.CommentBindingAdapter;
import refactor.business.me.myCenter.MyCenterBindingAdapter;
import refactor.common.baseUi.comment.model.bean.FZIComment;

public class VhDialogCommentItemBindingImpl extends VhDialogCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but are not bound by any expression; mapBindings puts them in
        // slots 13 to 15, after the root in slot 0 and the twelve bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_audio, 13);
        sViewsWithIds.put(R.id.img_enlarge, 14);
        sViewsWithIds.put(R.id.view_line, 15);
    }
    @NonNull
    private final ConstraintLayout root;
    /**
     * Cached wrapper reused on every rebind, so the views keep the same listener object while only
     * its target changes.
     */
    private OnClickListenerImpl oldClickListener;

    public VhDialogCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, twelve bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VhDialogCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (AvatarView) bindings[1]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (EmojiTextView) bindings[6]
            , (TextView) bindings[3]
            , (GifTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[15]
            );
        // Clears the binding marker tags now that mapBindings has read them; the three id-only
        // views are left as they are.
        this.avatarView.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutAudio.setTag(null);
        this.layoutReplies.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.repliesRv.setTag(null);
        this.tvAudioLen.setTag(null);
        this.tvContent.setTag(null);
        this.tvCommunityLevel.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSupport.setTag(null);
        this.tvReply.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first rebind applies both the comment and the listener, even while they are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its generated id to the matching setter and returns false for any other
     * id; the cast throws a ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.comment == variableId) {
            setComment((FZIComment) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No variable here is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setComment(@Nullable FZIComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        FZIComment comment1 = mComment;
        OnClickListenerImpl clickListenerImpl = null;
        String commentCommunityLevel = null;
        boolean commentSVip = false;
        String supportsText = null;
        String audioLenText = null;
        int contentVisibility = 0;
        int audioVisibility = 0;
        int repliesVisibility = 0;
        String commentAvatar = null;
        String commentAvatarFrame = null;
        String commentNickname = null;
        String comment = null;
        long commentShowTime = 0;
        int commentLevel = 0;
        int rootBackgroundColor = 0;
        boolean commentIsVip = false;
        boolean commentIsSupport = false;
        boolean hasShowTime = false;

        // A null listener leaves clickListenerImpl null, and the views below then receive a null
        // listener, which removes any earlier one.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (oldClickListener == null) {
                oldClickListener = new OnClickListenerImpl();
            }
            // Points the cached wrapper at the new listener and uses the wrapper for the views.
            clickListenerImpl = oldClickListener.setListener(clickListener);
        }
        // All comment-derived values are read once here. With a null comment they keep their
        // defaults: supports 0, no audio and no replies give the text layout, a hidden reply list
        // and the create-time path with a time of 0.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean commentIsShowLocation = false;
            int commentSupports = 0;
            String commentAudio = null;
            List commentReply = null;
            int commentAudioLen = 0;
            if (comment1 != null) {
                // read comment.communityLevel
                commentCommunityLevel = comment1.getCommunityLevel();
                // read comment.isSVip
                commentSVip = comment1.isSVip();
                // read comment.isShowLocation
                commentIsShowLocation = comment1.isShowLocation();
                // read comment.avatar
                commentAvatar = comment1.getAvatar();
                // read comment.supports
                commentSupports = comment1.getSupports();
                // read comment.avatarFrame
                commentAvatarFrame = comment1.getAvatarFrame();
                // read comment.isVip
                commentIsVip = comment1.isVip();
                // read comment.audio
                commentAudio = comment1.getAudio();
                // read comment.nickname
                commentNickname = comment1.getNickname();
                // read comment.isSupport
                commentIsSupport = comment1.isSupport();
                // read comment.comment
                comment = comment1.getComment();
                // read comment.reply
                commentReply = comment1.getReply();
                // read comment.showTime
                commentShowTime = comment1.getShowTime();
                // read comment.audioLen
                commentAudioLen = comment1.getAudioLen();
                // read comment.level
                commentLevel = comment1.getLevel();
            }


            if((dirtyFlags & 0x6L) != 0) {
                if(commentIsShowLocation) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read comment.isShowLocation ? @color/module_minivideo_bg_comment_location : @color/transparent
            rootBackgroundColor = commentIsShowLocation ? ViewDataBinding.getColorFromResource(root, R.color.module_minivideo_bg_comment_location) : ViewDataBinding.getColorFromResource(root, R.color.transparent);
            supportsText = MiniVideoUtils.formatLikeCount(commentSupports);
            // Audio counts as absent when FZUtils judges the string empty; this single check
            // drives both the text and the audio visibility.
            boolean FZUtilsIsEmptyStringCommentAudio = FZUtils.isEmptyString(commentAudio);
            boolean hasReplies = FZUtils.isListNotEmpty(commentReply);
            // A showTime of 0 means unset; any other value counts as set.
            hasShowTime = commentShowTime != 0;
            // Formats the duration through a string resource with audioLen as its argument, so the
            // wording comes from resources; a null comment gives length 0.
            audioLenText = tvAudioLen.getResources().getString(R.string.module_minivideo_comment_audio_len, commentAudioLen);
            if((dirtyFlags & 0x6L) != 0) {
                if(FZUtilsIsEmptyStringCommentAudio) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x80 selects formatting the create time and bit 0x100 the show time; exactly one
            // of them is set on each comment change.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasShowTime) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // text content is shown only when there is no audio
            contentVisibility = FZUtilsIsEmptyStringCommentAudio ? View.VISIBLE : View.GONE;
            // Audio visibility is the exact inverse, so exactly one of the text and audio areas is
            // shown.
            audioVisibility = FZUtilsIsEmptyStringCommentAudio ? View.GONE : View.VISIBLE;
            repliesVisibility = hasReplies ? View.VISIBLE : View.GONE;
        }
        // the show time is preferred; the create time is used when it is unset
        String timeText = null;
        // Reached when showTime is 0: the create time is read and formatted instead, and a null
        // comment gives a create time of 0.
        if ((dirtyFlags & 0x80L) != 0) {
            long commentCreate_time = 0;
            if (comment1 != null) {
                // read comment.create_time
                commentCreate_time = comment1.getCreate_time();
            }
            timeText = FZUtils.formatRelativeTime(getRoot().getContext(), commentCreate_time);
        }
        // Formatted only when showTime is non-zero, so the unset value is never formatted.
        String showTimeText = (dirtyFlags & 0x100L) != 0 ? FZUtils.formatRelativeTime(getRoot().getContext(), commentShowTime) : null;
        // Example: showTime 0 with a create time set leaves timeText as the formatted create time,
        // while a non-zero showTime replaces it with the formatted show time.
        long commentDirtyFlags = dirtyFlags & 0x6L;
        if (commentDirtyFlags != 0) {
            if (hasShowTime) {
                timeText = showTimeText;
            }
        }
        else {
            timeText = null;
        }
        // The same wrapper goes to all eight tappable views, so one listener handles clicks from
        // all of them and receives the clicked view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarView.setOnClickListener(clickListenerImpl);
            this.layoutContent.setOnClickListener(clickListenerImpl);
            this.layoutAudio.setOnClickListener(clickListenerImpl);
            this.layoutReplies.setOnClickListener(clickListenerImpl);
            this.tvContent.setOnClickListener(clickListenerImpl);
            this.tvNickname.setOnClickListener(clickListenerImpl);
            this.tvSupport.setOnClickListener(clickListenerImpl);
            this.tvReply.setOnClickListener(clickListenerImpl);
        }
        // Every comment-driven view is updated whenever the comment or a full refresh is dirty,
        // even if a given value did not change.
        if (commentDirtyFlags != 0) {
            CommentBindingAdapter.bindAvatar(this.avatarView, commentAvatar, commentAvatarFrame);
            this.layoutAudio.setVisibility(audioVisibility);
            // The item background is the location highlight color when isShowLocation is true and
            // transparent otherwise.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootBackgroundColor));
            this.repliesRv.setVisibility(repliesVisibility);
            TextViewBindingAdapter.setText(this.tvAudioLen, audioLenText);
            TextViewBindingAdapter.setText(this.tvContent, comment);
            this.tvContent.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.tvCommunityLevel, commentCommunityLevel);
            MyCenterBindingAdapter.applyLevelStyle(this.tvCommunityLevel, commentLevel);
            TextViewBindingAdapter.setText(this.tvNickname, commentNickname);
            // The VIP styling on the nickname takes both the isVip and isSVip flags, passed to
            // CommentBindingAdapter together.
            CommentBindingAdapter.bindVipIcon(this.tvNickname, commentIsVip, commentSVip);
            TextViewBindingAdapter.setText(this.tvSupport, supportsText);
            // Selected state follows isSupport and is applied through the dub module's
            // ViewBindingAdapter, not the data-binding library class imported above under the same
            // name.
            com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter.setSelected(this.tvSupport, commentIsSupport);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }
    /**
     * Lets the cached listener object stay on the views while setListener swaps its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        /**
         * Returns null for a null value, so the caller clears view listeners instead of installing
         * a wrapper with no target.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current target; the wrapper is installed only after
            // setListener accepted a non-null value.
            this.listener.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
