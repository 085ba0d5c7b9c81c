/*
 * Keeps the detail pop-up in step with a MiniVideoDetail and a click handler. Setters and detail
 * change notifications set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the bits and reads only the detail properties whose bits
 * are set. It pushes labels, top icons, visibility and one shared click wrapper into the four text
 * views. The bits are 0x1 for the whole detail, 0x2 for the click handler, 0x4 for collected, 0x8
 * for privacy and 0x10 for a full refresh, so one property change refreshes only the views that
 * depend on it.
 */
package com.fz.module.minivideo.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.detail.MiniVideoDetail;

public class ModuleMinivideoPopDetailBindingImpl extends ModuleMinivideoPopDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no bound expression get slots 5 and 6, after the root (0) and the
        // four bound text views (1 to 4), for seven slots in total.
        sViewsWithIds.put(R.id.img_triangle, 5);
        sViewsWithIds.put(R.id.layout_collect, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ModuleMinivideoPopDetailBindingImpl.OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;

    public ModuleMinivideoPopDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoPopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used to observe the detail. The slots map 1
        // to the collect text, 2 to the privacy text, 3 to the share text and 4 to the hide text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collectText.setTag(null);
        this.shareText.setTag(null);
        this.privacyText.setTag(null);
        this.hideText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings (0x11, 0x12, 0x15, 0x19,
                // 0x1d), so all views are rebuilt.
                mDirtyFlags = 0x10L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((MiniVideoDetail) variable);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the detail registered in setDetail; any other id is not tracked and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((MiniVideoDetail) variable, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(MiniVideoDetail Detail, int fieldId) {
        // A change to all properties sets 0x1, refreshing the collect, privacy and owner views,
        // while collected and privacy set narrower bits. Example: a collected notification sets
        // 0x4, which passes 0x15 and 0x1d but not 0x19 or 0x11, so only the collect label and icon
        // are rebuilt. Any other field returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.collected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.privacy) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(MiniVideoDetail Detail) {
        // Registration comes first so notifications from the new detail reach onDetailChanged, and
        // whatever was observed in slot 0 before is dropped; a null detail just ends the
        // observation.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask under the lock lets a change that arrives during this
            // pass set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.fz.module.minivideo.detail.MiniVideoDetail detail = mDetail;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String collectTextBindingUtilGetString2 = null;
        Drawable collectTextAndroidXAppcompatContentResTintResourcesGetDrawableCollectContextR1 = null;
        java.lang.String shareTextBindingUtilGetString2 = null;
        Drawable detailIsPrivateAndroidXAppcompatContentResTintResourcesGetDrawablePrivacyContextR2 = null;
        int privacyTextVisibility = 0;
        int hideTextVisibility = 0;
        boolean detailIsCollected = false;
        boolean detailIsPrivate = false;
        boolean detailIsOwner = false;
        ModuleMinivideoPopDetailBindingImpl.OnClickListenerImpl clickHandlerListener = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // The collect label and icon depend on the detail, its collected property and a full
            // refresh (0x15 = 0x1|0x4|0x10). A null detail leaves detailIsCollected false, giving
            // the collect string and the uncollected icon.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (detail != null) {
                        // read detail.isCollected()
                        detailIsCollected = detail.isCollected();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(detailIsCollected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(detailIsCollected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read detail.isCollected() ? R.string.module_minivideo_cancel_collect : R.string.module_minivideo_collect
                    collectTextBindingUtilGetString2 = collectText.getResources().getString(((detailIsCollected) ? (R.string.module_minivideo_cancel_collect) : (R.string.module_minivideo_collect)));


                    // read detail.isCollected() ? AppCompatResources.getDrawable(collectText.getContext(), R.drawable.module_minivideo_ic_collected) : AppCompatResources.getDrawable(collectText.getContext(), R.drawable.module_minivideo_ic_collect)
                    collectTextAndroidXAppcompatContentResTintResourcesGetDrawableCollectContextR1 = ((detailIsCollected) ? (AppCompatResources.getDrawable(collectText.getContext(), R.drawable.module_minivideo_ic_collected)) : (AppCompatResources.getDrawable(collectText.getContext(), R.drawable.module_minivideo_ic_collect)));
            }
            // The privacy label and icon use 0x19 = 0x1|0x8|0x10 and read isLocked. Example:
            // isLocked true gives module_minivideo_set_public with the public icon; false or a
            // null detail gives module_minivideo_set_private with the private icon.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (detail != null) {
                        // read detail.isPrivate()
                        detailIsPrivate = detail.isLocked();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(detailIsPrivate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(detailIsPrivate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read detail.isPrivate() ? privacyText.getResources().getString(R.string.module_minivideo_set_public) : privacyText.getResources().getString(R.string.module_minivideo_set_private)
                    shareTextBindingUtilGetString2 = ((detailIsPrivate) ? (privacyText.getResources().getString(R.string.module_minivideo_set_public)) : (privacyText.getResources().getString(R.string.module_minivideo_set_private)));


                    // read detail.isPrivate() ? AppCompatResources.getDrawable(privacyText.getContext(), R.drawable.module_minivideo_ic_public) : AppCompatResources.getDrawable(privacyText.getContext(), R.drawable.module_minivideo_ic_private)
                    detailIsPrivateAndroidXAppcompatContentResTintResourcesGetDrawablePrivacyContextR2 = AppCompatResources.getDrawable(privacyText.getContext(), ((detailIsPrivate) ? (R.drawable.module_minivideo_ic_public) : (R.drawable.module_minivideo_ic_private)));

            }
            // Owner visibility is tied only to the detail itself or a full refresh (0x11), so a
            // collected or privacy notification never changes it.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (detail != null) {
                        // read detail.isOwner()
                        detailIsOwner = detail.isSelf();
                    }
                // Example: isSelf true shows the privacy text and hides the hide text; false or a
                // null detail does the opposite, so exactly one of the two is visible.
                if((dirtyFlags & 0x11L) != 0) {
                    if(detailIsOwner) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read detail.isOwner() ? View.GONE : View.VISIBLE
                    hideTextVisibility = ((detailIsOwner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read detail.isOwner() ? View.VISIBLE : View.GONE
                    privacyTextVisibility = ((detailIsOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The wrapper is created once and reused; a null handler leaves clickHandlerListener null,
        // so the four views get their listeners cleared.
        if ((dirtyFlags & 0x12L) != 0 && clickHandler != null) {


                // read (View.OnClickListener) (clickHandler)
                clickHandlerListener = (((mClickHandlerAndroidViewViewOnClickListener == null) ? (mClickHandlerAndroidViewViewOnClickListener = new ModuleMinivideoPopDetailBindingImpl.OnClickListenerImpl()) : mClickHandlerAndroidViewViewOnClickListener).setValue(clickHandler));
        }
        // All four text views share one wrapper, so the single handler receives the clicked view
        // to tell them apart.
        if ((dirtyFlags & 0x12L) != 0) {

            this.collectText.setOnClickListener(clickHandlerListener);
            this.shareText.setOnClickListener(clickHandlerListener);
            this.privacyText.setOnClickListener(clickHandlerListener);
            this.hideText.setOnClickListener(clickHandlerListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setDrawableTop replaces only the top compound drawable of the text view with the
            // chosen icon.
            TextViewBindingAdapter.setDrawableTop(this.collectText, collectTextAndroidXAppcompatContentResTintResourcesGetDrawableCollectContextR1);
            TextViewBindingAdapter.setText(this.collectText, collectTextBindingUtilGetString2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.privacyText.setVisibility(privacyTextVisibility);
            this.hideText.setVisibility(hideTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.privacyText, detailIsPrivateAndroidXAppcompatContentResTintResourcesGetDrawablePrivacyContextR2);
            TextViewBindingAdapter.setText(this.privacyText, shareTextBindingUtilGetString2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null handler so no listener is installed; otherwise it returns this
         * instance with its target replaced.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
