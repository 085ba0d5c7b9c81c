/*
 * Declares the data-bound fill-in-the-blank subject view: imgLeft, imgRight, tvEn and tvSubject,
 * plus bindable subject and click-listener variables. The two abstract setters are left to the
 * implementation. inflate hands creation to the data binding runtime for this layout id, which
 * supplies the concrete binding.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.subject.fillBlank.FillBlankSubject;

public abstract class ModuleCustomlearnViewSubjectFillBlankBinding extends ViewDataBinding {

    public final ImageView imgLeft;

    public final ImageView imgRight;

    public final TextView tvEn;

    public final TextView tvSubject;

    /**
     * Backing value for getSubject, written by setSubject in the implementation before it
     * schedules a rebind.
     */
    protected FillBlankSubject subject;

    protected View.OnClickListener listener;

    protected ModuleCustomlearnViewSubjectFillBlankBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final ImageView imgLeft
        , final ImageView imgRight
        , final TextView tvEn
        , final TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.tvEn = tvEn;
        this.tvSubject = tvSubject;
    }

    public FillBlankSubject getSubject() {
        return subject;
    }

    public static ModuleCustomlearnViewSubjectFillBlankBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    public static ModuleCustomlearnViewSubjectFillBlankBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot, final Object dummyBindingComponent) {
        // The cast relies on inflateInternal returning the binding created for this layout id. Any
        // other type would throw ClassCastException.
        return (ModuleCustomlearnViewSubjectFillBlankBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.module_customlearn_view_subject_fill_blank, root, attachToRoot, dummyBindingComponent);
    }

    /**
     * In the implementation, this stores the subject and rebinds its title into tvSubject.
     */
    public abstract void setSubject(FillBlankSubject subject);

    /**
     * In the implementation, clicks on imgLeft and imgRight go to this listener, and null clears
     * them.
     */
    public abstract void setOnClickListener(View.OnClickListener listener);
}
