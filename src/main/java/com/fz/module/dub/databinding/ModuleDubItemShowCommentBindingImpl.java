/*
 * Binds one show comment and a click listener to the comment item's views. setComment and
 * setListener store a value, set a dirty bit and request a rebind; executeBindings later reads and
 * clears the bits under a lock and updates only the views whose inputs changed. Comment fields
 * become text, formatted counts, avatar and nickname styling, and the visibility of the audio,
 * text and reply areas. The listener is wrapped in one reusable OnClickListenerImpl and attached
 * to four views. The ShowComment itself is not observed, so changes inside it appear only after
 * setComment or invalidateAll is called again.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.common.bindingAdapter.AvatarViewBindingAdapter;
import com.fz.module.dub.common.bindingAdapter.NicknameBindingAdapter;
import com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter;
import com.fz.module.dub.common.ui.EmojiTextView;
import com.fz.module.dub.showDetail.bean.ShowComment;
import com.fz.module.dub.utils.DubUtils;

import java.util.List;

import pl.droidsonroids.gif.GifTextView;

public class ModuleDubItemShowCommentBindingImpl extends ModuleDubItemShowCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 9 to 11 of the bindings
     * array, after the bound slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_audio, 9);
        sViewsWithIds.put(R.id.img_enlarge, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * One wrapper is kept for the binding's lifetime; each listener change retargets it through
     * setValue instead of allocating a new one.
     */
    private OnClickListenerImpl mListenerImpl;

    public ModuleDubItemShowCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates 12 views in the inflated hierarchy; slot 0 is the root ConstraintLayout, which
        // is assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleDubItemShowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means neither variable is watched for internal changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (AvatarView) bindings[1]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (EmojiTextView) bindings[5]
            , (GifTextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so no leftover tag values
        // stay on them.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyList.setTag(null);
        this.audioLengthText.setTag(null);
        this.contentText.setTag(null);
        this.nicknameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even before either
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, because the 0x4 bit alone already selects both the
     * comment branch and the listener branch in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void setListener(View.OnClickListener Listener) {
        // Only stores the value and marks bit 0x2; the views change later, in executeBindings, not
        // in this call.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setComment(ShowComment Comment) {
        // A null comment is accepted; the binding pass then feeds zero, false and null values into
        // the views.
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowComment comment = this.comment;
        View.OnClickListener listener = this.listener;
        // Mask 0x5 means comment or rebind all. Example: after setListener alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the comment views are left untouched and only the click
        // listeners are reset.
        long commentDirty = dirtyFlags & 0x5L;
        boolean extraFlag;
        String nickName;
        String showTimeString;
        String audioLength;
        int audioLayoutVisibility;
        String avatar;
        String content;
        boolean vip;
        String avatarFrame;
        String supportsString;
        int repliesVisibility;
        boolean svip;
        int contentVisibility;

        if (commentDirty != 0) {
            long showTime;
            List<ShowComment.Replay> replies;
            int supports;
            int len;
            String audio;
            if (comment != null) {
                extraFlag = comment.isExtraFlag();
                showTime = comment.getShowTime();
                replies = comment.getReplies();
                avatar = comment.getAvatar();
                svip = comment.isSvip();
                content = comment.getComment();
                supports = comment.getSupports();
                vip = comment.isVip();
                avatarFrame = comment.getAvatarFrame();
                len = comment.getLen();
                audio = comment.getAudio();
                nickName = comment.getNickName();
            } else {
                showTime = 0L;
                nickName = null;
                extraFlag = false;
                replies = null;
                avatar = null;
                svip = false;
                content = null;
                supports = 0;
                vip = false;
                avatarFrame = null;
                len = 0;
                audio = null;
            }
            showTimeString = DubUtils.formatFileSize(getRoot().getContext(), showTime);
            boolean hasReplies = FZUtils.isNotEmpty(replies);
            supportsString = DubUtils.formatLikeCount(supports);
            // Fills the audio length string resource with len as its format argument; for example,
            // len 12 is passed as 12.
            audioLength = audioLengthText.getResources().getString(R.string.module_dub_comment_audio_len, Integer.valueOf(len));
            boolean audioEmpty = FZUtils.isEmpty(audio);
            if (commentDirty != 0) {
                dirtyFlags |= hasReplies ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (audioEmpty) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // A non-empty reply list shows the nested RecyclerView; otherwise the list is GONE and
            // takes no space.
            repliesVisibility = hasReplies ? View.VISIBLE : View.GONE;
            // without audio the text is shown instead of the audio layout
            contentVisibility = audioEmpty ? View.VISIBLE : View.GONE;
            audioLayoutVisibility = audioEmpty ? View.GONE : View.VISIBLE;
        } else {
            nickName = null;
            audioLength = null;
            audioLayoutVisibility = 0;
            extraFlag = false;
            svip = false;
            showTimeString = null;
            vip = false;
            repliesVisibility = 0;
            supportsString = null;
            avatar = null;
            content = null;
            avatarFrame = null;
            contentVisibility = 0;
        }
        // Mask 0x6 means listener or rebind all. After setComment alone the flags are 0x1, so this
        // is 0 and the current click listeners are kept.
        long listenerDirty = dirtyFlags & 0x6L;
        OnClickListenerImpl listenerImpl;
        // A null listener leaves listenerImpl null, so the block below removes the click listeners
        // from all four views instead of attaching a wrapper with nothing to forward to.
        if (listenerDirty != 0 && listener != null) {
            if (mListenerImpl == null) {
                mListenerImpl = new OnClickListenerImpl();
            }
            listenerImpl = mListenerImpl.setValue(listener);
        } else {
            listenerImpl = null;
        }
        if (listenerDirty != 0) {
            this.avatarView.setOnClickListener(listenerImpl);
            this.contentLayout.setOnClickListener(listenerImpl);
            this.nicknameText.setOnClickListener(listenerImpl);
            this.countText.setOnClickListener(listenerImpl);
        }
        // Uses the same mask as the value computation above, so the placeholder values from its
        // else branch are never written to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            AvatarViewBindingAdapter.bindAvatar(this.avatarView, avatar, avatarFrame);
            this.contentLayout.setVisibility(audioLayoutVisibility);
            this.replyList.setVisibility(repliesVisibility);
            TextViewBindingAdapter.setText(this.audioLengthText, audioLength);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, nickName);
            NicknameBindingAdapter.setNicknameStyle(this.nicknameText, vip, svip);
            TextViewBindingAdapter.setText(this.countText, supportsString);
            ViewBindingAdapter.setSelected(this.countText, extraFlag);
            TextViewBindingAdapter.setText(this.timeText, showTimeString);
        }
    }
    /**
     * Forwards clicks to the listener last passed to setValue. setValue returns null for a null
     * listener, so callers then attach nothing.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1 comment, 0x2 listener, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns false for a variable id this layout does not declare, which tells the caller the value
   * was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (BR.comment == variableId) {
      setComment((ShowComment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
