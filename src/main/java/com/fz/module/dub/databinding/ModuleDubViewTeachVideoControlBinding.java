/*
 * Declares the abstract data-binding base for the teaching-video control layout. It publishes the
 * views that a subclass binds and holds the layout's two variables, a click listener and a
 * TeachVideoViewModel. The abstract setters are where a subclass records a new value and schedules
 * a rebind. The static helpers attach a binding to a view already built from
 * R.layout.module_dub_view_teach_video_control.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.teach.TeachVideoViewModel;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ModuleDubViewTeachVideoControlBinding extends ViewDataBinding {

    public final ImageView exoPauseButton;

    public final ImageView exoPlayButton;

    public final ImageView imgExit;

    public final ConstraintLayout modeLayout;

    public final TextView languageText;

    public final TextView modeText;

    public final ConstraintLayout rootLayout;

    public final Space spaceTop;

    public final View viewFirst;

    public final View viewSecond;

    public final View viewThird;

    /**
     * Protected so the generated subclass can read the current value while binding; it is written
     * only through setOnClickListener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Read by the subclass while binding to find the LiveData fields it observes.
     */
    protected TeachVideoViewModel viewModel;

    /**
     * Arguments arrive in the order the subclass reads them from its mapped view array; reordering
     * this signature without changing that call would hand views to the wrong fields.
     */
    protected ModuleDubViewTeachVideoControlBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, TextView exoDuration, ImageButton exoPause,
                                                    ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress,
                                                    ImageView imgExit, ImageView exoPauseButton, ImageView exoPlayButton,
                                                    ConstraintLayout modeLayout, ConstraintLayout rootLayout,
                                                    Space spaceTop, TextView tvExit, TextView languageText, TextView modeText,
                                                    View viewFirst, View viewSecond, View viewThird, View viewMaskBottom,
                                                    View viewMaskTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgExit = imgExit;
        this.exoPauseButton = exoPauseButton;
        this.exoPlayButton = exoPlayButton;
        this.modeLayout = modeLayout;
        this.rootLayout = rootLayout;
        this.spaceTop = spaceTop;
        this.languageText = languageText;
        this.modeText = modeText;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }

    /**
     * An implementation must store the listener and request a rebind so that the new listener
     * reaches the layout's views.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * An implementation must store the model and request a rebind so that the views observe the
     * new model's data.
     */
    public abstract void setViewModel(TeachVideoViewModel viewModel);

    public static ModuleDubViewTeachVideoControlBinding inflate(View root) {
        // Binds the given existing view with the default component; it does not inflate a layout.
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubViewTeachVideoControlBinding inflateWithComponent(
            View root, Object componentFactory) {
        // The cast holds only if the view comes from this layout, whose registered binding extends
        // this type.
        return (ModuleDubViewTeachVideoControlBinding) ViewDataBinding.bind(componentFactory, root, R.layout.module_dub_view_teach_video_control);
    }
}
