/*
 * Bottom sheet that lets the user pick one of two roles, or the all row when it is enabled. The
 * constructor stores the listener, the two Role objects and whether the all row appears. onCreate
 * pins the window to the bottom, fills in each role's name and gender images, and wires the three
 * rows. onClick turns the tapped row into an integer code and reports it after dismissing.
 */
package com.fz.module.dub.originalVideo.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.bean.Role;

public class ChooseRoleDialog extends AlertDialog implements View.OnClickListener{
    private ChooseRoleListener listener;
    private Role roleA,roleB;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    private boolean showAll;

    private View layoutAll,layoutRoleA,layoutRoleB;

    public interface ChooseRoleListener{
        void onRoleSelected(int role);
    }

    public ChooseRoleDialog(Context context, ChooseRoleListener listener, Role roleA,Role roleB, boolean showAll) {
        super(context, R.style.lib_ui_BottomDialog);
        this.listener = listener;
        this.roleA=roleA;
        this.roleB=roleB;
        this.showAll=showAll;
    }

    @Override
    public void onClick(View v) {
        // Role codes are 1 for row A, 2 for row B, and 0 for any other view, which here means the
        // all row.
        int role=0;
        if (layoutRoleA==v){
            role=1;
        }else if (layoutRoleB==v){
            role=2;
        }
        // Dismiss runs before the callback, so the listener can open another dialog without this
        // one still on screen.
        dismiss();
        listener.onRoleSelected(role);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dub_dialog_choose_role);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            // 宽度铺满，高度自适应内容
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
        TextView tvRoleA=findViewById(R.id.tv_role_a);
        TextView tvRoleB=findViewById(R.id.tv_role_b);
        ImageView imgRoleA=findViewById(R.id.img_role_a);
        ImageView imgRoleB=findViewById(R.id.img_role_b);
        ImageView imgSexA=findViewById(R.id.img_sex_a);
        ImageView imgSexB=findViewById(R.id.img_sex_b);
        layoutAll=findViewById(R.id.layout_role_all);
        layoutRoleA=findViewById(R.id.layout_role_a);
        layoutRoleB=findViewById(R.id.layout_role_b);
        // GONE removes the all row from the layout entirely, so the sheet shrinks instead of
        // leaving a gap.
        layoutAll.setVisibility(showAll?View.VISIBLE:View.GONE);
        layoutRoleA.setOnClickListener(this);
        layoutRoleB.setOnClickListener(this);
        layoutAll.setOnClickListener(this);
        // roleA and roleB must be non-null, because their name and sex fields are read directly.
        tvRoleA.setText(roleA.name);
        tvRoleB.setText(roleB.name);
        // A sex value of 1 selects the male icon and the boy head; any other value, including 0,
        // gets the female images.
        if (roleA.sex==1){
            imgSexA.setImageResource(R.drawable.module_common_ic_cooperation_male);
            imgRoleA.setImageResource(R.drawable.head_role_boy);
        }else {
            imgSexA.setImageResource(R.drawable.module_common_ic_cooperation_female);
            imgRoleA.setImageResource(R.drawable.head_role_girl);
        }
        if (roleB.sex==1){
            imgSexB.setImageResource(R.drawable.module_common_ic_cooperation_male);
            imgRoleB.setImageResource(R.drawable.head_role_boy);
        }else {
            imgSexB.setImageResource(R.drawable.module_common_ic_cooperation_female);
            imgRoleB.setImageResource(R.drawable.head_role_girl);
        }
    }

}
