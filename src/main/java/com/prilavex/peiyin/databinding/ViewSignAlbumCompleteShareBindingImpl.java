/*
 * Fills the sign album share card from six variables: the share icon URL and its options, the
 * album data, the cover and QR options, and the share text. Setters record a dirty bit and request
 * a rebind. executeBindings takes and clears the bits under the lock, derives strings from the
 * album data, and updates only the views whose inputs changed. The constructor maps seventeen
 * views, clears the tags on ten of them and marks everything dirty for the first pass.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;

public class ViewSignAlbumCompleteShareBindingImpl extends ViewSignAlbumCompleteShareBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts;


    static {
        includedLayouts = null;
    }
    // Values
    private static final SparseIntArray viewIdMap;


    static {
        // These children fill slots 10 to 16, and the constructor's casts depend on the exact
        // numbers. For example, the view with id tvWordCount lands in slot 13, which the
        // constructor passes as the tvWordCountLabel argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewMask, 10);
        viewIdMap.put(R.id.tvShareContent, 11);
        viewIdMap.put(R.id.viewBgCount, 12);
        viewIdMap.put(R.id.tvWordCount, 13);
        viewIdMap.put(R.id.tvSentenceCount, 14);
        viewIdMap.put(R.id.imgShareIcon, 15);
        viewIdMap.put(R.id.imgQRCode, 16);
    }

    // 0x1L: coverOptions, 0x2L: imageOptions, 0x4L: shareContent, 0x8L: imgUrl,
    // 0x10L: albumData, 0x20L: qrOptions, 0x40L: everything
    private long dirtyFlags = -1;


    public ViewSignAlbumCompleteShareBindingImpl(DataBindingComponent component, View root) {
        // 17 slots: the root in slot 0, nine bound views in slots 1 to 9, and seven id-mapped
        // views in slots 10 to 16.
        this(component, root, mapBindings(component, root, 17 , includedLayouts, viewIdMap));
    }
    private ViewSignAlbumCompleteShareBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (View) bindings[10]
            );
        // Tags are cleared on the root layout and on the nine views that executeBindings writes
        // to.
        this.imgShareIcon.setTag(null);
        this.imgCover.setTag(null);
        this.imgQrCode.setTag(null);
        this.rootLayout.setTag(null);
        this.tvShareEn.setTag(null);
        this.tvShareDesc.setTag(null);
        this.tvSentenceCount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWordCount.setTag(null);
        this.tvShareZh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask tested in executeBindings (0x71, 0x4a, 0x51, 0x70, 0x50,
            // 0x44), so the next pass rewrites all views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImgUrl(String value) {
        this.imgUrl = value;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x4a, so a new URL reloads just the share icon.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImageOptions(LoaderOptions value) {
        this.imageOptions = value;
        synchronized(this) {
            // Bit 0x2 also falls only in mask 0x4a, so new options reload just the share icon.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setQrOptions(LoaderOptions value) {
        this.qrOptions = value;
        synchronized(this) {
            // Bit 0x20 passes the outer 0x71 check, so the cover string is re-read, but among the
            // view updates only the QR image load (mask 0x70) runs.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCoverOptions(LoaderOptions value) {
        this.coverOptions = value;
        synchronized(this) {
            // Bit 0x1 passes 0x71 and 0x51, so the cover string is re-read and only the cover
            // image reloads.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAlbumData(SignAlbumCompleteDialog.SignAlbumCompleteData value) {
        this.albumData = value;
        synchronized(this) {
            // Album data feeds most views. Bit 0x10 passes 0x50, 0x51 and 0x70, which refreshes
            // the five album texts, the cover image and the QR image.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShareContent(String value) {
        this.shareContent = value;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x44, so only the share description text changes.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each value is cast to its setter's type, so a wrong type for a known id throws
        // ClassCastException. An unknown id returns false.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        }
        else if (com.prilavex.peiyin.BR.imageOptions == variableId) {
            setImageOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.qrOptions == variableId) {
            setQrOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.coverOptions == variableId) {
            setCoverOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.albumData == variableId) {
            setAlbumData((SignAlbumCompleteDialog.SignAlbumCompleteData) variable);
        }
        else if (com.prilavex.peiyin.BR.shareContent == variableId) {
            setShareContent((String) variable);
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
        // Taking and zeroing the flags together means a setter that runs mid-pass schedules
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoaderOptions coverOptions = this.coverOptions;
        LoaderOptions imageOptions = this.imageOptions;
        String shareContent = this.shareContent;
        String imgUrl = this.imgUrl;
        SignAlbumCompleteDialog.SignAlbumCompleteData albumData = this.albumData;
        String albumDataCover = null;
        String albumDataShareZh = null;
        String albumDataWordCount = null;
        String albumDataShareEn = null;
        String albumDataSentenceCount = null;
        String albumDataTitle = null;
        LoaderOptions qrOptions = this.qrOptions;

        // The outer 0x71 gate covers every input to the derived strings: album data, everything,
        // cover options and QR options. For example, with only coverOptions dirty (0x1), the inner
        // 0x50 check fails and the texts stay null. The cover URL is still read, because the image
        // loads below need it.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                int sentenceCount = 0;
                int wordCount = 0;
                // With null album data, both counts stay 0, so both count texts show "0" and the
                // other strings stay null.
                if (albumData != null) {
                    // read albumData.title
                    albumDataTitle = albumData.getTitle();
                    // read albumData.getSentenceCount()
                    sentenceCount = albumData.getSentenceCount();
                    // read albumData.shareZh
                    albumDataShareZh = albumData.getShareZh();
                    // read albumData.shareEn
                    albumDataShareEn = albumData.getShareEn();
                    // read albumData.getWordCount()
                    wordCount = albumData.getWordCount();
                }
                albumDataSentenceCount = String.valueOf(sentenceCount);
                albumDataWordCount = String.valueOf(wordCount);
            }
            if (albumData != null) {
                // read albumData.cover
                albumDataCover = albumData.getCover();
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Both arguments come from their own variables, so album data changes never reach this
            // call.
            ImageViewBindingAdapter.loadImage(this.imgShareIcon, imgUrl, imageOptions);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewBindingAdapter.loadImage(this.imgCover, albumDataCover, coverOptions);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ImageViewBindingAdapter.loadImage(this.imgQrCode, albumDataCover, qrOptions);
        }
        // The five album texts are written together whenever album data or everything is dirty,
        // even if only one of them changed.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareEn, albumDataShareEn);
            TextViewBindingAdapter.setText(this.tvSentenceCount, albumDataSentenceCount);
            TextViewBindingAdapter.setText(this.tvTitle, albumDataTitle);
            TextViewBindingAdapter.setText(this.tvWordCount, albumDataWordCount);
            TextViewBindingAdapter.setText(this.tvShareZh, albumDataShareZh);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareDesc, shareContent);
        }
    }
}
