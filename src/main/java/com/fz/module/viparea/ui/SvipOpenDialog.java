/*
 * Shows a two-button dialog that asks whether to open a membership. The listener is told which
 * button was tapped, and the dialog then dismisses itself. The listener must be non-null once a
 * button can be tapped.
 */
package com.fz.module.viparea.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;

public class SvipOpenDialog extends Dialog implements View.OnClickListener {

    private OpenVipListener listener;

    public SvipOpenDialog(Context context,OpenVipListener listener) {
        super(context, R.style.module_viparea_TransparentDialog);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id, so any other view that sent this listener would be
        // ignored.
        int id = v.getId();
        if(id == R.id.tv_open_vip){
            // The callback runs before dismiss, so it sees the dialog still showing.
            listener.onOpenVip();
            dismiss();
        }else if(id == R.id.tv_not_open_yet){
            listener.onNotOpenYet();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_dialog_open_vip);

        TextView notOpen = findViewById(R.id.tv_not_open_yet);
        TextView openVip = findViewById(R.id.tv_open_vip);
        // Each button is wired only if the layout contains it; a missing view simply gets no
        // listener.
        if(notOpen != null){
            notOpen.setOnClickListener(this);
        }
        if(openVip != null){
            openVip.setOnClickListener(this);
        }
    }

    public interface OpenVipListener {
        void onOpenVip();
        void onNotOpenYet();
    }

}
