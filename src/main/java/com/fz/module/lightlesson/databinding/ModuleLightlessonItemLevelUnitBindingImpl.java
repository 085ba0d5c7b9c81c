/*
 * Turns four values read from a level (name, cover string, locked flag and current flag) into view
 * text, alpha and visibility. setUnit and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later takes the bits under the lock and, if bit 0x1 or 0x2 is set, recomputes
 * every derived value and pushes it to the views in one pass. The level is not registered as
 * observable, so changes inside an existing level object appear only after setUnit is called again
 * or the binding is invalidated.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.levelUnit.LevelUnit;

public class ModuleLightlessonItemLevelUnitBindingImpl extends ModuleLightlessonItemLevelUnitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven views, root included, are located through their binding tags,
        // which is why each one has its tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleLightlessonItemLevelUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonItemLevelUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, since the level is never
        // registered for change events.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.coverImage.setTag(null);
        this.lockIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeView.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass binds the default look even when no level has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the layout's level variable id to setUnit; any other id returns false.
        if (BR.level == variableId) {
            setUnit((LevelUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable LevelUnit Level) {
        // No listener is registered on the level here, so only this call or invalidateAll causes a
        // redraw.
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false and no field change
        // triggers a rebind.
        switch (localFieldId) {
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
        // These defaults are what a null level produces: not locked, not current, full alpha and
        // null texts.
        float levelLockedAlpha = 0.0f;
        int levelLockedViewVISIBLEViewGONE = 0;
        int levelIsCurrentViewVISIBLEViewGONE = 0;
        int levelIsCurrentViewGONEViewVISIBLE = 0;
        boolean levelLocked = false;
        boolean levelIsCurrent = false;
        java.lang.String levelName = null;
        java.lang.String levelCover = null;
        LevelUnit level = this.level;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null level the reads are skipped, leaving the name and cover null and
                // both flags false.
                if (level != null) {
                    // read level.name
                    levelName = level.getName();
                    // read level.locked
                    levelLocked = level.isLocked();
                    // read level.isCurrent
                    levelIsCurrent = level.isCurrent();
                    // read level.cover
                    levelCover = level.getCover();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelLocked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelIsCurrent) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read level.locked ? View.VISIBLE : View.GONE
                levelLockedViewVISIBLEViewGONE = ((levelLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read level.locked ? 0.5f : 1.0f
                levelLockedAlpha = ((levelLocked) ? (0.5f) : (1.0f));
                // read level.isCurrent ? View.VISIBLE : View.GONE
                levelIsCurrentViewVISIBLEViewGONE = ((levelIsCurrent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read level.isCurrent ? View.GONE : View.VISIBLE
                levelIsCurrentViewGONEViewVISIBLE = ((levelIsCurrent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For a locked level that is not current: alpha 0.5 on the cover, title and subtitle, lock
        // icon VISIBLE, badge GONE and mask VISIBLE. For an unlocked current level: alpha 1.0,
        // lock icon GONE, badge VISIBLE and mask GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists from API 11, so on older platforms the dimming is skipped while
            // the visibility and text updates still run.
            if(getBuildSdkInt() >= 11) {

                this.coverImage.setAlpha(levelLockedAlpha);
                this.titleText.setAlpha(levelLockedAlpha);
                this.subtitleText.setAlpha(levelLockedAlpha);
            }
            this.lockIcon.setVisibility(levelLockedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, levelName);
            // The subtitle view receives the cover string; a null string clears either text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, levelCover);
            this.badgeView.setVisibility(levelIsCurrentViewVISIBLEViewGONE);
            // The mask and the badge take opposite visibilities from the same flag, so exactly one
            // of them shows for any level.
            this.maskView.setVisibility(levelIsCurrentViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): null
        flags 2, 3, 8, 9 (0x4L, 0x8L, 0x100L, 0x200L): level.locked
        flags 4 to 7 (0x10L to 0x80L): level.isCurrent
    flag mapping end*/
}
