/*
 * Data-binding base for a layout with one TextView and one bound item. It holds gradeText and the
 * current item, and its static bind methods let the data binding library create the concrete
 * subclass for R.layout.item_bottom_choose_grade, then cast the result to this type.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.school.choose.ChooseGradeDialog;

public abstract class ItemBottomChooseGradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView gradeText;

    /**
     * Written by the subclass's setItem and null until that runs; executeBindings reads it to fill
     * gradeText.
     */
    protected ChooseGradeDialog.Item item;

    protected ItemBottomChooseGradeBinding(Object _bindingComponent, View rootView, int localFieldCount,
            TextView gradeText) {
        super(_bindingComponent, rootView, localFieldCount);
        this.gradeText = gradeText;
    }

    public abstract void setItem(@Nullable ChooseGradeDialog.Item item);

    public static ItemBottomChooseGradeBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; bind delegates here with the default
     * component. The cast fails if the library returns a binding of another type for this layout.
     */
    @Deprecated
    public static ItemBottomChooseGradeBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemBottomChooseGradeBinding) bind(bindingComponent, view, R.layout.item_bottom_choose_grade);
    }
}
