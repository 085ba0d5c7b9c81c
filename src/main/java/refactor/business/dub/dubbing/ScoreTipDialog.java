/*
 * A non-cancelable dialog on the dubbing page that offers the membership action. onCreate inflates
 * a data-binding layout with this class as its click handler, sizes the window, labels the action
 * by the user's VIP status and records an impression event. Two close views only dismiss, while
 * the action label calls the listener, records a click with the label text and dismisses.
 */
package refactor.business.dub.dubbing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogDubbingScoreTipBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ScoreTipDialog extends Dialog implements View.OnClickListener {

    /**
     * Called without a null check when the action label is tapped, so it must not be null.
     */
    private final ScoreTipListener listener;
    private DialogDubbingScoreTipBinding binding;

    public ScoreTipDialog(Context context, ScoreTipListener listener) {
        super(context, R.style.lib_ui_HomeAdDialog);

        this.listener = listener;
    }

    private void trackPopupImpression() {
        // Tracking failures are caught and printed so they cannot stop the dialog from opening or
        // closing.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "曝光");
            map.put("page", "配音页");
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", "专业评分提醒");
            FZSensorsTrack.trackEvent("app_popup_impression", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPopupClick(String content) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "配音页");
            map.put("popup_type", "会员弹窗");
            map.put("popup_name", "专业评分提醒");
            map.put("elements_content", content);
            FZSensorsTrack.trackEvent("app_popup_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The close views dismiss without a click event, and only the action label is tracked.
        if (binding.clickableText == view || binding.clickableImage == view) {
            dismiss();
        } else if (binding.clickableLabel == view) {
            // The listener runs before the click is recorded and before dismissal.
            listener.onConfirm();
            trackPopupClick(binding.clickableLabel.getText().toString());
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogDubbingScoreTipBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.setClickListener(this);

        Window window = getWindow();
        if (window != null) {
            // Width scales with screen width times 270/375. A width of 750 gives 540.
            // Multiplying before dividing keeps integer precision.
            window.setLayout(FZUtils.getScreenWidth(getContext()) * 270 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // getUser must return a user here. VIP users see the renewal text and others see the
        // open-VIP text.
        if (FZLoginManager.getInstance().getUser().isVip()) {
            binding.clickableLabel.setText(R.string.immediate_renewal);
        } else {
            binding.clickableLabel.setText(R.string.open_vip);
        }

        // Back and outside taps are ignored, so the dialog closes only through its clickable
        // views.
        setCancelable(false);

        trackPopupImpression();
    }

    public interface ScoreTipListener {
        void onConfirm();
    }
}
