/*
 * Binds a comment reply and a click listener onto a reply row. The reply's audio length fills
 * tvName, its audio field decides whether the audio containers are shown, and
 * CommentBindingAdapter.setReplyText renders tvText. Setters record a bit in mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits under the lock and updates only
 * the views whose inputs changed. The reply is registered as an observable at local field 0, so a
 * whole-object change on it sets the reply bit again through onFieldChange. The caller's listener
 * is wrapped in one reused OnClickListenerImpl that three views share.
 */
package com.fz.module.minivideo.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;

public class ModuleMinivideoItemCommentReplayBindingImpl extends ModuleMinivideoItemCommentReplayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression that are still needed by id: img_audio goes to slot 5 and
     * img_enlarge to slot 6 of the array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_audio, 5);
        sViewsWithIds.put(R.id.img_enlarge, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached wrapper, created on the first pass with a non-null listener and reused after that, so
     * a later listener change only swaps its target.
     */
    private com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentReplayBindingImpl.OnClickListenerImpl mOnClickListener;

    // one dirty bit per variable, plus one for a full rebind
    private long mDirtyFlags = -1L;

    public ModuleMinivideoItemCommentReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the bound views 0 to 4 and the two id-only views; the order of the
        // array fixes which cast below goes to which field.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoItemCommentReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single reply registration in
        // setReply.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.fz.module.minivideo.common.ui.EmojiTextView) bindings[1]
            );
        // Only the views reached through binding tags have their tags cleared; img_audio and
        // img_enlarge were found by id and are not touched here.
        this.rlRoot.setTag(null);
        this.flContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();// invalidate for the first time
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit. With the reply bit 0x1 and the listener bit 0x2 it forms
            // the masks 0x5 and 0x6 used in executeBindings. Assigning the value, rather than
            // OR-ing it, replaces the initial -1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than reply and listener, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.reply == variableId) {
            setReply((com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Local field 0 is the reply registered by updateRegistration in setReply.
                return onChangeReply((com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReply(com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply ReplyObj, int fieldId) {
        // Only a whole-object notification marks the reply dirty; any other property id returns
        // false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setListener(android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setReply(com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply reply) {
        // Registers the new reply as the observable for local field 0, so its notifications arrive
        // at onFieldChange.
        updateRegistration(0, reply);
        this.mReply = reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during binding
        // sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxReplyGetAudioLength = 0;
        java.lang.String reply2Name = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyString = false;
        java.lang.String reply1Avatar = null;
        com.fz.module.minivideo.detail.comment.MiniVideoComment.Reply reply = this.mReply;
        com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentReplayBindingImpl.OnClickListenerImpl mOnClickListenerImpl = null;
        android.view.View.OnClickListener listener = this.mListener;
        int viewGONEViewVISIBLE = 0;

        // Runs when the reply bit 0x1 or the full bit 0x4 is set. With a null reply the length
        // stays 0 and the audio stays null, and both are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (reply != null) {
                    // read reply.audioLength
                    androidxDatabindingViewDataBindingSafeUnboxReplyGetAudioLength = reply.getAudioLength();
                    // read reply.audio
                    reply1Avatar = reply.getAudio();
                }

                // Formats the audio length into the module_minivideo_comment_audio_len string for
                // tvName; for example, a reply with audio length 12 gives that string with 12 in
                // its placeholder.
                reply2Name = tvName.getResources().getString(R.string.module_minivideo_comment_audio_len, androidxDatabindingViewDataBindingSafeUnboxReplyGetAudioLength);
                androidxDatabindingViewDataBindingSafeUnboxIsEmptyString = FZUtils.isEmptyString(reply1Avatar);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // audio views are hidden when the reply has no audio
                viewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on listener bit 0x2 or full bit 0x4. When the listener is null,
        // mOnClickListenerImpl stays null and the views below get a null click listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (listener != null) {
                    // setValueFrom points the shared wrapper at the new listener and returns it,
                    // or returns null when the listener is null.
                    mOnClickListenerImpl = (mOnClickListener == null ? (mOnClickListener = new com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentReplayBindingImpl.OnClickListenerImpl()) : mOnClickListener).setValueFrom(listener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both audio containers get the same visibility: GONE when FZUtils.isEmptyString
            // reports the reply's audio as empty, VISIBLE otherwise.
            this.rlRoot.setVisibility(viewGONEViewVISIBLE);
            this.flContent.setVisibility(viewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvName, reply2Name);
            com.fz.module.minivideo.detail.comment.CommentBindingAdapter.setReplyText(this.tvText, reply);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share one wrapper instance, so a click on any of them reaches the
            // same caller listener, which receives the clicked view.
            this.rlRoot.setOnClickListener(mOnClickListenerImpl);
            this.flContent.setOnClickListener(mOnClickListenerImpl);
            this.tvText.setOnClickListener(mOnClickListenerImpl);
        }
    }

    /**
     * Forwards onClick to the listener last given to setValueFrom; the binding keeps one instance
     * and retargets it rather than creating one per pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public com.fz.module.minivideo.databinding.ModuleMinivideoItemCommentReplayBindingImpl.OnClickListenerImpl setValueFrom(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings attach null instead of a
            // wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
