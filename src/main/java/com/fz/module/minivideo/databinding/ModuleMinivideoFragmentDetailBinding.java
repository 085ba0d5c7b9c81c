/*
 * Holds typed references to the views of the module_minivideo_fragment_detail layout, plus four
 * bindable variables: a host view model, a view model, the detail and the detail fragment. The
 * views arrive through the constructor in a fixed order and stay fixed for the binding's life. The
 * variables change only through the abstract setters, which a subclass implements. Callers get an
 * instance through inflate, where the data binding library picks the concrete class from the
 * layout id. getDetail is the only getter and returns the detail last set, or null.
 */
package com.fz.module.minivideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.minivideo.R;

public abstract class ModuleMinivideoFragmentDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel mHostViewModel;
    @Bindable
    protected com.fz.module.minivideo.detail.MiniVideoDetailViewModel mViewModel;
    @Bindable
    protected com.fz.module.minivideo.detail.MiniVideoDetail mDetail;
    @Bindable
    protected com.fz.module.minivideo.detail.MiniVideoDetailFragment mDetailFragment;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupA;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupB;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupC;
    @NonNull
    public final android.widget.ImageView imageA;
    @NonNull
    public final android.widget.ImageView imageB;
    @NonNull
    public final android.widget.ImageView imageC;
    @NonNull
    public final android.widget.ImageView imageD;
    @NonNull
    public final android.widget.ImageView imageE;
    @NonNull
    public final android.widget.ImageView imageF;
    @NonNull
    public final android.widget.ImageView imageG;
    @NonNull
    public final android.widget.ImageView imageH;
    @NonNull
    public final android.widget.ImageView imageI;
    @NonNull
    public final android.widget.ImageView imageJ;
    @NonNull
    public final android.widget.ImageView imageK;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer layerA;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer layerB;
    @NonNull
    public final android.widget.LinearLayout layoutA;
    @NonNull
    public final android.widget.LinearLayout layoutB;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutC;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutD;
    @NonNull
    public final android.widget.RelativeLayout layoutE;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutF;
    @NonNull
    public final android.widget.LinearLayout layoutG;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final androidx.legacy.widget.Space spaceB;
    @NonNull
    public final android.widget.TextView textA;
    @NonNull
    public final android.widget.TextView textB;
    @NonNull
    public final android.widget.TextView textC;
    @NonNull
    public final android.widget.TextView textD;
    @NonNull
    public final android.widget.TextView textE;
    @NonNull
    public final android.widget.TextView textF;
    @NonNull
    public final android.widget.TextView textG;
    @NonNull
    public final android.widget.TextView textH;
    @NonNull
    public final android.widget.TextView textI;
    @NonNull
    public final android.widget.TextView textJ;
    @NonNull
    public final android.widget.TextView textK;
    @NonNull
    public final android.widget.TextView textL;
    @NonNull
    public final android.widget.TextView textM;
    @NonNull
    public final android.widget.TextView textN;
    @NonNull
    public final android.widget.TextView textO;
    @NonNull
    public final android.widget.TextView textP;
    @NonNull
    public final android.widget.TextView textQ;
    @NonNull
    public final android.widget.TextView textR;
    @Nullable
    public final android.view.View viewA;
    @NonNull
    public final com.fz.lib.ui.view.WaveformView waveformView;

    /**
     * _localFieldCount sizes the base class's table of observable registrations. The view
     * arguments are taken by position, so a subclass must pass them in exactly this order.
     */
    protected ModuleMinivideoFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupA
        , androidx.constraintlayout.widget.Group groupB
        , androidx.constraintlayout.widget.Group groupC
        , android.widget.ImageView imageA
        , android.widget.ImageView imageB
        , android.widget.ImageView imageC
        , android.widget.ImageView imageD
        , android.widget.ImageView imageE
        , android.widget.ImageView imageF
        , android.widget.ImageView imageG
        , android.widget.ImageView imageH
        , android.widget.ImageView imageI
        , android.widget.ImageView imageJ
        , android.widget.ImageView imageK
        , androidx.constraintlayout.helper.widget.Layer layerA
        , androidx.constraintlayout.helper.widget.Layer layerB
        , android.widget.LinearLayout layoutA
        , android.widget.LinearLayout layoutB
        , androidx.constraintlayout.widget.ConstraintLayout layoutC
        , androidx.constraintlayout.widget.ConstraintLayout layoutD
        , android.widget.RelativeLayout layoutE
        , androidx.constraintlayout.widget.ConstraintLayout layoutF
        , android.widget.LinearLayout layoutG
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.Space spaceA
        , androidx.legacy.widget.Space spaceB
        , android.widget.TextView textA
        , android.widget.TextView textB
        , android.widget.TextView textC
        , android.widget.TextView textD
        , android.widget.TextView textE
        , android.widget.TextView textF
        , android.widget.TextView textG
        , android.widget.TextView textS
        , android.widget.TextView textH
        , android.widget.TextView textI
        , android.widget.TextView textT
        , android.widget.TextView textJ
        , android.widget.TextView textU
        , android.widget.TextView textK
        , android.widget.TextView textL
        , android.widget.TextView textM
        , android.widget.TextView textN
        , android.widget.TextView textO
        , android.widget.TextView textP
        , android.widget.TextView textQ
        , android.widget.TextView textR
        , android.widget.TextView textV
        , android.view.View viewA
        , android.view.View viewB
        , android.view.View viewC
        , android.view.View viewD
        , com.fz.lib.ui.view.WaveformView waveformView
    ) {
        // The base constructor runs first, and then each reference is copied into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.imageH = imageH;
        this.imageI = imageI;
        this.imageJ = imageJ;
        this.imageK = imageK;
        this.layerA = layerA;
        this.layerB = layerB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.layoutG = layoutG;
        this.playerView = playerView;
        this.spaceB = spaceB;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
        this.textP = textP;
        this.textQ = textQ;
        this.textR = textR;
        this.viewA = viewA;
        this.waveformView = waveformView;
    }

    /**
     * Implemented by the subclass; the annotation permits null.
     */
    public abstract void setDetailFragment(@Nullable com.fz.module.minivideo.detail.MiniVideoDetailFragment DetailFragment);

    public abstract void setDetail(@Nullable com.fz.module.minivideo.detail.MiniVideoDetail Detail);

    public abstract void setHostViewModel(@Nullable com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel HostViewModel);

    public abstract void setViewModel(@Nullable com.fz.module.minivideo.detail.MiniVideoDetailViewModel ViewModel);

    /**
     * Returns the stored field directly, so it stays null until setDetail has been called with a
     * value.
     */
    @Nullable
    public com.fz.module.minivideo.detail.MiniVideoDetail getDetail() {
        return mDetail;
    }

    /**
     * Uses the app-wide default DataBindingComponent. If attachToRoot is true, the inflated view
     * is added to root; either way the returned binding wraps the inflated layout.
     */
    public static ModuleMinivideoFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly; the three-argument form passes the default one here.
     */
    @Deprecated
    public static ModuleMinivideoFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding class the library registered
        // for that layout id, returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_minivideo_fragment_detail, root, attachToRoot, component);
    }
}
