/*
 * Sets ChangeSignatureActivity's two annotated view fields from a given root view and clears them
 * again on unbind.
 */
package com.prilavex.peiyin.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ChangeSignatureActivity_ViewBinding implements Unbinder {
    private ChangeSignatureActivity target;

    public ChangeSignatureActivity_ViewBinding(ChangeSignatureActivity target, View source) {
        this.target = target;

        // Looks the view up by id and casts it; the quoted field name goes into the error raised
        // when the view is missing or has the wrong type.
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'etSignature'", EditText.class);
        target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.left_num, "field 'tvLeftNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeSignatureActivity target = this.target;
        // unbind works once; target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSignature = null;
        target.tvLeftNum = null;
    }
}
