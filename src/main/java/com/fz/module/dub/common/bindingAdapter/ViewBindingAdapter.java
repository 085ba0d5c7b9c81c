/*
 * Passes the bound boolean to View.setSelected, switching selector-based drawables and colours.
 */
package com.fz.module.dub.common.bindingAdapter;

import android.view.View;

public class ViewBindingAdapter {

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

}
