/*
 * Declares the two text views and the click-listener variable of the master footer layout.
 * setClickListener is abstract, so a subclass decides how the listener reaches the views.
 * bind(View) passes the default DataBindingComponent on and binds the view as layout
 * module_wordbook_item_master_footer.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.R;

public abstract class ModuleWordbookItemMasterFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstView;
    @NonNull
    public final TextView secondView;
    /**
     * Holds the listener last stored by the subclass setter; null until then.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener click);

    /**
     * tvFirst becomes firstView and tvSecond becomes secondView; the superclass records the
     * component, root and local field count.
     */
    protected ModuleWordbookItemMasterFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = tvFirst;
        this.secondView = tvSecond;
    }

    @NonNull
    public static ModuleWordbookItemMasterFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookItemMasterFooterBinding bind(@NonNull View view, @Nullable Object obj) {
        // The binding component is taken as a plain Object and passed straight to
        // ViewDataBinding.bind.
        return (ModuleWordbookItemMasterFooterBinding) ViewDataBinding.bind(obj, view, R.layout.module_wordbook_item_master_footer);
    }
}
