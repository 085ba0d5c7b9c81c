/*
 * Modal prompt with a close icon and a buy button. Close only dismisses; buy dismisses and then
 * forwards the tap to the caller's click listener, passing the buy view itself.
 */
package com.fz.module.dub.originalVideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;

public class DialogBuyAlbum extends Dialog{

    /**
     * Receives the buy view as its argument, so the caller can tell by its id which button fired.
     */
    private View.OnClickListener listener;

    public DialogBuyAlbum(Context context, View.OnClickListener listener) {
        super(context, R.style.lib_ui_MainDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dub_dialog_buy_album);
        // The width is three quarters of the screen width.
        getWindow().setLayout((int) (FZUtils.getScreenWidth(getContext())*0.75) , ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Runs after dismiss, so the caller can open a new screen while this dialog is
                // already closing.
                listener.onClick(view);
            }
        });
    }
}
