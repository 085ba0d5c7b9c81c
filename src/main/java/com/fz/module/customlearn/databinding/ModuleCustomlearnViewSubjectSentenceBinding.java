/*
 * Declares the data-bound sentence subject view: imgLeft, imgRight, tvSentence, tvOne, tvTwo,
 * tvThree, tvTip and tvTranslation, plus bindable subject and listener variables. The setters are
 * abstract and are implemented by the binding implementation. inflate passes creation to the data
 * binding runtime for this layout id.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.subject.sentence.SentenceSubject;

public abstract class ModuleCustomlearnViewSubjectSentenceBinding extends ViewDataBinding {

    public final ImageView imgLeft;

    public final ImageView imgRight;

    public final TextView tvSentence;

    public final TextView tvOne;

    public final TextView tvTwo;

    public final TextView tvThree;

    public final TextView tvTip;

    public final TextView tvTranslation;

    /**
     * Read by getSubject and by the implementation's executeBindings, and written through
     * setSubject.
     */
    protected SentenceSubject subject;

    /**
     * Written through setOnClickListener and wrapped at bind time before it is attached to the
     * views.
     */
    protected View.OnClickListener listener;

    protected ModuleCustomlearnViewSubjectSentenceBinding(final Object _bindingComponent, final View _root
        , final int _localFieldCount, final ImageView imgLeft, final ImageView imgRight, final LinearLayout layoutTip
        , final TextView tvSentence, final TextView tvOne, final TextView tvTwo, final TextView tvThree
        , final TextView tvTip, final TextView tvTranslation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.tvSentence = tvSentence;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvTip = tvTip;
        this.tvTranslation = tvTranslation;
    }

    public SentenceSubject getSubject() {
        return subject;
    }

    public static ModuleCustomlearnViewSubjectSentenceBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    public static ModuleCustomlearnViewSubjectSentenceBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot, final Object dummyBindingComponent) {
        // The cast relies on the runtime returning the binding created for this layout. Any other
        // type would throw ClassCastException.
        return (ModuleCustomlearnViewSubjectSentenceBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.module_customlearn_view_subject_sentence, root, attachToRoot, dummyBindingComponent);
    }

    /**
     * In the implementation, this fills tvSentence and tvTranslation from the subject's text and
     * translation.
     */
    public abstract void setSubject(SentenceSubject subject);

    /**
     * In the implementation, the listener goes to imgLeft, imgRight, tvOne, tvTwo and tvThree, and
     * null clears all five.
     */
    public abstract void setOnClickListener(View.OnClickListener listener);
}
