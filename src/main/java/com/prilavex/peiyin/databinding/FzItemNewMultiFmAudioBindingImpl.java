/*
 * Binds one audio entry and a set of image-loading options onto a list item: the cover image and
 * the title text. Setting either variable, directly or by id through setVariable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The constructor resolves five view
 * slots from the layout, then marks everything dirty so the first pass fills both bound views.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.newFm.model.bean.FZNewFmAudio;

public class FzItemNewMultiFmAudioBindingImpl extends FzItemNewMultiFmAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array: tv_tag goes to slot 3 and tv_fm_album_num to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_fm_album_num, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FzItemNewMultiFmAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of five slots; slot 0 is the root layout and
        // the other slots are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FzItemNewMultiFmAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that carries a binding expression has its lookup tag cleared once mapBindings
        // has found it.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        // Links this binding to root so it can be found again from the view.
        setRootTag(root);
        // Forces the first executeBindings to set both the image and the title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit, which both masks in
                // executeBindings include, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means a binding pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoaderOptions(@Nullable LoaderOptions LoaderOptions) {
        // The field is written before the flag is raised, so the pass that sees the bit also sees
        // the new value; only the image depends on it, so this bit alone never touches the title.
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers, by this variable's fixed property id, that it changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAudioBean(@Nullable FZNewFmAudio.AudioBean AudioBean) {
        this.mAudioBean = AudioBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false so the caller knows the value was not
        // taken; a value of the wrong type fails the cast.
        if (com.prilavex.peiyin.BR.loaderOptions == variableId) {
            setLoaderOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.audioBean == variableId) {
            setAudioBean((FZNewFmAudio.AudioBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during this pass sets a fresh bit
        // and makes its own rebind request, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions loaderOptions = this.mLoaderOptions;
        FZNewFmAudio.AudioBean audioBean = this.mAudioBean;
        java.lang.String javaLangStringAudioBeanPic = null;
        java.lang.String audioBeanTitle = null;
        java.lang.String javaLangStringAudioBeanPic2 = null;

        // Mask 0x7 covers every bit, so any change rereads the picture address; for example
        // setLoaderOptions alone gives 0x1, which passes this test but not the 0x6 test, so the
        // image reloads with the new options and the title keeps its text.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves both picture and title null, and those nulls go on to the
                // image loader and the text view.
                if (audioBean != null) {
                    // read audioBean.pic
                    javaLangStringAudioBeanPic2 = audioBean.pic;
                }
            if ((dirtyFlags & 0x6L) != 0) {


                    if (audioBean != null) {
                        // read audioBean.title
                        audioBeanTitle = audioBean.getTitle();
                    }
            }
                // read audioBean.pic
                javaLangStringAudioBeanPic = javaLangStringAudioBeanPic2;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reloaded whenever either variable changed, because the image depends on both the
            // address and the options.
            ImageViewBindingAdapter.loadImage(this.imageView, javaLangStringAudioBeanPic, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, audioBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loaderOptions
        flag 1 (0x2L): audioBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
