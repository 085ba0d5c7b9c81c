/*
 * Applies the comment panel's two variables to its views. The ObservableBoolean decides whether
 * the container is VISIBLE or GONE. The click listener is attached to both the container and the
 * entry text through one reusable forwarding wrapper. Setters and the observable's change callback
 * set bits in mDirtyFlags (0x1 visibility, 0x2 listener, 0x4 invalidateAll) and request a rebind.
 * executeBindings then snapshots the bits and touches only the views whose inputs changed.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;

public class ModuleDubFragmentShowCommentBindingImpl extends ModuleDubFragmentShowCommentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the comment list's id into slot 3 of the bindings array, since it carries no binding tag;
   * slots 0 to 2 are the tagged root, entry text and container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.srv_comment, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Created on the first non-null listener and reused afterwards, so rebinding does not allocate a
   * new wrapper.
   */
  private OnClickListenerImpl clickListenerImpl;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl clickListenerImpl = null;
    int commentContainer = 0;
    ObservableBoolean commentVisible = mCommentVisible;
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean commentVisibleGet = false;

    if ((dirtyFlags & 0x7L) != 0) {


      // 0x5 means the visibility flag or a full invalidate. A null ObservableBoolean leaves
      // commentVisibleGet false, which yields GONE.
      if ((dirtyFlags & 0x5L) != 0) {

        if (commentVisible != null) {
          // read commentVisible.get()
          commentVisibleGet = commentVisible.get();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(commentVisibleGet) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read commentVisible.get() ? View.VISIBLE : View.GONE
        commentContainer = (commentVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      // 0x6 means the listener or a full invalidate. With a null listener the wrapper is not
      // consulted, clickListenerImpl stays null, and the views below have their click handlers
      // cleared.
      if ((dirtyFlags & 0x6L) != 0) {

        if (clickListener != null) {
          // read clickListener::onClick
          if (this.clickListenerImpl == null) {
                    this.clickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl = this.clickListenerImpl.setListener(clickListener);
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.commentContainer.setVisibility(commentContainer);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The same wrapper goes on both views, so a tap on either reaches the one listener. For
      // example, setClickListener sets 0x2, which skips the visibility block (0x2 & 0x5 is 0) and
      // runs only this one.
      this.commentContainer.setOnClickListener(clickListenerImpl);
      this.commentEntry.setOnClickListener(clickListenerImpl);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setListener(android.view.View.OnClickListener value){
      this.value = value;
        // Returning null for a null listener lets the caller pass the result straight to
        // setOnClickListener to clear it.
        return value == null ? null : this;
        }
    @Override
    public void onClick(android.view.View arg0) {
                // value is non-null whenever this wrapper is attached, because executeBindings
                // calls setListener only with a non-null listener.
                this.value.onClick(arg0);
            }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ModuleDubFragmentShowCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleDubFragmentShowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used by setCommentVisible; the
    // bindings indexes follow mapBindings' numbering.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.fz.module.dub.common.ui.MySwipeRefreshRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.commentContainer.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.commentEntry.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4, which both the 0x5 and 0x6 masks include, so
    // the first pass sets visibility and listeners.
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
    switch (localFieldId) {
        case 0 :
            return onChangeCommentVisible((ObservableBoolean) object, fieldId);
    }
    return false;
}

private boolean onChangeCommentVisible(ObservableBoolean CommentVisible, int fieldId) {
    // ObservableBoolean reports its changes with BR._all, so those mark the visibility bit; other
    // ids are ignored.
    if (fieldId == BR._all) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
}

  @Override
public void setClickListener(android.view.View.OnClickListener clickListener) {
  this.mClickListener = clickListener;
  synchronized(this) {
    mDirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(BR.clickListener);
  super.requestRebind();
}
  @Override
public void setCommentVisible(ObservableBoolean commentVisible) {
  // Moves the slot-0 observation to the new ObservableBoolean, or drops it on null, before storing
  // it. Later set() calls on the flag then reach onFieldChange.
  updateRegistration(0, commentVisible);
  this.mCommentVisible = commentVisible;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.commentVisible);
  super.requestRebind();
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.commentVisible == variableId) {
      setCommentVisible((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
