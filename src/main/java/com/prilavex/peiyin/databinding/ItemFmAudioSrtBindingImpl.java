/*
 * Derives the visibility, selected state and text of a subtitle line from an FmAudioSrt model.
 * setSrt stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, reads the four model values and applies them to the header,
 * spacer and content views. Every view has a binding expression, so views are found by tag alone
 * and sViewsWithIds stays null.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter;

import refactor.business.learn.view.viewholder.FmAudioSrtVH;

public class ItemFmAudioSrtBindingImpl extends ItemFmAudioSrtBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    /**
     * Assigns the model before setting the dirty bit, so the requested pass reads the new value.
     */
    @Override
    public void setSrt(FmAudioSrtVH.FmAudioSrt  srt) {
        this.srt = srt;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding before the rebind.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String srtTranslation = null;
        FmAudioSrtVH.FmAudioSrt srt = this.srt;

        // These start at 0, which equals View.VISIBLE, but they are used only after the block
        // below has overwritten them.
        int tvSrtHeaderVisibility = 0;
        boolean srtSelectable = false;
        boolean srtDubbable = false;
        boolean srtHighlighted = false;
        int tvSrtContentVisibility = 0;
        int spaceSrtVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null srt leaves every flag false and the translation null, so header, spacer
                // and content all become GONE, unselected and empty.
                if (srt != null) {
                    srtHighlighted = srt.isHighlighted();
                    srtTranslation = srt.getTranslation();
                    srtSelectable = srt.isSelectable();
                    srtDubbable = srt.isDubbable();
                }

                // For example, highlighted true with dubbable false gives a visible header, gone
                // content and a gone spacer.
                tvSrtHeaderVisibility = srtHighlighted ? View.VISIBLE : View.GONE;
                tvSrtContentVisibility = srtDubbable ? View.VISIBLE : View.GONE;
                // the spacer is shown only when both the header and the content are shown
                spaceSrtVisibility = (!srtHighlighted || !srtDubbable) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSrtHeader.setVisibility(tvSrtHeaderVisibility);
            // The same selectable value drives the selected state of both the header and the
            // content.
            ViewBindingAdapter.setSelected(this.tvSrtHeader, srtSelectable);
            this.spaceSrt.setVisibility(spaceSrtVisibility);
            // The content view shows the translation, not the original line.
            TextViewBindingAdapter.setText(this.tvSrtContent, srtTranslation);
            this.tvSrtContent.setVisibility(tvSrtContentVisibility);
            ViewBindingAdapter.setSelected(this.tvSrtContent, srtSelectable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemFmAudioSrtBindingImpl(DataBindingComponent bindingComponent,
         View root) {
         // Four slots: the root and the three bound views.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }

    private ItemFmAudioSrtBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
         // Indices 1 to 3 follow the base constructor's order: header, spacer, content.
         super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Space) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSrtHeader.setTag(null);
        this.spaceSrt.setTag(null);
        this.tvSrtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not an FmAudioSrt throws ClassCastException.
        if (com.prilavex.peiyin.BR.srt == variableId) {
            setSrt((FmAudioSrtVH.FmAudioSrt) variable);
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
}
