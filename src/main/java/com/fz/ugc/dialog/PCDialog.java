/*
 * Shows a transparent-styled dialog from a fixed layout, and the only wired action is a tap on the
 * copy view, which closes the dialog through onClick.
 */
package com.fz.ugc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fz.ugc.R;

public class PCDialog extends Dialog implements View.OnClickListener {

    TextView copyUrlView;

    public PCDialog(Context context) {
        super(context, R.style.module_ugc_TransparentDialog);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_ugc_dialog_pc);
        TextView pcUrlView = (TextView) findViewById(R.id.tv_pc_url);

        copyUrlView = (TextView) findViewById(R.id.tv_copy_url);

        // These lookups must follow setContentView, because the views do not exist before the
        // dialog is first created.
        copyUrlView.setOnClickListener(this);
    }
}
