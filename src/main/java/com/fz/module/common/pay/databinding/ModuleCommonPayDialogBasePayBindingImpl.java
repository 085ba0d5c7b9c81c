/*
 * Implements the base pay dialog binding by recording in a bit mask which of its three variables
 * changed, then applying only the matching view updates on the next binding pass. The public
 * constructor has mapBindings fill 31 view slots, with slots 10 to 30 taken from the IDs in
 * VIEW_ID_MAP, and passes them by position to the parent constructor. Setters and setVariable set
 * bits and request a rebind. executeBindings takes and clears the mask, updates the logo image's
 * visibility and source from the text and image options, and puts one shared click listener on
 * nine views.
 */
package com.fz.module.common.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.common.pay.BR;
import com.fz.module.common.pay.R;

public class ModuleCommonPayDialogBasePayBindingImpl extends ModuleCommonPayDialogBasePayBinding  {
    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view IDs to slots in the array built by mapBindings. Each number must match a cast in
     * the private constructor, e.g. R.id.group_balance goes to slot 20, the first Group argument,
     * which becomes groupBalance.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.layout_content, 10);
        VIEW_ID_MAP.put(R.id.tv_title, 11);
        VIEW_ID_MAP.put(R.id.space_top, 12);
        VIEW_ID_MAP.put(R.id.tv_discount_ticket_title, 13);
        VIEW_ID_MAP.put(R.id.tv_discount_ticket, 14);
        VIEW_ID_MAP.put(R.id.img_arrow_right, 15);
        VIEW_ID_MAP.put(R.id.group_discount, 16);
        VIEW_ID_MAP.put(R.id.tv_use_balance_title, 17);
        VIEW_ID_MAP.put(R.id.tv_use_balance, 18);
        VIEW_ID_MAP.put(R.id.img_check_use_balance, 19);
        VIEW_ID_MAP.put(R.id.group_balance, 20);
        VIEW_ID_MAP.put(R.id.view_line, 21);
        VIEW_ID_MAP.put(R.id.space_wait_pay, 22);
        VIEW_ID_MAP.put(R.id.tv_wait_pay_title, 23);
        VIEW_ID_MAP.put(R.id.tv_wait_pay, 24);
        VIEW_ID_MAP.put(R.id.pb_loading, 25);
        VIEW_ID_MAP.put(R.id.layoutPayWay, 26);
        VIEW_ID_MAP.put(R.id.img_check_google_pay, 27);
        VIEW_ID_MAP.put(R.id.img_check_stripe_pay, 28);
        VIEW_ID_MAP.put(R.id.layoutScanDialog, 29);
        VIEW_ID_MAP.put(R.id.layoutBehalfDialog, 30);
    }
    /**
     * Created on the first non-null click handler and then reused, so a new handler only changes
     * its target.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnCloseClickAndroidViewViewOnClickListener;

    public ModuleCommonPayDialogBasePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30, the highest being R.id.layoutBehalfDialog at 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_ID_MAP));
    }
    private ModuleCommonPayDialogBasePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (com.fz.module.common.pay.base.BehalfPayWaitView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fz.module.common.pay.base.ScanView) bindings[29]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The views in slots 0 to 9, which VIEW_ID_MAP leaves out, have their binding tags removed
        // now that they are mapped.
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.secondClickArea.setTag(null);
        this.groupLayout.setTag(null);
        this.firstClickArea.setTag(null);
        this.firstOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        this.secondOptionLayout.setTag(null);
        // Links the binding to its root, then invalidates, so the first pass applies visibility,
        // image and listeners even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything dirty, so the next pass in executeBindings() applies every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageOptions == variableId) {
            setImageOptions((LoaderOptions) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOptions(@Nullable LoaderOptions imageOptions) {
        this.imageOptions = imageOptions;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a pass is left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageOptions);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before scheduling the rebind. For example, setText("x") sets
        // only 0x2, which later updates the logo's visibility and image but not its listeners.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask in one locked step means that setters called while views
        // are being updated mark a fresh pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions imageOptions = this.imageOptions;
        java.lang.String text = this.text;
        int textViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyText = false;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0xa means text or invalidate-all: an empty text hides the logo with GONE, and anything
        // else shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            textUtilsIsEmptyText = com.fz.lib.utils.FZUtils.isEmptyString(text);
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            textViewVISIBLEViewGONE = ((textUtilsIsEmptyText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Stays null when the handler is null, so the nine views below lose their listeners.
        android.view.View.OnClickListener clickHandlerOnCloseClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0xcL) != 0) {


            if (clickHandler != null) {
                // setValue returns the wrapper itself, so all nine views share the one cached
                // object.
                clickHandlerOnCloseClickAndroidViewViewOnClickListener = (((mClickHandlerOnCloseClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnCloseClickAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.logoImage.setVisibility(textViewVISIBLEViewGONE);
        }
        // 0xb adds imageOptions. For example, setImageOptions alone (0x1) reloads the image but
        // leaves the visibility as it was, since 0x1 & 0xa is 0.
        if ((dirtyFlags & 0xbL) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.logoImage, text, imageOptions);
        }
        // 0xc means the click handler or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {
            this.logoImage.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.closeImage.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.secondClickArea.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.groupLayout.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.firstClickArea.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.firstOptionLayout.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.thirdOptionLayout.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
            this.secondOptionLayout.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Wraps the current handler so that one stable listener object can stay on the views while its
     * target changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null instead of itself for a null handler, so the caller installs no listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1 imageOptions, 0x2 text, 0x4 clickHandler, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
