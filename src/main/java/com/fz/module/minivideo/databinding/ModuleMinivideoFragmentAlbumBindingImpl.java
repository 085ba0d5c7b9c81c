/*
 * Binds the album fragment layout to MiniVideoAlbumViewModel, its click handler and the image
 * loader options. Setters and LiveData callbacks only OR a bit into mDirtyFlags under the object's
 * lock and ask for a rebind. executeBindings then reads and clears the bits, reads only the values
 * those bits touch, and updates only the views that depend on them. The bits are 0x1 album
 * changed, 0x2 loadingState changed, 0x4 loaderOptions, 0x8 clickHandler, 0x10 view model and 0x20
 * full invalidation. Each group of views is guarded by a mask that ORs the bits of its inputs with
 * 0x20.
 */
package com.fz.module.minivideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.RefreshBindingAdapter;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.album.MiniVideoAlbum;
import com.fz.module.minivideo.album.MiniVideoAlbumViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ModuleMinivideoFragmentAlbumBindingImpl extends ModuleMinivideoFragmentAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings slots 10 to 17; slots 0 to 9 hold the tagged views that take
        // bound values, and mapBindings locates them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.spaceCover, 13);
        sViewsWithIds.put(R.id.imgExpand, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.viewToolbar, 16);
        sViewsWithIds.put(R.id.groupToolbar, 17);
    }
    // variables
    private OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;

    /**
     * All bits are set at the start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ModuleMinivideoFragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: ten tagged views plus eight found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoFragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields: slot 0 is album and slot 1 is loadingState.
        // bindings[10], the view with id layoutContent, fills coordinatorLayout, while the root
        // bindings[0] fills the layoutContent parameter and so becomes the contentLayout field.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[11]
            , (CollapsingToolbarLayout) bindings[12]
            , (Group) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[13]
            , (SwipeRefreshRecyclerView) bindings[7]
            , (Toolbar) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[16]
            );
        this.imgBack.setTag(null);
        this.imgShare.setTag(null);
        this.imgCover.setTag(null);
        this.imgFavorite.setTag(null);
        this.imgPlay.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x20, which every mask in executeBindings includes, so the
            // next pass rebinds all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loaderOptions == variableId) {
            setLoaderOptions((LoaderOptions) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MiniVideoAlbumViewModel) variable);
        }
        else {
            // Unknown ids return false without changing anything.
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModelAlbum((MutableLiveData<MiniVideoAlbum>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((MutableLiveData<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlbum(MutableLiveData<MiniVideoAlbum> ViewModelAlbum, int fieldId) {
        // Only BR._all marks the album dirty; other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData<LoadingState> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoaderOptions(@Nullable LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            // 0x4 falls only in the 0x35 mask, so changing loader options reloads the cover and
            // leaves the texts, listeners and refresh state alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 falls only in the 0x28 mask, so a new handler resets the five listeners and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MiniVideoAlbumViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x35, 0x31 and 0x32 masks, so a new view model re-registers both
            // LiveData fields and redoes the cover, texts and loading state, but not the
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // fresh bits for another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions loaderOptions = this.loaderOptions;
        LiveData<LoadingState> viewModelLoadingState = null;
        String viewModelAlbumGetCover = null;
        LiveData<MiniVideoAlbum> viewModelAlbum = null;
        String viewModelAlbumGetTitle = null;
        View.OnClickListener clickHandler = this.clickHandler;
        LoadingState viewModelLoadingStateGetValue = null;
        MiniVideoAlbum viewModelAlbumGetValue = null;
        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListener = null;
        String viewModelAlbumGetAuthor = null;
        MiniVideoAlbumViewModel viewModel = this.viewModel;

        // 0x28 means a clickHandler change or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {


            // The wrapper field is created once and reused, with each new handler given through
            // setValue. With a null handler this local stays null, so the views below get a null
            // listener and lose any previous one.
            if (clickHandler != null) {
                // read clickHandler::onClick
                clickHandlerAndroidViewViewOnClickListener = (((mClickHandlerAndroidViewViewOnClickListener == null) ? (mClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // 0x37 covers everything except a change to clickHandler alone, which needs no view model
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Adds loaderOptions to the album inputs because the cover load uses both. For
            // example, dirtyFlags 0x4 passes this test and reads the album, yet skips the 0x31
            // text reads below.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.album
                        viewModelAlbum = viewModel.album;
                    }
                    // Moves observation slot 0 to the current album LiveData; when the view model
                    // is null, null is registered and the old album is no longer observed.
                    updateLiveDataRegistration(0, viewModelAlbum);


                    if (viewModelAlbum != null) {
                        // read viewModel.album.getValue()
                        viewModelAlbumGetValue = viewModelAlbum.getValue();
                    }


                    // A missing view model, LiveData or album value leaves the cover, title and
                    // author null.
                    if (viewModelAlbumGetValue != null) {
                        // read viewModel.album.getValue().getCover()
                        viewModelAlbumGetCover = viewModelAlbumGetValue.getCover();
                    }
                if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModelAlbumGetValue != null) {
                        // read viewModel.album.getValue().getTitle()
                        viewModelAlbumGetTitle = viewModelAlbumGetValue.getTitle();
                        // read viewModel.album.getValue().getAuthor()
                        viewModelAlbumGetAuthor = viewModelAlbumGetValue.getAuthor();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Does the same re-registration for slot 1 with the loading-state LiveData.
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // All five views share one listener instance, so the handler tells them apart by its
            // View argument.
            this.imgBack.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.imgShare.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.imgFavorite.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.imgPlay.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.authorText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            ImageViewBindingAdapter.loadImage(this.imgCover, viewModelAlbumGetCover, loaderOptions);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives null when the view model, its LiveData or its value is missing.
            RefreshBindingAdapter.setLoadingState(this.refreshRecyclerView, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAlbumGetTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelAlbumGetTitle);
            TextViewBindingAdapter.setText(this.authorText, viewModelAlbumGetAuthor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null when given null, so a cleared handler installs no listener; otherwise it
         * returns this same wrapper, which is reused across rebinds.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the handler stored by the latest non-null setValue.
            this.value.onClick(arg0);
        }
    }
}
