/*
 * Fills a learning video row: the video's picture is loaded into the cover image with the current
 * loader options, and its title goes to the text view. Setters and invalidateAll mark dirty bits
 * under the lock and request a rebind, and executeBindings consumes the bits to decide which views
 * to update.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.customlearn.BR;

public class ModuleCustomlearnItemLearningVideoBindingImpl extends ModuleCustomlearnItemLearningVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCustomlearnItemLearningVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemLearningVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks checked in executeBindings, so every view updates on
                // the next pass.
                mDirtyFlags = 0x4L;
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
    public void setVideo(com.fz.module.customlearn.learnhome.LearningVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.video == variableId) {
      setVideo((com.fz.module.customlearn.learnhome.LearningVideo) variable);
    }
    else if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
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
        // Copying and clearing happen together under the lock, so a setter call made during the
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoPic = null;
        java.lang.String videoTitle = null;
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        com.fz.module.customlearn.learnhome.LearningVideo video = mVideo;
        // Example: setVideo gives 0x2, which matches both 0x6 and 0x7, so the title and the cover
        // update; setLoaderOptions alone gives 0x1, so only the cover is reloaded, still reading
        // the current video's picture.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // A null video leaves the title and picture null, and those nulls are still passed
                // on to the views.
                if(video != null) {
                    videoTitle = video.getTitle();
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(video != null) {
                    videoPic = video.getPic();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.coverImage, videoPic, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
        }
    }
    // dirty flags: 0x1 loaderOptions changed, 0x2 video changed, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
