/*
 * Applies a reply row's variables to its views. The click listener is wrapped once and set on the
 * content layout. The Replay supplies a length that is formatted into the audio label, and the
 * whole Replay is passed to CommentBindingAdapter for the text view. Setters set bits in
 * mDirtyFlags (0x1 listener, 0x2 replay, 0x4 invalidateAll) and request a rebind; executeBindings
 * snapshots them and updates only the affected views. Neither variable is observable, so nothing
 * changes on screen until a setter or invalidateAll runs.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowComment;

public class ModuleDubItemCommentReplayBindingImpl extends ModuleDubItemCommentReplayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // img_audio and img_enlarge carry no binding tags, so they are located by id into slots 4 and
    // 5. Slots 0 to 3 are the tagged root, content text, content layout and length label.
    sViewsWithIds.put(R.id.img_audio, 4);
    sViewsWithIds.put(R.id.img_enlarge, 5);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private OnClickListenerImpl clickListenerImpl;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    int replayLen = 0;
    ShowComment.Replay replay = mReplay;
    java.lang.String audioLengthTextAndroidStringModuleDubCommentAudioLenReplayLen = null;
    OnClickListenerImpl clickListenerImpl = null;

    // 0x5 means the listener or a full invalidate. A null listener leaves clickListenerImpl null,
    // so the content layout's handler is cleared below.
    if ((dirtyFlags & 0x5L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {
        if (clickListener != null) {
          // read clickListener::onClick
          if (this.clickListenerImpl == null) {
                    this.clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl = this.clickListenerImpl.setListener(clickListener);
        }
      }
    }
    // 0x6 means the replay or a full invalidate. The label is formatted even for a null replay,
    // using length 0. For example, a replay whose getLen() is 12 formats
    // module_dub_comment_audio_len with the argument 12.
    if ((dirtyFlags & 0x6L) != 0) {

        if (replay != null) {
          // read replay.len
          replayLen = replay.getLen();
        }


          // read @string/module_dub_comment_audio_len
          audioLengthTextAndroidStringModuleDubCommentAudioLenReplayLen = audioLengthText.getResources().getString(R.string.module_dub_comment_audio_len, replayLen);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.contentLayout.setOnClickListener(clickListenerImpl);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioLengthText, audioLengthTextAndroidStringModuleDubCommentAudioLenReplayLen);
      // The adapter receives the Replay itself, which may be null.
      com.fz.module.dub.common.bindingAdapter.CommentBindingAdapter.setReplay(this.contentText, replay);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
      this.value = value;
        // Returns null for a null listener so the result can clear a click handler directly.
        return value == null ? null : this;
        }
    @Override
    public void onClick(android.view.View arg0) {
                // Only reached through a view it was attached to, which happens only after
                // setListener was given a non-null listener.
                this.value.onClick(arg0);
            }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ModuleDubItemCommentReplayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ModuleDubItemCommentReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable inputs, hence the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.fz.module.dub.common.ui.EmojiTextView) bindings[1]
        );
    this.contentLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.audioLengthText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4, inside both 0x5 and 0x6, so the first pass fills the label and the
    // listener.
    invalidateAll();
  }

  @Override
public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
}


public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
}


  @Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are registered, so a field change never requests a rebind.
    switch (localFieldId) {
    }
    return false;
}

  @Override
public void setClickListener(android.view.View.OnClickListener clickListener) {
  this.mClickListener = clickListener;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.clickListener);
  super.requestRebind();
}
  @Override
public void setReplay(ShowComment.Replay replay) {
  this.mReplay = replay;
  // 0x2 & 0x5 is 0, so replacing the reply skips the listener block and refreshes only the two
  // text views.
  synchronized(this) {
    mDirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(BR.replay);
  super.requestRebind();
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, such as BR.commentVisible.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.replay == variableId) {
      setReplay((ShowComment.Replay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
