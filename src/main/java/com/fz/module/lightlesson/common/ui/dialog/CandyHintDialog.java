/*
 * Shows a popup with a candy count. The count string given to the constructor fills a label as "x"
 * plus the value and is passed into a formatted hint string. The close button dismisses the dialog
 * and then notifies the listener. A tap outside also closes it, but that path does not call the
 * listener.
 */
package com.fz.module.lightlesson.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fz.module.lightlesson.R;

public class CandyHintDialog extends Dialog {

    private Button offButton;
    private onDismissListener dismissListener;

    private String candyCount;
    private TextView candyNumView;
    private TextView hintView;

    public CandyHintDialog(Context context, String candyCount, onDismissListener dismissListener) {
        super(context, R.style.module_lightlesson_PopAdDialog);
        this.candyCount = candyCount;
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_candy_hint);

        candyNumView = (TextView) findViewById(R.id.tv_candy_num);
        hintView = (TextView) findViewById(R.id.tv_candy_hint);

        candyNumView.setText("x" + candyCount);
        hintView.setText(getContext().getString(R.string.module_lightlesson_dialog_candy_hint, candyCount));

        offButton = (Button) findViewById(R.id.btn_dialog_off);
        offButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismissListener is called here without a null check, so the constructor must
                // receive a non-null one.
                dismissListener.dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    public interface onDismissListener {
        void dismiss();
    }
}
