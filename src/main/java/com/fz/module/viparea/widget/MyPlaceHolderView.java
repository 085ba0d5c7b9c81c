/*
 * A placeholder view with this module's empty and error icons. It can be added to a parent at most
 * once and shown with an optional message.
 */
package com.fz.module.viparea.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.module.viparea.R;

public class MyPlaceHolderView extends PlaceHolderView {

    public MyPlaceHolderView(Context context) {
        super(context);
        setEmptyIcon(R.drawable.module_viparea_ic_placeholder_empty);
        setErrorIcon(R.drawable.module_viparea_ic_placeholder_error);
    }

    private boolean isAttachedTo(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == getView())
                return true;
        }
        return false;
    }

    public void attachTo(View view) {
        if (view instanceof ViewGroup) {
            addToParent((ViewGroup) view);
        }
    }

    /**
     * Adding is skipped when the placeholder's view is already a direct child, so repeated calls
     * do not add it twice. attachTo quietly ignores views that are not ViewGroups.
     */
    public void addToParent(ViewGroup parent) {
        if (!isAttachedTo(parent)) {
            parent.addView(getView());
        }
    }

    public void showMessage(String message) {
        // A null or empty message keeps the one already set, and the placeholder is shown either
        // way.
        if (!TextUtils.isEmpty(message)) {
            setMessage(message);
        }
        showPlaceHolder();
    }
}
