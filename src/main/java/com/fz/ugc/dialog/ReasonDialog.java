/*
 * Shows a reason with one button. A tap on that button either dismisses the dialog or, for status
 * 1, runs a listener the caller supplies.
 */
package com.fz.ugc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fz.ugc.R;

public class ReasonDialog extends Dialog implements View.OnClickListener {
	
	TextView reasonView;
	TextView okView;

    public ReasonDialog(Context context) {
        super(context, R.style.module_ugc_TransparentDialog);
    }
	
	public void showReason(String reason, int status, View.OnClickListener listener) {
		// show() must come first, because onCreate runs on the first show and assigns the two
		// views used below.
		show();
        if (reason != null) {
            reasonView.setText(reason);
        }
        okView.setOnClickListener(this);
		String okText;

		if (status == 1) {
			// This replaces the dismiss handler set just above, so the dialog stays open unless
			// the listener closes it.
			okView.setOnClickListener(listener);
			okText = "重新编辑";
		}else {
			okText = "我知道了";
		}

		okView.setText(okText);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_ugc_dialog_reason);

        reasonView = (TextView) findViewById(R.id.tv_reason);
        okView = (TextView) findViewById(R.id.tv_ok);

        okView.setOnClickListener(this);
    }
}
