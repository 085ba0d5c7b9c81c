/*
 * Shows TeenagerTipDialog on top of a transparent, full-screen window with no title bar. The first
 * dialog button posts FZEventRefreshDubMainEvent, dismisses the dialog and closes the screen. The
 * second button closes the screen and opens TeenagerControlActivity with the flag true.
 */
package refactor.business.login.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.business.main.teenagerSetting.TeenagerControlActivity;
import refactor.common.dialog.TeenagerTipDialog;

public class TeenagerDialogActivity extends AppCompatActivity {

    private TeenagerTipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, which is why
        // this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_transparent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The layout's root view is made to fit system windows, so its content sits below the
            // translucent status bar instead of under it.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }

        Window window = getWindow();
        // Clearing the decor padding and using MATCH_PARENT in both directions lets the window
        // fill the screen, anchored at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;

        window.setAttributes(wlp);

        tipDialog = new TeenagerTipDialog();
        tipDialog.setOnDialogClickListener(new TeenagerTipDialog.onDialogClickListener() {
            @Override
            public void onKnowClick() {
                EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
                tipDialog.dismiss();
                finish();
            }

            @Override
            public void onOpenClick() {
                // Calling finish first still lets startActivity open the next screen from this
                // context; this screen is simply not left behind in the back stack.
                finish();
                startActivity(TeenagerControlActivity.newIntent(TeenagerDialogActivity.this, true));
            }
        });

        if (getSupportFragmentManager() != null)
            tipDialog.show(getSupportFragmentManager(), "custom");
    }
}
