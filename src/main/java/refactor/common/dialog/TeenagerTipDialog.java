/*
 * Shows a full-width, untitled tip dialog that outside touches cannot cancel and that consumes the
 * back key. It labels the logged-in user's study stage with a Chinese text. A know button and a
 * setting area each notify the onDialogClickListener when one is set, then send an
 * "Adolescent_tip" tracking event with the control's label through FZSensorsTrack. Neither control
 * dismisses the dialog, so the listener decides what happens next.
 */
package refactor.common.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class TeenagerTipDialog extends DialogFragment {
    private Button offButton;
    private LinearLayout settingLayout;
    private TextView identityView;
    private onDialogClickListener clickListener;

    private void trackClick(String buttonText) {
        Map<String, Object> map = new HashMap<>();
        map.put("Click_content", buttonText);
        FZSensorsTrack.trackEvent("Adolescent_tip", map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // A second key listener set later in this method replaces this one, and that second
        // listener is the one in effect.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //屏蔽物理返回键
                return true;
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_teenager_tip, container, false);

        identityView = (TextView) layout.findViewById(R.id.tv_identity);
        offButton = (Button) layout.findViewById(R.id.btn_dialog_off);
        settingLayout = (LinearLayout) layout.findViewById(R.id.teenage_setting);

        // study_stage codes "1" to "4" map to preschool child, primary, junior high and senior
        // high student labels, and any other code leaves the text empty. stage must be non-null,
        // since a switch on a null String throws NullPointerException.
        String stage = FZLoginManager.getInstance().getUser().study_stage;
        String info = "";
        switch (stage){
            case "1":
                info = "学龄前儿童";
                break;
            case "2":
                info = "小学生";
                break;
            case "3":
                info = "初中生";
                break;
            case "4":
                info = "高中生";
                break;
        }
        identityView.setText(info);

        // Returning true for KEYCODE_BACK consumes both the down and up events, so back never
        // closes the dialog. Other keys return false and are handled normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 监听物理返回键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        offButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before tracking, and the dialog stays open unless the listener
                // dismisses it.
                if(clickListener != null) {
                    clickListener.onKnowClick();
                }
                trackClick("我知道了");
            }
        });

        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.onOpenClick();
                }
                trackClick("开启");
            }
        });

        return layout;
    }

    /**
     * Can be called before or after the view is built, since the click handlers read the field at
     * click time.
     */
    public void setOnDialogClickListener(onDialogClickListener listener){
        this.clickListener = listener;
    }

    public interface onDialogClickListener{
        void onKnowClick();
        void onOpenClick();
    }

}
