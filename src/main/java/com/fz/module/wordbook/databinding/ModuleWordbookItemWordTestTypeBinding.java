/*
 * Declares the binding for a word test type row, which has a check box, a title and a type view
 * and takes a WordTestType variable that a concrete subclass binds. bind attaches an instance to a
 * view inflated from module_wordbook_item_word_test_type.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;
import com.fz.module.wordbook.test.WordTestType;

public abstract class ModuleWordbookItemWordTestTypeBinding extends ViewDataBinding {
    protected WordTestType type;
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView typeView;

    protected ModuleWordbookItemWordTestTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, TextView titleView, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.typeView = typeView;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the two-argument overload.
     */
    public static ModuleWordbookItemWordTestTypeBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookItemWordTestTypeBinding bind(View root, Object component) {
        return (ModuleWordbookItemWordTestTypeBinding) ViewDataBinding.bind(component, root,
                R.layout.module_wordbook_item_word_test_type);
    }

    public abstract void setType(WordTestType type);
}
