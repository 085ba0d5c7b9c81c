/*
 * Implements the comment-detail reply binding. Setters and the reply's whole-object notifications
 * set bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits to update
 * only the affected views. Bit 0x1 is the reply, 0x2 the loader options, 0x4 the click listener
 * and 0x8 a full invalidation. The avatar reloads on any reply or options change, the
 * reply-derived texts and audio visibility update only on reply changes, and the click handlers
 * update only on listener changes.
 */
package com.fz.module.minivideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.CommonBindingAdapter;
import com.fz.module.minivideo.detail.comment.CommentBindingAdapter;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;

public class ModuleMinivideoItemCommentDetailReplyBindingImpl extends ModuleMinivideoItemCommentDetailReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Layout ids of the four views without binding expressions, mapped to slots 9 to 12 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.layout_comment, 10);
        sViewsWithIds.put(R.id.img_audio, 11);
        sViewsWithIds.put(R.id.img_enlarge, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private OnClickListenerImpl listenerImpl;

    public ModuleMinivideoItemCommentDetailReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, 1 to 8 are the bound views, and 9 to 12 are the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private ModuleMinivideoItemCommentDetailReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.fz.module.minivideo.common.ui.EmojiTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.audioLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAudioLength.setTag(null);
        this.tvEmojiContent.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass binds all views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so the next rebind touches each
                // bound view.
                mDirtyFlags = 0x8L;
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

    @Override
    public void setReply(@Nullable com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply Reply) {
        // Observer slot 0 watches the reply, so its change notifications reach onChangeReply.
        updateRegistration(0, Reply);
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
        // Options are not observed; replacing them sets 0x2, which only reloads the avatar.
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Sets only 0x4, so a new listener rewires the handlers without touching any text or
        // image.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reply == variableId) {
            setReply((com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply) variable);
        }
        else if (BR.options == variableId) {
            setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReply((com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply Reply
            , int fieldId) {
        // Only whole-object notifications rebind; any other property id returns false and leaves
        // the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions options = this.mOptions;
        MiniVideoComment.Reply reply = this.mReply;
        View.OnClickListener listener = this.mListener;
        boolean hasTime = false;
        String levelName = null;
        String nickname = null;
        String audioLengthText = null;
        String avatarUrl = null;
        int audioLayoutVisibility = 0;
        int level = 0;
        long time = 0L;

        // 0xb covers the reply, options and full-invalidation bits, the inputs of the avatar load.
        // For example, setOptions alone gives 0x2, which passes 0xb but not 0x9 or 0xc. Only
        // avatarUrl is read, and loadImage runs with the new options.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                int audioLength = 0;
                String audio = null;
                // A null reply keeps the defaults: audio length 0, no texts, level 0 and time 0.
                if (reply != null) {
                    audioLength = reply.getAudioLength();
                    levelName = reply.getLevelText();
                    nickname = reply.getNickname();
                    audio = reply.getAudio();
                    level = reply.getCommunityLevel();
                    time = reply.getTime();
                }
                // Formatted from the string resource even when the reply has no audio; in that
                // case audioLayout is hidden below.
                audioLengthText = tvAudioLength.getResources().getString(R.string.module_minivideo_comment_audio_len, Integer.valueOf(audioLength));
                boolean audioEmpty = FZUtils.isEmpty(audio);
                hasTime = time != 0L;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= audioEmpty ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasTime) {
                        // 0x80 selects the relative time and 0x40 the create-date text in the
                        // lines after this block.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so audioLayout appears only when the reply
                // has audio.
                audioLayoutVisibility = audioEmpty ? 8 : 0;
            }
            avatarUrl = reply != null ? reply.getAvatar() : null;
        }
        OnClickListenerImpl listenerValue;
        // The wrapper is reused across rebinds; when the listener is null every clickable view
        // gets a null handler.
        if ((dirtyFlags & 0xcL) != 0 && listener != null) {
            OnClickListenerImpl impl = listenerImpl;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                listenerImpl = impl;
            }
            listenerValue = impl.setValue(listener);
        } else {
            listenerValue = null;
        }
        // Only the needed text is computed: formatRelativeTime with the root context when time is
        // non-zero, getCreateTimeText otherwise.
        String relativeTime = (dirtyFlags & 0x80L) != 0 ? FZUtils.formatRelativeTime(getRoot().getContext(), time) : null;
        String date = (dirtyFlags & 0x40L) != 0 && reply != null ? reply.getCreateTimeText() : null;
        // without a timestamp the plain date text is shown instead of the formatted time
        String timeDisplay = (dirtyFlags & 0x9L) != 0 ? (hasTime ? relativeTime : date) : null;

        if ((dirtyFlags & 0xcL) != 0) {
            this.avatar.setOnClickListener(listenerValue);
            this.contentLayout.setOnClickListener(listenerValue);
            this.audioLayout.setOnClickListener(listenerValue);
            this.tvEmojiContent.setOnClickListener(listenerValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Reloaded with the current options on every reply or options change, with a null URL
            // when there is no reply.
            ImageViewBindingAdapter.loadImage(this.avatar, avatarUrl, options);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.audioLayout.setVisibility(audioLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvAudioLength, audioLengthText);
            // The whole reply, not a single field, is handed to CommentBindingAdapter.setReplyText
            // for the emoji text view.
            CommentBindingAdapter.setReplyText(this.tvEmojiContent, reply);
            TextViewBindingAdapter.setText(this.tvContent, levelName);
            // The level text on tvContent is styled by the numeric level; then the nickname goes
            // to tvTime and the time or date text to tvLike.
            CommonBindingAdapter.setLevelStyle(this.tvContent, level);
            TextViewBindingAdapter.setText(this.tvTime, nickname);
            TextViewBindingAdapter.setText(this.tvLike, timeDisplay);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the views' handlers are cleared instead of pointing
         * at an empty wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever listener setValue stored last, so all four views share that target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
