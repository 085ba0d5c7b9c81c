/*
 * Fills the album-complete dialog from a data object and image options, and wires its two close
 * controls. The dirty bits are 0x1 for options, 0x2 for the listener, 0x4 for data and 0x8 for a
 * full refresh. executeBindings recomputes only what the changed bits affect: the cover depends on
 * data and options (mask 0xd), the title and both count strings on data alone (mask 0xc), and the
 * close listeners on the listener alone (mask 0xa). Each setter stores its value, sets its bit and
 * requests a rebind.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;

public class DialogSignAlbumCompleteBindingImpl extends DialogSignAlbumCompleteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is found by id, in slot 7; slots 1 to 6 hold the views this class binds.
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private com.prilavex.peiyin.databinding.DialogSignAlbumCompleteBindingImpl.OnClickListenerImpl listenerImpl;

    public DialogSignAlbumCompleteBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8,sIncludes, sViewsWithIds));
    }
    private DialogSignAlbumCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, so slot 5 becomes tvTitleOld, slot 3 becomes
        // tvAlbumTitle and slot 4 becomes tvWordCount.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imgClose.setTag(null);
        this.imgCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleOld.setTag(null);
        this.btnClose.setTag(null);
        this.tvAlbumTitle.setTag(null);
        this.tvWordCount.setTag(null);
        setRootTag(root);
        // Leaves only refresh bit 0x8 pending, and 0x8 matches all three masks, so the first pass
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment drops other pending bits, which is harmless because 0x8 is included
            // in every mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unlisted variable id makes this method return false.
        if (com.prilavex.peiyin.BR.data == variableId) {
            setData((SignAlbumCompleteDialog.SignAlbumCompleteData) variable);
        }
        else if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void setData(SignAlbumCompleteDialog.SignAlbumCompleteData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 reaches both mask 0xc (the texts) and mask 0xd (the cover).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOptions(com.fz.lib.imageloader.LoaderOptions Options) {
        this.options = Options;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0xd, so new options reload the cover but leave the texts
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0xa, the close listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // options
        com.fz.lib.imageloader.LoaderOptions options = this.options;
        // data.getTitle()
        java.lang.String dataGetTitle = null;
        // data.getSentenceCount()
        int dataGetSentenceCountInt = 0;
        // resources.getString(R.string.sign_album_sentence_count,
        // (data==null) ? 0 : data.getSentenceCount()
        java.lang.String resourcesGetStringSignAlbumSentenceCountDataGetSentenceCout = null;
        // data.getWordCount()
        int dataGetWordCountInt = 0;
        // resources.getString(R.string.sign_album_word_count,
        // (data==null) ? 0 : data.getWordCount()
        java.lang.String resourcesGetStringSignAlbumWordCountDataGetWordCountInt = null;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        com.prilavex.peiyin.databinding.DialogSignAlbumCompleteBindingImpl.OnClickListenerImpl clickListenerTOnClickAndroidViewViewOnClickListener = null;
        // data.getCover()
        java.lang.String dataGetCover = null;
        // data
        refactor.business.sign.main.dialog.SignAlbumCompleteDialog.SignAlbumCompleteData data = this.data;



        // Example: after setOptions alone the bits are 0x1. Since 0x1 & 0xd is not 0, this block
        // runs. Since 0x1 & 0xc is 0, the texts are skipped, and only the cover URL is read and
        // reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

            // The sentence-count text is resolved through tvTitleOld's resources and shown in
            // tvTitleOld, not in tvAlbumTitle.
            if ((dirtyFlags & 0xcL) != 0) {

                // When data is null, the title stays null and both counts stay 0, so the count
                // labels show their format strings filled with 0.
                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getSentenceCount()
                    dataGetSentenceCountInt = data.getSentenceCount();
                    // read data.getWordCount()
                    dataGetWordCountInt = data.getWordCount();
                }

                // read resources.getString(R.string.sign_album_sentence_count,
                // (data==null) ? 0 : data.getSentenceCount() )
                resourcesGetStringSignAlbumSentenceCountDataGetSentenceCout = this.tvTitleOld.getResources().getString(R.string.sign_album_sentence_count, Integer.valueOf(dataGetSentenceCountInt));
                // read resources.getString(R.string.sign_album_word_count,
                // (data==null) ? 0 : data.getWordCount() )
                resourcesGetStringSignAlbumWordCountDataGetWordCountInt = this.tvWordCount.getResources().getString(R.string.sign_album_word_count, Integer.valueOf(dataGetWordCountInt));
            }

            // The cover is read under mask 0xd rather than 0xc because an options-only change
            // still needs the URL to reload the image.
            if (data != null) {
                // read data.getCover()
                dataGetCover = data.getCover();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // The wrapper is set up only for a non-null listener; otherwise the local stays null
            // and the close controls lose their listener.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {

                // The wrapper is created once and reused; later passes only change its target.
                if (listenerImpl == null) {
                    listenerImpl = new com.prilavex.peiyin.databinding.DialogSignAlbumCompleteBindingImpl.OnClickListenerImpl();
                }

                clickListenerTOnClickAndroidViewViewOnClickListener = listenerImpl.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The cover and options always travel together to the loader, so a change to either
            // one reloads the image.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.imgCover, dataGetCover, options);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These three labels are refreshed only for data or refresh bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOld, resourcesGetStringSignAlbumSentenceCountDataGetSentenceCout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumTitle, dataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordCount, resourcesGetStringSignAlbumWordCountDataGetWordCountInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the close image and the close button get the listener; the cover and the labels
            // are not made clickable here.
            this.imgClose.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.btnClose.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The real listener that both close controls forward their clicks to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so nothing is installed rather than an empty
            // wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both controls share this one wrapper, so a single setValue call retargets them
            // together.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
