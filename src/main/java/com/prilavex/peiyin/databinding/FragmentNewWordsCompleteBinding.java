/*
 * Holds typed references to the views of the new-words completion layout and declares the
 * click-listener variable that a subclass binds to them. The static inflate methods build the
 * layout through the data-binding runtime, which returns the concrete binding for that layout.
 * Callers then hand a listener to setClickListener.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public abstract class FragmentNewWordsCompleteBinding extends ViewDataBinding {

    public final ImageView imgAction;

    public final LinearLayout layoutCompleteTip;

    public final ConstraintLayout root;

    public final RecyclerView rvNewWordsComplete;

    public final TextView tv1;

    public final TextView tvLeft;

    public final TextView tvRight;

    public final TextView tvNewWordsCompleteTip;

    public final TextView tvToday;

    protected View.OnClickListener clickListener;

    /**
     * Receives views that the subclass has already found in the inflated hierarchy.
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * may register.
     */
    protected FragmentNewWordsCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAction, ImageView imgBgRibbon, LinearLayout layoutCompleteTip
        , ConstraintLayout root, RecyclerView rvNewWordsComplete
        , TextView tv, TextView tv1, TextView tvLeft, TextView tvRight, TextView tvNewWordsCompleteTip
        , TextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAction = imgAction;
        this.layoutCompleteTip = layoutCompleteTip;
        this.root = root;
        this.rvNewWordsComplete = rvNewWordsComplete;
        this.tv1 = tv1;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvNewWordsCompleteTip = tvNewWordsCompleteTip;
        this.tvToday = tvToday;
    }

    /**
     * Implemented by the subclass, which stores the listener and schedules a rebind that attaches
     * it to the clickable views.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself. The default binding component is used.
     */
    public static FragmentNewWordsCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the runtime's result to this type, so the layout resource must map to a binding of
     * this class.
     */
    @Deprecated
    public static FragmentNewWordsCompleteBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentNewWordsCompleteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_new_words_complete, null, false, component);
    }
}
