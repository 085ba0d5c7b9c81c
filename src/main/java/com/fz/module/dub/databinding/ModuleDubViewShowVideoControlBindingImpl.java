/*
 * Implements the show-video control binding with no binding variables. The constructor maps the
 * view tree into a 13-slot array using viewIds, passes each slot to the base constructor in
 * parameter order, attaches itself to the root and schedules a first full rebind. setVariable
 * rejects every id, and executeBindings only clears the dirty flags, so the binding never writes
 * to its views. dirtyFlags is read and written only while holding the instance lock.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ModuleDubViewShowVideoControlBindingImpl extends ModuleDubViewShowVideoControlBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its index in the bindings array; index 0 is not listed and holds
     * the root.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_mask_top, 1);
        viewIds.put(R.id.guide_line_top, 2);
        viewIds.put(R.id.tv_video_title, 3);
        viewIds.put(R.id.img_more, 4);
        viewIds.put(R.id.img_share, 5);
        viewIds.put(R.id.img_praise, 6);
        viewIds.put(R.id.view_mask_bottom, 7);
        viewIds.put(R.id.guide_line_bottom, 8);
        viewIds.put(R.id.exo_play, 9);
        viewIds.put(R.id.exo_pause, 10);
        viewIds.put(R.id.exo_progress, 11);
        viewIds.put(R.id.img_fullscreen, 12);
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ModuleDubViewShowVideoControlBindingImpl(DataBindingComponent bindingComponent,
                                                    View root) {
        // 13 is the array size: the root at index 0 plus the twelve ids mapped in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private ModuleDubViewShowVideoControlBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // The local field count of 1 matches the single slot handled in onFieldChange. Each cast
        // index must match the slot given in viewIds; for example, exo_pause is slot 10 and is
        // passed as the first view argument.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[9]
                , (DefaultTimeBar) bindings[11]
                , (Guideline) bindings[8]
                , (Guideline) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (View) bindings[7]
                , (View) bindings[1]
        );
        this.root.setTag(null);
        // Attaches this binding to the root view so later lookups of that view find it, after its
        // own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object notification (BR._all) marks bit 0x1 and returns true so that the base
     * schedules a rebind; any property-specific field id is ignored and returns false.
     */
    private boolean onChangeData(VideoData d, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit alone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, since there are no expressions
            // to evaluate; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((VideoData) object, fieldId);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is rejected, so a caller setting any variable on this layout gets false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }
}
