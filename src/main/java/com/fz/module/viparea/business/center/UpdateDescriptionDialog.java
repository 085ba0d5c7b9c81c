package com.fz.module.viparea.business.center;

import android.content.Context;
import android.view.View;

import com.fz.module.viparea.R;
import com.fz.module.viparea.widget.SimpleDialog;

/**
 * Explains the VIP to SVIP upgrade shown on a package: the VIP days left become upgrade days and a
 * price deduction. One button closes it.
 */
public class UpdateDescriptionDialog extends SimpleDialog {

    public UpdateDescriptionDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.module_viparea_update_description));
        setConfirmText(context.getString(R.string.module_viparea_i_know));
        cancelButton.setVisibility(View.GONE);
    }
}
