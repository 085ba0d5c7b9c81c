/*
 * Declares the typed binding for the dialog_dubbing_score_tip layout: it exposes the close image,
 * confirm text and no-tip label for click wiring, and the click listener variable that a generated
 * subclass applies.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

public abstract class DialogDubbingScoreTipBinding extends ViewDataBinding {
    public final ImageView clickableImage;
    public final GradientTextView clickableText;
    public final TextView clickableLabel;
    protected View.OnClickListener mClickListener;
    protected DialogDubbingScoreTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline glCenter, ImageView imgClose, ImageView imgDubbingScoreTip
        , GradientTextView tvConfirm, TextView tvNoTip, TextView tvProfessionalRating
        ) {
        // Of the six views passed in, imgClose, tvConfirm and tvNoTip are kept, as clickableImage,
        // clickableText and clickableLabel.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableImage = imgClose;
        this.clickableText = tvConfirm;
        this.clickableLabel = tvNoTip;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static DialogDubbingScoreTipBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDubbingScoreTipBinding inflate(LayoutInflater inflater, Object component) {
        // inflateInternal builds the binding for this layout, and the result is cast to this type.
        return (DialogDubbingScoreTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dubbing_score_tip, null, false, component);
    }
}
