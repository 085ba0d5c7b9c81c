/*
 * Fills an album list row from an AlbumListEntity and loads its cover with LoaderOptions.
 * setEntity and setOptions each set a dirty bit and request a rebind. executeBindings copies and
 * clears the bits under lock, derives texts and one visibility value from the entity, and updates
 * only the views whose inputs changed. The entity's free flag shows or hides the container and the
 * mboundView2 text together. An options-only change reloads the cover but leaves the texts and
 * visibility untouched.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.learningCourses.albumList.AlbumListEntity;

public class ItemLeanringAlbumListBindingImpl extends ItemLeanringAlbumListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // view_mask and tv_albim_count_image have no binding expressions; listing them gives them
        // slots 9 and 10 so mapBindings can locate them for the base constructor.
        viewIds.put(R.id.view_mask, 9);
        viewIds.put(R.id.tv_albim_count_image, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Kept only in this class, not the base; its visibility follows the entity's free flag.
     */
    private final TextView mboundView2;

    public ItemLeanringAlbumListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, the tagged views at 1 to 8, and the two id-only views at 9
        // and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private ItemLeanringAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[9]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        this.albumCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.authorName.setTag(null);
        this.courseCount.setTag(null);
        this.lessonCount.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies in both the 0x18 and 0x19 masks, so the
                // first pass writes every view and loads the cover.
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
    public void setOptions(LoaderOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEntity(AlbumListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts options, entity and clickListener ids. Unknown ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.entity == variableId) {
            setEntity((AlbumListEntity) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions options = mOptions;
        String AlbumCover = null;
        int EntityFreeVisibility = 0;
        AlbumListEntity entity = mEntity;
        String EntityTeacher = null;
        String EntityCount = null;
        String EntityAlbumId = null;
        String EntityTitle = null;
        boolean EntityFree = false;

        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null entity every text becomes null and free stays false, so the
                    // container and mboundView2 end up GONE.
                    if (entity != null) {
                        // read entity.teacher
                        EntityTeacher = entity.getTeacher();
                        // read entity.albumId
                        EntityAlbumId = entity.getAlbumId();
                        // read entity.free
                        EntityFree = entity.isFree();
                        // read entity.count
                        EntityCount = entity.getCount();
                        // read entity.title
                        EntityTitle = entity.getTitle();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(EntityFree) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read entity.free ? View.VISIBLE : View.GONE
                    EntityFreeVisibility = ((EntityFree) ? (View.VISIBLE) : (View.GONE));
            }

                // The cover is read under 0x19, including an options-only change, because
                // loadImage needs the URL together with the options.
                if (entity != null) {
                    // read entity.cover
                    AlbumCover = entity.getCover();
                }
        }
        // The views are filled from these getters: title and subtitle from teacher, authorName
        // from albumId, courseCount from count, and lessonCount from the entity title.
        if ((dirtyFlags & 0x18L) != 0) {
            this.container.setVisibility(EntityFreeVisibility);
            TextViewBindingAdapter.setText(this.title, EntityTeacher);
            this.mboundView2.setVisibility(EntityFreeVisibility);
            TextViewBindingAdapter.setText(this.authorName, EntityAlbumId);
            TextViewBindingAdapter.setText(this.courseCount, EntityCount);
            TextViewBindingAdapter.setText(this.lessonCount, EntityTitle);
            TextViewBindingAdapter.setText(this.subtitle, EntityTeacher);
        }
        // Runs for new options, a new entity or a full invalidate. The cover string and options go
        // to loadImage as they are, even when null.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.loadImage(this.albumCover, AlbumCover, options);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 3 (0x8L): entity
        flag 4 (0x10L): null
        flag 5 (0x20L): entity.free ? View.VISIBLE : View.GONE
        flag 6 (0x40L): entity.free ? View.VISIBLE : View.GONE
    flag mapping end*/
}
