/*
 * Implements the part-complete binding. Each input has a bit in mDirtyFlags: 0x1 the part, 0x2 the
 * listener, 0x4 a full refresh. executeBindings takes and clears the bits, then updates only the
 * views whose inputs changed. Mask 0x5 controls the three point images and the status drawable,
 * chosen by whether the part is PART_SPOKEN. Mask 0x6 controls the click handlers of the two
 * action texts. Full refresh is in both masks, so invalidateAll redoes everything, while a setter
 * redoes only its own group.
 */
package com.fz.module.evaluation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.evaluationTime.EvaluationPart;

public class ModuleEvaluationFragmentEvaluationPartFinishBindingImpl extends ModuleEvaluationFragmentEvaluationPartFinishBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These seven views are found by id into slots 7 to 13 of the fourteen-slot bindings array;
    // slots 0 to 6 come from binding tags.
    sViewsWithIds.put(R.id.tv_complete_title, 7);
    sViewsWithIds.put(R.id.tv_tip, 8);
    sViewsWithIds.put(R.id.tv_word, 9);
    sViewsWithIds.put(R.id.img_point_right_1, 10);
    sViewsWithIds.put(R.id.img_point_right_2, 11);
    sViewsWithIds.put(R.id.img_point_right_3, 12);
    sViewsWithIds.put(R.id.tv_speak, 13);
  }
  // views
  private final ConstraintLayout mboundView0;
  // variables
  private OnClickListenerImpl mClickListenerCache;

  public ModuleEvaluationFragmentEvaluationPartFinishBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ModuleEvaluationFragmentEvaluationPartFinishBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the super constructor's parameter order; slots 1 to 3 become pointImage1 to
    // pointImage3, slot 4 the status text, and slots 5 and 6 the first and second action texts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
    );
    this.pointImage1.setTag(null);
    this.pointImage2.setTag(null);
    this.pointImage3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.firstActionText.setTag(null);
    this.secondActionText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Gives the first pass the full-refresh bit, so drawables and handlers are all set even before
    // any setter runs.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside both masks 0x5 and 0x6, which is why one invalidation refreshes both view
      // groups.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // 0x2 is tested only by mask 0x6, so a new listener reassigns the action-text handlers
      // without reloading any drawable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setEvaluationPart(EvaluationPart evaluationPart) {
    this.evaluationPart = evaluationPart;
    synchronized(this) {
      // 0x1 is tested only by mask 0x5; after setEvaluationPart(PART_SPOKEN) the flags are 0x1,
      // 0x1 & 0x5 is 1 and 0x1 & 0x6 is 0, so the next pass swaps drawables and skips the
      // handlers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.evaluationPart);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.evaluationPart == variableId) {
      setEvaluationPart((EvaluationPart) variable);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock means a setter called mid-pass sets a new bit and is
      // picked up by a later pass.
      mDirtyFlags = 0;
    }
    com.fz.module.evaluation.evaluationTime.EvaluationPart evaluationPart = this.evaluationPart;
    android.view.View.OnClickListener clickListener = this.clickListener;
    boolean javaLangObjectEvaluationPartPartSpoken = false;
    android.view.View.OnClickListener clickListenerAndroidViewViewOnClickListenerNull = null;
    android.graphics.drawable.Drawable pointImage1StatusPartCom = null;
    android.graphics.drawable.Drawable pointImage2StatusPartCom = null;
    android.graphics.drawable.Drawable pointImage3StatusPartCom = null;
    android.graphics.drawable.Drawable statusTextStatusPartCom = null;

    // When the part is PART_SPOKEN the three points get module_evaluation_img_circle_c1 and the
    // status gets module_evaluation_ic_part_complete; otherwise they get circle_c6 and
    // ic_part_un_complete. Each drawable is loaded through AppCompatResources with its own view's
    // context.
    if ((dirtyFlags & 0x5L) != 0) {



          // read evaluationPart == EvaluationPart.PART_SPOKEN
          javaLangObjectEvaluationPartPartSpoken = (evaluationPart) == (EvaluationPart.PART_SPOKEN);
      if((dirtyFlags & 0x5L) != 0) {
        if(javaLangObjectEvaluationPartPartSpoken) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
        }
        else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
        }
      }


      // read evaluationPart == EvaluationPart.PART_SPOKEN ? @drawable/module_evaluation_img_circle_c1 : @drawable/module_evaluation_img_circle_c6
      pointImage1StatusPartCom = javaLangObjectEvaluationPartPartSpoken ? androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage1.getContext(), R.drawable.module_evaluation_img_circle_c1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage1.getContext(), R.drawable.module_evaluation_img_circle_c6);
      // read evaluationPart == EvaluationPart.PART_SPOKEN ? @drawable/module_evaluation_img_circle_c1 : @drawable/module_evaluation_img_circle_c6
      pointImage2StatusPartCom = javaLangObjectEvaluationPartPartSpoken ? androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage2.getContext(), R.drawable.module_evaluation_img_circle_c1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage2.getContext(), R.drawable.module_evaluation_img_circle_c6);
      // read evaluationPart == EvaluationPart.PART_SPOKEN ? @drawable/module_evaluation_ic_part_complete : @drawable/module_evaluation_ic_part_un_complete
      statusTextStatusPartCom = javaLangObjectEvaluationPartPartSpoken ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.module_evaluation_ic_part_complete) : androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.module_evaluation_ic_part_un_complete);
      // read evaluationPart == EvaluationPart.PART_SPOKEN ? @drawable/module_evaluation_img_circle_c1 : @drawable/module_evaluation_img_circle_c6
      pointImage3StatusPartCom = javaLangObjectEvaluationPartPartSpoken ? androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage3.getContext(), R.drawable.module_evaluation_img_circle_c1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(pointImage3.getContext(), R.drawable.module_evaluation_img_circle_c6);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // One wrapper is created lazily and reused; a null listener leaves the local null,
            // which removes both action texts' handlers.
            if (clickListener != null) {
        // read clickListener::onClick
        clickListenerAndroidViewViewOnClickListenerNull = (((mClickListenerCache == null) ? (mClickListenerCache = new OnClickListenerImpl()) : mClickListenerCache).setListener(clickListener));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both action texts share the wrapper, so the listener must tell them apart by the View it
      // receives.
      this.firstActionText.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
      this.secondActionText.setOnClickListener(clickListenerAndroidViewViewOnClickListenerNull);
    }
    // Uses the same mask as the drawable computation above, so a listener-only pass leaves the
    // images and status icon untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage1, pointImage1StatusPartCom);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage2, pointImage2StatusPartCom);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pointImage3, pointImage3StatusPartCom);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.statusText, statusTextStatusPartCom);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener listener;

    public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
      listener = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click unchanged to the listener most recently given to setListener.
      listener.onClick(arg0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): evaluationPart
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): branches of evaluationPart == EvaluationPart.PART_SPOKEN
      flag mapping end*/
}
