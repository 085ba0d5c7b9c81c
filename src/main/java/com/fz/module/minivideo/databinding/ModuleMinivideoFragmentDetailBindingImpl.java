/*
 * Keeps the views of the mini-video detail screen in step with four bound variables: a host view
 * model that holds the subtitle mode, the fragment that receives clicks, a detail object, and a
 * view model whose LiveData fields hold the current detail, the subtitle line, and the playing,
 * loading and follow-speak states. Each setter or observed change ORs a bit into dirtyFlags and
 * asks for a rebind. executeBindings later takes those bits in one step. It reads only the sources
 * whose bits are set and derives visibilities, texts and drawables from them. It then writes only
 * to the views whose inputs changed. While it works it sets further, higher bits that record which
 * branch of a condition was taken, so a value is read only when a later step needs it.
 */
package com.fz.module.minivideo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fz.module.minivideo.detail.MiniVideoDetailFragment;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.CommonBindingAdapter;
import com.fz.module.minivideo.data.entity.MiniVideoAdvert;
import com.fz.module.minivideo.detail.MiniVideoDetail;
import com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel;
import com.fz.module.minivideo.detail.MiniVideoDetailViewModel;
import com.fz.module.minivideo.detail.Srt;
import com.fz.module.minivideo.detail.SrtMode;
import com.fz.module.minivideo.utils.MiniVideoUtils;

/**
 * Bit meanings used throughout: 0x1 view-model detail LiveData, 0x2 subtitle LiveData, 0x4
 * playing, 0x8 the detail held in that LiveData, 0x10 subtitle mode, 0x20 detail variable, 0x40
 * follow-speak, 0x80 loading, 0x100 host view model, 0x200 fragment, 0x400 view model, 0x800 to
 * 0x8000 the detail's share count, comment count, praised, praise count and followed properties,
 * and 0x10000 a full rebind.
 */
public class ModuleMinivideoFragmentDetailBindingImpl extends ModuleMinivideoFragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up only by resource id are given fixed slots from 35 to 55 in the
        // bindings array. Slots 0 to 34 are filled from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 35);
        sViewsWithIds.put(R.id.layerSrt, 36);
        sViewsWithIds.put(R.id.imgPlaceholder, 37);
        sViewsWithIds.put(R.id.viewClick, 38);
        sViewsWithIds.put(R.id.viewLine, 39);
        sViewsWithIds.put(R.id.viewMask, 40);
        sViewsWithIds.put(R.id.layerVideoPlay, 41);
        sViewsWithIds.put(R.id.layoutSrtFull, 42);
        sViewsWithIds.put(R.id.layoutFollowSpeak, 43);
        sViewsWithIds.put(R.id.tvScore, 44);
        sViewsWithIds.put(R.id.spaceDub, 45);
        sViewsWithIds.put(R.id.tvRecord, 46);
        sViewsWithIds.put(R.id.tvMine, 47);
        sViewsWithIds.put(R.id.tvOriginalAudio, 48);
        sViewsWithIds.put(R.id.groupRecord, 49);
        sViewsWithIds.put(R.id.tvRecording, 50);
        sViewsWithIds.put(R.id.viewPoint, 51);
        sViewsWithIds.put(R.id.tvTimeLimit, 52);
        sViewsWithIds.put(R.id.groupRecording, 53);
        sViewsWithIds.put(R.id.layoutPraise, 54);
        sViewsWithIds.put(R.id.spaceToolbar, 55);
    }
    // views
    @NonNull
    private final android.widget.TextView srtTextPrimary;
    @NonNull
    private final android.widget.TextView srtTextSecondary;
    @NonNull
    private final android.widget.TextView advertTitle;
    // OnClick Listeners
    private ModuleMinivideoFragmentDetailBindingImpl.OnClickListenerImpl listener;

    /**
     * Starts with every bit set, so any check before the first invalidateAll sees pending work.
     * All reads and writes happen under the object's lock because setters and observers can run
     * apart from executeBindings.
     */
    private long dirtyFlags = -1;

    /**
     * Maps the inflated tree into 56 slots, which covers every index used below, and hands the
     * array to the private constructor.
     */
    public ModuleMinivideoFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable slots, numbered 0 to 7, which
     * onFieldChange switches on. Each array slot is cast to the view type that the superclass
     * field expects.
     */
    private ModuleMinivideoFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[36]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[41]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[42]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.Space) bindings[45]
            , (androidx.legacy.widget.Space) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[51]
            , (com.fz.lib.ui.view.WaveformView) bindings[32]
            );
        // Clearing each view's tag removes the marker used to find it during mapping. The root tag
        // is then set so the binding can be found again from the root view.
        this.groupC.setTag(null);
        this.imageA.setTag(null);
        this.imageB.setTag(null);
        this.imageC.setTag(null);
        this.imageD.setTag(null);
        this.imageF.setTag(null);
        this.imageG.setTag(null);
        this.imageH.setTag(null);
        this.imageI.setTag(null);
        this.imageJ.setTag(null);
        this.imageK.setTag(null);
        this.layoutA.setTag(null);
        this.layoutB.setTag(null);
        this.layoutF.setTag(null);
        // These three text views are used only here, so they are kept as private fields instead of
        // superclass fields.
        this.srtTextPrimary = (android.widget.TextView) bindings[22];
        this.srtTextPrimary.setTag(null);
        this.srtTextSecondary = (android.widget.TextView) bindings[23];
        this.srtTextSecondary.setTag(null);
        this.advertTitle = (android.widget.TextView) bindings[9];
        this.advertTitle.setTag(null);
        this.playerView.setTag(null);
        this.textA.setTag(null);
        this.textQ.setTag(null);
        this.textP.setTag(null);
        this.textR.setTag(null);
        this.textO.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        this.textE.setTag(null);
        this.textF.setTag(null);
        this.textI.setTag(null);
        this.textJ.setTag(null);
        this.textG.setTag(null);
        this.textH.setTag(null);
        this.textM.setTag(null);
        this.textN.setTag(null);
        this.waveformView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10000. Every mask tested in executeBindings includes that
     * bit, so the next pass recomputes and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. This includes the all-ones start value before
     * the constructor finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. It returns false for an id this layout does not
     * declare, so a caller can tell that the value was ignored. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hostViewModel == variableId) {
            setHostViewModel((com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setDetailFragment((com.fz.module.minivideo.detail.MiniVideoDetailFragment) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((com.fz.module.minivideo.detail.MiniVideoDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.minivideo.detail.MiniVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the reference and setting 0x100 makes the next pass re-read the subtitle mode from
     * the new host. notifyPropertyChanged tells listeners on this binding about the change.
     */
    @Override
    public void setHostViewModel(@Nullable com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel HostViewModel) {
        this.mHostViewModel = HostViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.hostViewModel);
        super.requestRebind();
    }
    /**
     * Setting 0x200 makes the next pass rebuild the shared click listener around the new fragment.
     */
    @Override
    public void setDetailFragment(@Nullable com.fz.module.minivideo.detail.MiniVideoDetailFragment Fragment) {
        this.mDetailFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, the detail is registered in observable slot 5. Later property
     * changes on it then arrive in onChangeDetail with a specific field id.
     */
    @Override
    public void setDetail(@Nullable com.fz.module.minivideo.detail.MiniVideoDetail Detail) {
        // Registration comes before the field is assigned, so the old object stops reporting
        // changes before the new one is stored.
        updateRegistration(5, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fz.module.minivideo.detail.MiniVideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given when a source was registered. The cases must match the
     * numbers passed to updateRegistration and updateLiveDataRegistration in executeBindings. An
     * unknown slot returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailLiveData((androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.detail.MiniVideoDetail>) object, fieldId);
            case 1 :
                return onChangeSrt((androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.detail.Srt>) object, fieldId);
            case 2 :
                return onChangePlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailFlag((com.fz.module.minivideo.detail.MiniVideoDetail) object, fieldId);
            case 4 :
                return onChangeSrtMode((androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.detail.SrtMode>) object, fieldId);
            case 5 :
                return onChangeDetail((com.fz.module.minivideo.detail.MiniVideoDetail) object, fieldId);
            case 6 :
                return onChangeFollowSpeak((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change always comes with BR._all, so only that id marks 0x1. Any other id is
     * ignored and returns false.
     */
    private boolean onChangeDetailLiveData(androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.detail.MiniVideoDetail> DetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrt(androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.detail.Srt> srt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the MiniVideoDetail taken from the view model's LiveData, not the detail variable.
     * Only its action-hidden flag is read, so any change to it simply marks 0x8.
     */
    private boolean onChangeDetailFlag(com.fz.module.minivideo.detail.MiniVideoDetail Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSrtMode(androidx.lifecycle.MutableLiveData<com.fz.module.minivideo.detail.SrtMode> SrtMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Narrow property ids mark only their own bits. For example, a BR.praised change sets 0x2000,
     * which re-runs only the praise-icon section. BR._all marks 0x20, which refreshes every value
     * taken from the detail.
     */
    private boolean onChangeDetail(com.fz.module.minivideo.detail.MiniVideoDetail Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.shareCount) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.commentCount) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.supportCount) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowSpeak(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FollowSpeak, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads run first and view writes run last. Between them, each derived boolean adds a branch
     * bit, and later blocks test those bits to decide whether a value they need must be fetched.
     * For example, the comment count is formatted only when showCount set 0x100000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MiniVideoDetailHostViewModel hostViewModel = this.mHostViewModel;
        MiniVideoDetailFragment fragment = this.mDetailFragment;
        MiniVideoDetail detail = this.mDetail;
        MiniVideoDetailViewModel viewModel = this.mViewModel;
        // 8 is View.GONE. Elsewhere 0 is View.VISIBLE and 4 is View.INVISIBLE.
        int goneVisibility = 8;

        // subtitle mode of the host
        long srtModeDirtyFlags = dirtyFlags & 0x10110L;
        boolean srtModeAll;
        int srtAllVisibility;
        SrtMode srtModeValue;
        int srtShownVisibility;
        // Runs for a full rebind, a new host or a subtitle-mode change. Re-registering slot 4 on
        // every run moves the observer onto the current host's LiveData and drops the old one.
        if (srtModeDirtyFlags != 0L) {
            LiveData<SrtMode> srtMode;
            if (hostViewModel != null) {
                srtMode = hostViewModel.srtMode;
            } else {
                srtMode = null;
            }
            updateLiveDataRegistration(4, srtMode);
            if (srtMode != null) {
                srtModeValue = srtMode.getValue();
            } else {
                srtModeValue = null;
            }
            // A null mode counts as shown but not ALL. So with no host or no value, the primary
            // subtitle is visible and the secondary line is hidden.
            srtModeAll = srtModeValue == SrtMode.ALL;
            boolean srtShown = srtModeValue != SrtMode.HIDE;
            // When the mode is not ALL, 0x20000000 is set, and that bit later triggers the extra
            // check for EN.
            if (srtModeDirtyFlags != 0L) {
                if (srtModeAll) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x10110L) != 0L) {
                dirtyFlags |= srtShown ? 0x100000000L : 0x80000000L;
            }
            // With ALL, textM shows (0); with any other mode it is GONE (8). srtShown works the
            // same way for HIDE.
            srtAllVisibility = srtModeAll ? 0 : 8;
            srtShownVisibility = srtShown ? 0 : 8;
        } else {
            srtModeValue = null;
            srtModeAll = false;
            srtShownVisibility = 0;
            srtAllVisibility = 0;
        }

        OnClickListenerImpl fragmentOnClickListener;
        // One OnClickListenerImpl is created and kept, then pointed at the current fragment. If
        // the fragment is null the listener stays null, so the click views lose their handler.
        if ((dirtyFlags & 0x10200L) != 0L && fragment != null) {
            OnClickListenerImpl clickListenerImpl = this.listener;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                this.listener = clickListenerImpl;
            }
            fragmentOnClickListener = clickListenerImpl.setValue(fragment);
        } else {
            fragmentOnClickListener = null;
        }

        // values read from the detail variable
        String albumTitle;
        boolean showCount;
        int advertVisibility;
        boolean hasAdvert;
        int countVisibility;
        Drawable followIcon;
        int srtVisibility;
        Drawable praiseIcon;
        int countHiddenVisibility;
        Drawable followBackground;
        MiniVideoAdvert advert;
        int albumVisibility;
        String description;
        String content;
        // Runs when the detail variable or one of its observed properties changed, or on a full
        // rebind. Each sub-block tests its own narrower mask so a single property change refreshes
        // only its own views.
        if ((0x1f820L & dirtyFlags) != 0L) {
            long followDirtyFlags = dirtyFlags & 0x18020L;
            // Re-evaluated on a full rebind, a new detail, or a followed change. A null detail
            // counts as not followed.
            if (followDirtyFlags != 0L) {
                boolean followed;
                if (detail != null) {
                    followed = detail.isFollowed();
                } else {
                    followed = false;
                }
                if (followDirtyFlags != 0L) {
                    if (followed) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                // Followed picks the white circle background and the followed icon. Otherwise it
                // picks the other circle and the add icon. Both are loaded with imageA's context.
                if (followed) {
                    followBackground = AppCompatResources.getDrawable(imageA.getContext(), R.drawable.module_minivideo_img_circle_white);
                } else {
                    followBackground = AppCompatResources.getDrawable(imageA.getContext(), R.drawable.module_minivideo_img_circle_c1);
                }
                int followIconRes;
                if (followed) {
                    followIconRes = R.drawable.module_minivideo_ic_followed;
                } else {
                    followIconRes = R.drawable.module_minivideo_ic_add;
                }
                followIcon = AppCompatResources.getDrawable(imageA.getContext(), followIconRes);
            } else {
                followBackground = null;
                followIcon = null;
            }
            // Texts, the advert and the album id are read only when the whole detail changed, not
            // on a property change. This is why 0x20 or 0x10000 must be set for them.
            long contentDirtyFlags = dirtyFlags & 0x10020L;
            if (contentDirtyFlags != 0L) {
                String srt;
                String albumName;
                String albumId;
                if (detail != null) {
                    srt = detail.getSrt();
                    albumName = detail.getAlbumTitle();
                    description = detail.getAuthor();
                    advert = detail.getAdvert();
                    content = detail.getContent();
                    albumId = detail.getAlbumId();
                } else {
                    srt = null;
                    albumName = null;
                    description = null;
                    advert = null;
                    content = null;
                    albumId = null;
                }
                boolean srtEmpty = FZUtils.isEmptyString(srt);
                // The album title is built from a string resource with the album name substituted.
                // A null name is still passed as the format argument.
                albumTitle = textA.getResources().getString(R.string.module_minivideo_album_title, albumName);
                boolean noAdvert = advert == null;
                hasAdvert = advert != null;
                boolean albumIdEmpty = FZUtils.isEmptyString(albumId);
                if (contentDirtyFlags != 0L) {
                    dirtyFlags |= srtEmpty ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x10020L) != 0L) {
                    dirtyFlags |= noAdvert ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x10020L) != 0L) {
                    dirtyFlags |= hasAdvert ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x10020L) != 0L) {
                    dirtyFlags |= albumIdEmpty ? 0x1000000000000L : 0x800000000000L;
                }
                // An empty or null subtitle makes groupC INVISIBLE, so it still takes
                // space. A missing advert or empty album id makes its layout GONE.
                srtVisibility = srtEmpty ? 4 : 0;
                advertVisibility = noAdvert ? 8 : 0;
                albumVisibility = albumIdEmpty ? 8 : 0;
            } else {
                albumTitle = null;
                advertVisibility = 0;
                hasAdvert = false;
                srtVisibility = 0;
                albumVisibility = 0;
                description = null;
                advert = null;
                content = null;
            }
            // Runs on a praised change as well as a full detail change. It picks the praised or
            // unpraised icon from textF's context.
            long praiseDirtyFlags = dirtyFlags & 0x12020L;
            if (praiseDirtyFlags != 0L) {
                boolean praised;
                if (detail != null) {
                    praised = detail.isPraised();
                } else {
                    praised = false;
                }
                if (praiseDirtyFlags != 0L) {
                    dirtyFlags |= praised ? 0x40000000000L : 0x20000000000L;
                }
                if (praised) {
                    praiseIcon = AppCompatResources.getDrawable(textF.getContext(), R.drawable.module_minivideo_ic_praised);
                } else {
                    praiseIcon = AppCompatResources.getDrawable(textF.getContext(), R.drawable.module_minivideo_ic_praise);
                }
            } else {
                praiseIcon = null;
            }
            // showCount is needed by any of the three counts. It is read once here, and then each
            // count's mask records whether that count or the placeholder is wanted. For example,
            // showCount true with 0x1000 pending sets 0x100000, which later selects the formatted
            // comment count.
            if ((dirtyFlags & 0x15820L) != 0L) {
                if (detail != null) {
                    showCount = detail.isOpen();
                } else {
                    showCount = false;
                }
                if ((dirtyFlags & 0x11020L) != 0L) {
                    if (showCount) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x14020L) != 0L) {
                    dirtyFlags |= showCount ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x10820L) != 0L) {
                    if (showCount) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x10020L) != 0L) {
                    if (showCount) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                // With showCount true, playerView is VISIBLE and textQ GONE. With false,
                // playerView is INVISIBLE and textQ VISIBLE. These are only recomputed on
                // a whole-detail change.
                if ((dirtyFlags & 0x10020L) != 0L) {
                    countVisibility = showCount ? 0 : 4;
                    countHiddenVisibility = showCount ? 8 : 0;
                } else {
                    countHiddenVisibility = 0;
                    countVisibility = 0;
                }
            } else {
                showCount = false;
                countHiddenVisibility = 0;
                countVisibility = 0;
            }
        } else {
            albumTitle = null;
            hasAdvert = false;
            countVisibility = 0;
            countHiddenVisibility = 0;
            content = null;
            albumVisibility = 0;
            description = null;
            advertVisibility = 0;
            srtVisibility = 0;
            praiseIcon = null;
            followIcon = null;
            advert = null;
            showCount = false;
            followBackground = null;
        }

        // values read from the view model
        String srtText;
        boolean playing;
        int actionVisibility;
        Srt srtValue;
        String srtTranslation;
        // Covers every value that comes from the view-model LiveData fields. Each field has its
        // own mask, so a change to one LiveData does not re-read the others.
        if ((dirtyFlags & 0x104cfL) != 0L) {
            long detailDirtyFlags = dirtyFlags & 0x10409L;
            if (detailDirtyFlags != 0L) {
                LiveData<MiniVideoDetail> detailLiveData;
                if (viewModel != null) {
                    detailLiveData = viewModel.detail;
                } else {
                    detailLiveData = null;
                }
                // Slot 0 observes the view model's detail LiveData. Slot 3 then observes the
                // MiniVideoDetail inside it, so that a change to the value or to the object both
                // reach onFieldChange.
                updateLiveDataRegistration(0, detailLiveData);
                MiniVideoDetail detailValue;
                if (detailLiveData != null) {
                    detailValue = detailLiveData.getValue();
                } else {
                    detailValue = null;
                }
                updateRegistration(3, detailValue);
                boolean actionHidden;
                if (detailValue != null) {
                    actionHidden = detailValue.isLocked();
                } else {
                    actionHidden = false;
                }
                if (detailDirtyFlags != 0L) {
                    // Hidden actions make the view stored as textR GONE. A missing view
                    // model or value leaves it VISIBLE.
                    dirtyFlags |= actionHidden ? 0x10000000L : 0x8000000L;
                }
                actionVisibility = actionHidden ? 8 : 0;
            } else {
                actionVisibility = 0;
            }
            // The subtitle text and translation come from the same Srt value. A null value clears
            // all six subtitle views below.
            if ((dirtyFlags & 0x10402L) != 0L) {
                LiveData<Srt> srt;
                if (viewModel != null) {
                    srt = viewModel.srt;
                } else {
                    srt = null;
                }
                updateLiveDataRegistration(1, srt);
                if (srt != null) {
                    srtValue = srt.getValue();
                } else {
                    srtValue = null;
                }
                if (srtValue != null) {
                    srtTranslation = srtValue.translation;
                    srtText = srtValue.text;
                } else {
                    srtText = null;
                    srtTranslation = null;
                }
            } else {
                srtText = null;
                srtValue = null;
                srtTranslation = null;
            }
            if ((dirtyFlags & 0x104c4L) != 0L) {
                LiveData<Boolean> isPlaying;
                if (viewModel != null) {
                    isPlaying = viewModel.isPlaying;
                } else {
                    isPlaying = null;
                }
                updateLiveDataRegistration(2, isPlaying);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value counts as not playing.
                playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                if ((dirtyFlags & 0x10444L) != 0L) {
                    if (playing) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Not playing sets 0x8000000000000, which is the only case where the loading state
                // is fetched below.
                if ((dirtyFlags & 0x104c4L) != 0L) {
                    dirtyFlags |= playing ? 0x10000000000000L : 0x8000000000000L;
                }
            } else {
                playing = false;
            }
        } else {
            srtText = null;
            srtTranslation = null;
            playing = false;
            srtValue = null;
            actionVisibility = 0;
        }

        // Runs only when the mode is not ALL. In that case EN gives INVISIBLE for the secondary
        // subtitle and any other mode, HIDE or null included, gives GONE.
        long srtModeEnDirtyFlags = dirtyFlags & 0x20000000L;
        int enVisibility;
        if (srtModeEnDirtyFlags != 0L) {
            boolean srtModeEn = srtModeValue == SrtMode.EN;
            if (srtModeEnDirtyFlags != 0L) {
                dirtyFlags |= srtModeEn ? 0x4000000L : 0x2000000L;
            }
            enVisibility = srtModeEn ? 4 : 8;
        } else {
            enVisibility = 0;
        }
        String commentCount;
        // A missing detail is formatted as a count of 0 rather than skipped.
        if ((dirtyFlags & 0x100000L) != 0L) {
            commentCount = MiniVideoUtils.formatCountWan(detail != null ? detail.getCommentCount() : 0);
        } else {
            commentCount = null;
        }
        String shareCount = (dirtyFlags & 0x400000000000L) != 0L ? MiniVideoUtils.formatCountWan(detail != null ? detail.getShareCount() : 0) : null;
        boolean hideImageJ;
        Boolean followSpeakValue;
        LiveData<Boolean> isFollowSpeak;
        boolean followSpeak;
        // The follow-speak state is read only when not playing (0x800000), because playing already
        // hides imageJ.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                isFollowSpeak = viewModel.isFollowSpeak;
            } else {
                isFollowSpeak = null;
            }
            updateLiveDataRegistration(6, isFollowSpeak);
            if (isFollowSpeak != null) {
                followSpeakValue = isFollowSpeak.getValue();
            } else {
                followSpeakValue = null;
            }
            followSpeak = ViewDataBinding.safeUnbox(followSpeakValue);
            // imageJ is hidden when follow-speak is off. For example, not playing with
            // follow-speak true gives VISIBLE.
            hideImageJ = !followSpeak;
        } else {
            followSpeakValue = null;
            isFollowSpeak = null;
            followSpeak = false;
            hideImageJ = false;
        }
        String praiseCount = (dirtyFlags & 0x4000000000L) != 0L ? MiniVideoUtils.formatCountWan(detail != null ? detail.getSupportCount() : 0) : null;
        String countPlaceholder;
        // The placeholder is fetched if any of the three counts takes its showCount-false branch.
        // This stands for 0x80000 for comments, 0x2000000000 for praise and 0x200000000000 for
        // share.
        if ((dirtyFlags & 0x202000080000L) != 0L && detail != null) {
            countPlaceholder = detail.getPlaceholder();
        } else {
            countPlaceholder = null;
        }
        boolean loading;
        // Loading matters only when not playing. When playing, imageF is hidden anyway.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            LiveData<Boolean> isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            } else {
                isLoading = null;
            }
            updateLiveDataRegistration(7, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        } else {
            loading = false;
        }
        String advertTitleText = (dirtyFlags & 0x400000L) != 0L && advert != null ? advert.getTitle() : null;
        String commentText;
        if ((dirtyFlags & 0x11020L) != 0L) {
            commentText = !showCount ? countPlaceholder : commentCount;
        } else {
            commentText = null;
        }
        // The advert title stays set only on a whole-detail pass that found an advert. Otherwise
        // it is nulled, although the write to the view is also guarded by the same detail bits.
        if ((dirtyFlags & 0x10020L) == 0L || !hasAdvert) {
            advertTitleText = null;
        }
        // Playing forces imageJ GONE whatever the follow-speak state. So imageJ is visible only
        // when not playing and follow-speak is true.
        long imageJDirtyFlags = dirtyFlags & 0x10444L;
        int imageJVisibility;
        if (imageJDirtyFlags != 0L) {
            if (playing) {
                hideImageJ = true;
            }
            if (imageJDirtyFlags != 0L) {
                dirtyFlags |= hideImageJ ? 0x400000000L : 0x200000000L;
            }
            if (hideImageJ) {
                imageJVisibility = 8;
            } else {
                imageJVisibility = 0;
            }
        } else {
            imageJVisibility = 0;
        }
        // When the mode is ALL the secondary subtitle is VISIBLE. Otherwise it takes the EN result
        // above. Outside a mode pass the value is unused, because the write below has the same
        // guard.
        int translationVisibility = (dirtyFlags & 0x10110L) != 0L ? srtModeAll ? 0 : enVisibility : 0;
        String praiseText;
        if ((dirtyFlags & 0x14020L) != 0L) {
            praiseText = !showCount ? countPlaceholder : praiseCount;
        } else {
            praiseText = null;
        }
        // Same rule as comments and praise: the formatted count when showCount is true, otherwise
        // the detail's placeholder.
        String shareText = (dirtyFlags & 0x10820L) != 0L ? showCount ? shareCount : countPlaceholder : null;
        long loadingDirtyFlags = dirtyFlags & 0x104c4L;
        if (loadingDirtyFlags != 0L) {
            // Playing is treated as loading, so both lead to imageF being hidden without reading
            // the other LiveData.
            if (playing) {
                loading = true;
            }
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= loading ? 0x40000000000000L : 0x20000000000000L;
            }
        } else {
            loading = false;
        }
        // When neither playing nor loading, follow-speak is needed for imageF even if the imageJ
        // branch did not read it. It is fetched again here, reusing the earlier value if the
        // LiveData is missing.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (viewModel != null) {
                isFollowSpeak = viewModel.isFollowSpeak;
            }
            updateLiveDataRegistration(6, isFollowSpeak);
            followSpeak = ViewDataBinding.safeUnbox(isFollowSpeak != null ? isFollowSpeak.getValue() : followSpeakValue);
        }
        // imageF is GONE when playing, loading or following speech, and is VISIBLE only when all
        // three are false.
        long imageFDirtyFlags = dirtyFlags & 0x104c4L;
        int imageFVisibility;
        if (imageFDirtyFlags != 0L) {
            if (loading) {
                followSpeak = true;
            }
            if (imageFDirtyFlags != 0L) {
                dirtyFlags |= followSpeak ? 0x100000000000000L : 0x80000000000000L;
            }
            imageFVisibility = !followSpeak ? 0 : goneVisibility;
        } else {
            imageFVisibility = 0;
        }

        // The writes start here. Each guard matches the mask used to compute its values, so a view
        // is written only in the same pass that produced a fresh value for it.
        if ((dirtyFlags & 0x10020L) != 0L) {
            this.groupC.setVisibility(srtVisibility);
            this.layoutA.setVisibility(advertVisibility);
            this.layoutB.setVisibility(albumVisibility);
            TextViewBindingAdapter.setText(this.advertTitle, advertTitleText);
            // playerView and textQ show in turn: one visible means the other is not,
            // depending on showCount.
            this.playerView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.textA, albumTitle);
            this.textQ.setVisibility(countHiddenVisibility);
            TextViewBindingAdapter.setText(this.textO, content);
            TextViewBindingAdapter.setText(this.textE, description);
        }
        // Background and icon are written together so imageA never shows a followed icon on a
        // not-followed background.
        if ((dirtyFlags & 0x18020L) != 0L) {
            ViewBindingAdapter.setBackground(this.imageA, followBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imageA, followIcon);
        }
        // All clickable views share one listener, so an id check in the fragment's onClick must
        // tell them apart. A null fragment clears every handler.
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.imageA.setOnClickListener(fragmentOnClickListener);
            this.imageB.setOnClickListener(fragmentOnClickListener);
            this.imageC.setOnClickListener(fragmentOnClickListener);
            this.imageD.setOnClickListener(fragmentOnClickListener);
            this.imageG.setOnClickListener(fragmentOnClickListener);
            this.imageH.setOnClickListener(fragmentOnClickListener);
            this.imageI.setOnClickListener(fragmentOnClickListener);
            this.imageJ.setOnClickListener(fragmentOnClickListener);
            this.imageK.setOnClickListener(fragmentOnClickListener);
            this.layoutA.setOnClickListener(fragmentOnClickListener);
            this.layoutB.setOnClickListener(fragmentOnClickListener);
            this.textP.setOnClickListener(fragmentOnClickListener);
            this.textR.setOnClickListener(fragmentOnClickListener);
            this.textB.setOnClickListener(fragmentOnClickListener);
            this.textC.setOnClickListener(fragmentOnClickListener);
            this.textD.setOnClickListener(fragmentOnClickListener);
            this.textF.setOnClickListener(fragmentOnClickListener);
            this.textI.setOnClickListener(fragmentOnClickListener);
            this.textJ.setOnClickListener(fragmentOnClickListener);
            this.waveformView.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0x104c4L) != 0L) {
            this.imageF.setVisibility(imageFVisibility);
        }
        if ((dirtyFlags & 0x10444L) != 0L) {
            this.imageJ.setVisibility(imageJVisibility);
        }
        // textH gets the whole Srt object through CommonBindingAdapter.bindSrtText. The other five
        // get plain text or translation strings.
        if ((dirtyFlags & 0x10402L) != 0L) {
            TextViewBindingAdapter.setText(this.srtTextPrimary, srtText);
            TextViewBindingAdapter.setText(this.srtTextSecondary, srtTranslation);
            TextViewBindingAdapter.setText(this.textG, srtText);
            CommonBindingAdapter.bindSrtText(this.textH, srtValue);
            TextViewBindingAdapter.setText(this.textM, srtTranslation);
            TextViewBindingAdapter.setText(this.textN, srtTranslation);
        }
        // Subtitle visibilities and textJ's mode icon are refreshed only when the host or the mode
        // changed.
        if ((0x10110L & dirtyFlags) != 0L) {
            this.srtTextPrimary.setVisibility(srtShownVisibility);
            this.srtTextSecondary.setVisibility(translationVisibility);
            CommonBindingAdapter.setSrtIcon(this.textJ, srtModeValue);
            this.textG.setVisibility(srtShownVisibility);
            this.textM.setVisibility(srtAllVisibility);
        }
        if ((dirtyFlags & 0x11020L) != 0L) {
            TextViewBindingAdapter.setText(this.textP, commentText);
        }
        // Guarded by the view-model detail bits, not the detail variable, because actionHidden
        // comes from the LiveData value.
        if ((dirtyFlags & 0x10409L) != 0L) {
            this.textR.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x12020L) != 0L) {
            // The praise icon and the praise text both target textF but are kept apart, so a
            // praised change does not rewrite the count and a count change does not reload the
            // icon.
            TextViewBindingAdapter.setDrawableTop(this.textF, praiseIcon);
        }
        if ((dirtyFlags & 0x14020L) != 0L) {
            TextViewBindingAdapter.setText(this.textF, praiseText);
        }
        // textI shows the formatted share count or the placeholder, chosen by showCount.
        if ((dirtyFlags & 0x10820L) != 0L) {
            TextViewBindingAdapter.setText(this.textI, shareText);
        }
    }

    /**
     * Holds the current fragment so that one listener object can be kept across rebinds while the
     * fragment changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MiniVideoDetailFragment value;

        /**
         * Returns null for a null fragment. The caller then installs no listener instead of one
         * that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(MiniVideoDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view straight on, so the fragment decides what to do from the view it
         * receives.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
