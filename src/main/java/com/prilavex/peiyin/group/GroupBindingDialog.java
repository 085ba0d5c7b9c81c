/*
 * A dialog-styled activity that either closes or sends the user to SignActivity with a type extra
 * of 1. Touches outside the window do not close it, so one of the two buttons must be used.
 */
package com.prilavex.peiyin.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.login.SignActivity;

public class GroupBindingDialog extends Activity {
    private ImageView cancelButton;
    private TextView bindingButton;

    /**
     * Silences the lint API-level warning raised by setFinishOnTouchOutside below.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView. A touch outside the window will not finish the activity.
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.start_group_dialog);
        cancelButton = (ImageView) findViewById(R.id.dialog_cancel);
        bindingButton = (TextView) findViewById(R.id.to_binding);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel only finishes this activity; nothing is started.
                GroupBindingDialog.this.finish();

            }
        });
        bindingButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(GroupBindingDialog.this,
                        SignActivity.class);
                // SignActivity receives the integer extra "type" with value 1.
                intent.putExtra("type", 1);
                GroupBindingDialog.this.startActivity(intent);
                // Finishing after startActivity removes the dialog, so it is not shown again when
                // the user returns from SignActivity.
                GroupBindingDialog.this.finish();
            }
        });
    }
}
