/*
 * Shows a full-width, non-cancelable renew prompt that states how many lessons remain. The host
 * calls setData with a click listener and the remaining count before the view is built. The renew
 * and close buttons only forward to that listener, which must dismiss the dialog itself, since
 * back, outside touches and cancel are all blocked.
 */
package com.fz.module.lightlesson.lessonMain;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fz.module.lightlesson.R;

public class RenewDialog extends DialogFragment {


    private Button renewButton;
    private TextView offButton;
    private TextView leaveDayHint;
    private RenewDialog.onDialogClickListener listener;
    private String leftLessons;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.module_lightlesson_transparent_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//请求无标题
        getDialog().setCancelable(false);//不能再显示的时候点击取消
        getDialog().setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full screen width, while the height keeps whatever the window
        // attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去除dialog默认的padding

        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.module_lightlesson_dialog_renew, container, false);
        renewButton = (Button) view.findViewById(R.id.renew_right_now);
        leaveDayHint = (TextView) view.findViewById(R.id.tv_leave_day_hint);
        // A value of "0" selects the no-new-lessons text; any other value, such as "3", is
        // inserted into the count message, and null would appear as the text null.
        if ("0".equals(leftLessons)) {
            leaveDayHint.setText("您已经没有新课了");
        } else {
            leaveDayHint.setText("您只剩" + leftLessons + "节课了");
        }
        offButton = (TextView) view.findViewById(R.id.btn_dialog_off);
        //设置拦截物理按键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so it can neither cancel nor close the
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        offButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRenew();
                }
            }
        });
        return view;
    }

    /**
     * Both values are plain fields, not fragment arguments, so a fragment recreated by the system
     * starts with a null listener and a null count.
     */
    public void setData(RenewDialog.onDialogClickListener callback, String leftLessons) {
        this.listener = callback;
        this.leftLessons = leftLessons;
    }

    public interface onDialogClickListener {
        public void onRenew();

        public void onClose();
    }

}
