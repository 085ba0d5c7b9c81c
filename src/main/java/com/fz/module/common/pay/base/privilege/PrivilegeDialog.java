/*
 * Shows a list of privileges in a dialog pinned to the bottom of the screen. The constructor only
 * stores the list and applies the bottom-dialog theme. onCreate inflates the layout, sets up the
 * window, makes the close image dismiss the dialog, and fills a three-column grid with one
 * PrivilegeVH per item.
 */
package com.fz.module.common.pay.base.privilege;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.common.pay.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class PrivilegeDialog extends Dialog {

    private List<Privilege> privileges;

    public PrivilegeDialog(Context context, List<Privilege> privileges) {
        super(context, R.style.lib_ui_BottomDialog);
        this.privileges = privileges;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_common_pay_dialog_privilege);

        ImageView closeView = this.findViewById(R.id.img_close);
        RecyclerView privilegeList = this.findViewById(R.id.rv_privilege);

        Window w = getWindow();
        // getWindow can return null, so the window setup is skipped in that case instead of
        // crashing.
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);// 底部显示
            w.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog spans the full width and is
            // only as tall as its content.
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<Privilege>(privileges) {
            @Override
            public BaseViewHolder<Privilege> createViewHolder(int viewType) {
                return new PrivilegeVH();
            }
        };
        // Three columns per row, so for example seven privileges fill rows of 3, 3 and 1.
        privilegeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        privilegeList.setAdapter(adapter);
    }
}
