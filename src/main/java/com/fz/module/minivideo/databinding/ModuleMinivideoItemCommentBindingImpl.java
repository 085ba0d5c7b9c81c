/*
 * Binds a MiniVideoComment and a click listener onto the views of one comment item layout. Setters
 * and observable-field callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 is the comment, 0x2 the click listener, 0x4 its praise count, 0x8
 * its praised state and 0x10 a full invalidation. One listener wrapper is attached to eight views,
 * and the praise count and praised state can be refreshed without rebinding the rest of the item.
 */
package com.fz.module.minivideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.CommonBindingAdapter;
import com.fz.module.minivideo.detail.comment.CommentBindingAdapter;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.minivideo.utils.MiniVideoUtils;

import java.util.List;

public class ModuleMinivideoItemCommentBindingImpl extends ModuleMinivideoItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Layout ids of the three views that carry no binding expressions, mapped to slots 13 to 15 of
     * the bindings array so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_audio, 13);
        sViewsWithIds.put(R.id.img_enlarge, 14);
        sViewsWithIds.put(R.id.view_line, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Wrapper reused across rebinds; it is created lazily the first time a non-null click listener
     * is bound.
     */
    @Nullable
    private OnClickListenerImpl listenerImpl;

    public ModuleMinivideoItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array: tagged views by their tag
        // index, the ids above by their mapped slot, and the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private ModuleMinivideoItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the comment; the array slots are
        // passed in the base constructor's parameter order, not in index order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (com.fz.lib.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.fz.module.minivideo.common.ui.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (pl.droidsonroids.gif.GifTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags frees the views' tag slots once the views have been mapped.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.replyContainer.setTag(null);
        this.replyLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyList.setTag(null);
        this.timeText.setTag(null);
        this.gifText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        this.moreText.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with only the full-invalidation bit, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone passes every mask that
                // executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only bit 0x2 is set, so a new listener rewires the click handlers without recomputing
        // any text.
        this.mClick = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.fz.module.minivideo.detail.comment.MiniVideoComment Comment) {
        // Registering at slot 0 makes the binding observe the comment; its notifications arrive
        // through onFieldChange with localFieldId 0, and a new comment replaces the previous
        // registration.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.fz.module.minivideo.detail.comment.MiniVideoComment) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids are ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 is registered, so any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.fz.module.minivideo.detail.comment.MiniVideoComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.fz.module.minivideo.detail.comment.MiniVideoComment ViewModel
            , int fieldId) {
        // A whole-object change sets the comment bit, which rebinds every comment-derived view;
        // praiseCount and praised map to narrower bits, and any other property id returns false so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.praiseCount) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the
        // rebind sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClick;
        MiniVideoComment viewModel = this.mComment;
        OnClickListenerImpl clickListenerImpl;
        // The wrapper is refreshed on a listener change or a full invalidation; with a null
        // listener the views get a null handler.
        if ((dirtyFlags & 0x12L) != 0 && clickListener != null) {
            OnClickListenerImpl impl = listenerImpl;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                listenerImpl = impl;
            }
            clickListenerImpl = impl.setValue(clickListener);
        } else {
            clickListenerImpl = null;
        }
        // These defaults stay in place when the comment is null: empty texts, visibility 0, time 0
        // and praised false.
        boolean hasTime = false;
        String audioLengthText = null;
        String levelName = null;
        String nickname = null;
        String content = null;
        String avatarUrl = null;
        String avatarFrame = null;
        String praiseCountText = null;
        int backgroundColor = 0;
        int replyListVisibility = 0;
        int contentVisibility = 0;
        int audioVisibility = 0;
        int level = 0;
        long time = 0L;
        boolean vip = false;
        boolean svip = false;
        boolean praised = false;

        // 0x1d combines every bit that affects comment-derived values (0x1, 0x4, 0x8, 0x10), so
        // the listener bit alone skips this block. For example, a praiseCount notification sets
        // only 0x4. That passes 0x1d and 0x15 but not 0x11 or 0x19, so only the praise text is
        // reformatted.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean located = false;
                String audio = null;
                List<MiniVideoComment.Reply> replies = null;
                int audioLength = 0;
                if (viewModel != null) {
                    levelName = viewModel.getLevelText();
                    located = viewModel.isExpanded();
                    avatarUrl = viewModel.getAvatar();
                    svip = viewModel.isSvip();
                    vip = viewModel.isVip();
                    avatarFrame = viewModel.getAvatarFrame();
                    audio = viewModel.getAudio();
                    nickname = viewModel.getNickname();
                    replies = viewModel.getReplies();
                    time = viewModel.getTime();
                    content = viewModel.getComment();
                    audioLength = viewModel.getAudioLength();
                    level = viewModel.getCommunityLevel();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= located ? 0x1000L : 0x800L;
                }
                int colorRes;
                // isExpanded selects the highlight color resource; otherwise the row background is
                // transparent.
                if (located) {
                    colorRes = R.color.module_minivideo_bg_comment_location;
                } else {
                    colorRes = R.color.transparent;
                }
                // The color is resolved from the root view's resources and later wrapped as a
                // drawable background.
                backgroundColor = getColorFromResource(rootLayout, colorRes);
                boolean audioEmpty = FZUtils.isEmpty(audio);
                boolean hasReplies = FZUtils.isNotEmpty(replies);
                // A time of 0 means there is no timestamp, which picks the create-date text over
                // the relative time below.
                hasTime = time != 0L;
                // The audio length is formatted through a string resource even when there is no
                // audio; the result goes to timeText.
                audioLengthText = timeText.getResources().getString(R.string.module_minivideo_comment_audio_len, Integer.valueOf(audioLength));
                if ((dirtyFlags & 0x11L) != 0) {
                    if (audioEmpty) {
                        dirtyFlags |= 0x40L | 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x20L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasReplies ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // Bit 0x400 selects the formatted relative time and 0x200 the create-date
                    // text; the lines after this block read them.
                    if (hasTime) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // text content is shown only when there is no audio, the audio block otherwise
                contentVisibility = audioEmpty ? 0 : 8;
                // The values are View visibility constants: 0 is VISIBLE and 8 is GONE. For
                // example, a comment with audio gives 0 for replyContainer and 8 for gifText.
                audioVisibility = audioEmpty ? 8 : 0;
                // The reply list is shown only when FZUtils reports the replies list as non-empty.
                replyListVisibility = hasReplies ? 0 : 8;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Reformatted on a comment, praiseCount or full change; a null comment formats a
                // count of 0.
                praiseCountText = MiniVideoUtils.formatCount(viewModel != null ? viewModel.getPraiseCount() : 0);
            }
            // Read on a comment, praised or full change; praised stays false for a null comment.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                praised = viewModel.isPraised();
            }
        }
        // Only the chosen branch is evaluated: getCreateTimeText runs only when time is 0, and
        // formatRelativeTime only when it is not.
        String date = (dirtyFlags & 0x200L) != 0 && viewModel != null ? viewModel.getCreateTimeText() : null;
        String timeDisplay = (dirtyFlags & 0x400L) != 0 ? FZUtils.formatRelativeTime(getRoot().getContext(), time) : null;
        // without a timestamp the plain date text is shown instead of the formatted time
        if ((dirtyFlags & 0x11L) != 0) {
            if (!hasTime) {
                timeDisplay = date;
            }
        } else {
            // Without the comment or full bit the time text is not pushed to any view, so the
            // value here is never used.
            timeDisplay = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The one wrapper forwards clicks from all eight views to the same listener, which has
            // to tell them apart by the View it receives.
            this.avatarView.setOnClickListener(clickListenerImpl);
            this.contentLayout.setOnClickListener(clickListenerImpl);
            this.replyContainer.setOnClickListener(clickListenerImpl);
            this.replyLayout.setOnClickListener(clickListenerImpl);
            this.gifText.setOnClickListener(clickListenerImpl);
            this.replyCountText.setOnClickListener(clickListenerImpl);
            this.moreText.setOnClickListener(clickListenerImpl);
            this.contentText.setOnClickListener(clickListenerImpl);
        }

        // These values are pushed only on bit 0x1 or 0x10: avatar with frame, replyContainer
        // visibility for audio, background, reply list visibility, audio length on timeText,
        // comment text on gifText, level text and style on likeCountText, nickname and VIP style
        // on replyCountText, and the time or date on nameText.
        if ((dirtyFlags & 0x11L) != 0) {
            CommentBindingAdapter.setAvatar(this.avatarView, avatarUrl, avatarFrame);
            this.replyContainer.setVisibility(audioVisibility);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            this.replyList.setVisibility(replyListVisibility);
            TextViewBindingAdapter.setText(this.timeText, audioLengthText);
            TextViewBindingAdapter.setText(this.gifText, content);
            this.gifText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, levelName);
            CommonBindingAdapter.setLevelStyle(this.likeCountText, level);
            TextViewBindingAdapter.setText(this.replyCountText, nickname);
            CommentBindingAdapter.setVipStyle(this.replyCountText, vip, svip);
            TextViewBindingAdapter.setText(this.nameText, timeDisplay);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // moreText carries the formatted praise count, and its selected state below follows
            // praised.
            TextViewBindingAdapter.setText(this.moreText, praiseCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs alone when a praised notification sets only 0x8.
            this.moreText.setSelected(praised);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns itself only for a non-null listener, so a null listener makes the caller clear
         * the views' handlers.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever listener setValue stored last, so one setValue call retargets
            // every view that shares this wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
