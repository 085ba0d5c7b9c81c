/*
 * Binds one comment reply row from a comment object and a click listener. Each setter stores its
 * value, sets a dirty bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the matching views. A comment change sets the
 * audio length text, shows or hides the audio views and hands the reply text to
 * CommentBindingAdapter. A listener change wraps the listener in one reusable OnClickListenerImpl
 * that is attached to three views.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.common.ui.EmojiTextView;
import com.fz.peiyin.R;

import refactor.business.comment.CommentBindingAdapter;
import refactor.common.baseUi.comment.model.bean.FZIComment;

public class VhDialogCommentReplayItemBindingImpl extends VhDialogCommentReplayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views that have an id but no binding expression are listed here so that mapBindings puts
        // img_audio at slot 5 and img_enlarge at slot 6 of the views array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.img_audio, 5);
        VIEWS_WITH_IDS.put(R.id.img_enlarge, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private OnClickListenerImpl clickListenerImpl;
    // dirty bits: 1 comment, 2 click listener, 4 invalidate all; higher bits record the taken branches
    private long dirtyFlags;

    public VhDialogCommentReplayItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a seven-slot array, 0 to 6. Slots 0 to 4 hold the views whose tags the
        // constructor clears, and slots 5 and 6 come from VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private VhDialogCommentReplayItemBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The slot order passed here decides which view each field holds, for example slot 3
        // becomes layoutAudio and slot 1 becomes tvContent. The 0 tracks no observable fields,
        // which is why onFieldChange returns false.
        super(component, view, 0, (ImageView) views[5], (ImageView) views[6], (RelativeLayout) views[3], (FrameLayout) views[2], (TextView) views[4], (EmojiTextView) views[1]);
        // -1 marks every bit dirty, but invalidateAll at the end replaces it with 4.
        // executeBindings treats bit 4 as matching both the comment mask 5 and the listener mask
        // 6.
        this.dirtyFlags = -1;
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.layoutAudio.setTag(null);
        this.layoutRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids handled here, so callers can tell whether an
        // id belongs to this layout.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.comment == variableId) {
            setComment((FZIComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Bit 2 marks the listener dirty. requestRebind then schedules executeBindings instead of
        // touching the views here.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable FZIComment comment) {
        this.mComment = comment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Overwrites the flags with 4 instead of ORing into them, so all earlier pending bits collapse
     * into one full refresh.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, because executeBindings resets the word to 0 at the
        // start of each pass.
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter called during the
            // view updates sets a fresh bit and causes another pass, so the change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FZIComment comment = this.mComment;
        View.OnClickListener listener = this.mClickListener;
        int audioVisibility = 0;
        // Mask 5 is the comment bit 1 plus the invalidate bit 4. For example, after only
        // setClickListener the flags are 2, 2 & 5 is 0, and the comment views are left untouched.
        long commentFlags = flags & 5;
        String audioLenText;
        if (commentFlags != 0) {
            int audioLen;
            String audio;
            if (comment != null) {
                audioLen = comment.getAudioLen();
                audio = comment.getAudio();
            } else {
                // A null comment is treated as length 0 with no audio, so the row still binds with
                // the audio views hidden.
                audioLen = 0;
                audio = null;
            }
            // The length goes in as the single format argument of
            // module_minivideo_comment_audio_len, read through tvTime's resources. For example,
            // getAudioLen 12 is passed as 12.
            audioLenText = this.tvTime.getResources().getString(R.string.module_minivideo_comment_audio_len, Integer.valueOf(audioLen));
            boolean noAudio = FZUtils.isEmptyString(audio);
            // Records the branch taken in bit 16 (no audio) or bit 8 (audio present). These bits
            // live only in the local copy.
            if (commentFlags != 0) {
                if (noAudio) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an audio string that FZUtils.isEmptyString
            // reports as empty hides both layoutAudio and layoutRoot.
            if (noAudio) {
                audioVisibility = 8;
            }
        } else {
            audioLenText = null;
        }
        // Mask 6 is the listener bit 2 plus the invalidate bit 4.
        long listenerFlags = flags & 6;
        OnClickListenerImpl listenerImpl;
        // The wrapper is created once and reused across passes. With a null listener, listenerImpl
        // stays null, so the click listeners set below are cleared.
        if (listenerFlags != 0 && listener != null) {
            OnClickListenerImpl impl = this.clickListenerImpl;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.clickListenerImpl = impl;
            }
            listenerImpl = impl.setValue(listener);
        } else {
            listenerImpl = null;
        }
        if ((flags & 5) != 0) {
            this.layoutAudio.setVisibility(audioVisibility);
            this.layoutRoot.setVisibility(audioVisibility);
            TextViewBindingAdapter.setText(this.tvTime, audioLenText);
            // bindReplyText also receives a null comment, so the null case is left to it.
            CommentBindingAdapter.bindReplyText(this.tvContent, comment);
        }
        if (listenerFlags != 0) {
            this.layoutAudio.setOnClickListener(listenerImpl);
            this.layoutRoot.setOnClickListener(listenerImpl);
            this.tvContent.setOnClickListener(listenerImpl);
        }
    }

    /**
     * Reusable listener that forwards each click to the target last given to setValue. Within this
     * binding it is attached only after setValue returned non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets callers attach null, and so clear the click
            // listener, instead of a wrapper with nothing to call.
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
