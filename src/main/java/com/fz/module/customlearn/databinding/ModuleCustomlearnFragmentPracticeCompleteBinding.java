/*
 * Declares the binding for the practice-complete layout. It is a ViewDataBinding that exposes the
 * completion text, the root layout, two buttons and the vocabulary RecyclerView as final fields.
 * It also declares a click-listener variable, which the concrete subclass applies to the views on
 * rebind. Callers get an instance through inflate, which passes this layout's resource id to
 * ViewDataBinding.inflateInternal.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnFragmentPracticeCompleteBinding extends ViewDataBinding {
    public final TextView completeTodayText;
    public final ConstraintLayout rootLayout;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final RecyclerView rvVocabulary;
    /**
     * Holds the listener last given to setClickListener and stays null until one is set. The
     * subclass reads it during executeBindings.
     */
    protected View.OnClickListener clickListener;

    /**
     * Views arrive positionally in the order the subclass casts them out of its bindings array, so
     * this parameter list and that call must change together. _localFieldCount is the number of
     * observer slots the superclass reserves.
     */
    protected ModuleCustomlearnFragmentPracticeCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                               ImageView imgBgRibbon, ConstraintLayout layoutBottom,
                                                               ConstraintLayout rootLayout, RecyclerView rvVocabulary,
                                                               TextView primaryButton, TextView secondaryButton,
                                                               TextView completeTodayText, TextView tvTodayPracticeVocabulary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvVocabulary = rvVocabulary;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.completeTodayText = completeTodayText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Supplies the app-wide default DataBindingComponent, so callers need not pass one.
     */
    public static ModuleCustomlearnFragmentPracticeCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCustomlearnFragmentPracticeCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Root and attachToRoot go straight to the inflater, so with attachToRoot false the root
        // only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_practice_complete, root, attachToRoot, component);
    }

}
