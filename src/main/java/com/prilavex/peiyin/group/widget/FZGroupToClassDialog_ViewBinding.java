/*
 * Copies the dialog's commit and cancel TextViews from a source view into its package-visible
 * fields, and nulls them on unbind. The target is cleared on the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.prilavex.peiyin.group.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupToClassDialog_ViewBinding implements Unbinder {
    private FZGroupToClassDialog target;

    public FZGroupToClassDialog_ViewBinding(FZGroupToClassDialog target, View source) {
        this.target = target;

        // ButterKnife throws if a required view is missing from source or has a different type.
        // The quoted field name appears in that error message.
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        FZGroupToClassDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommit = null;
        target.mTvCancel = null;
    }
}
