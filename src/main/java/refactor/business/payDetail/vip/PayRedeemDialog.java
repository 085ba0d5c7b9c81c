/*
 * Shows a membership retention popup whose rows depend on the svip flag, and reports its
 * impressions and button clicks as analytics events. onCreate inflates the layout, binds three
 * image and text pairs and wires three buttons, and show sends the impression event. The cancel
 * button only forwards to the Callback set through setCallback, so closing the popup on cancel is
 * left to the owner.
 */
package refactor.business.payDetail.vip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 会员中心&权益弹框
 */
public class PayRedeemDialog extends AlertDialog {

    /**
     * Fixed at construction; it picks the row content in onCreate and the popup_state value,
     * "svip" or "vip", in both tracking maps.
     */
    private boolean svip = false;
    private Callback callback;
    private ImageView image1;
    private TextView text1;
    private ImageView image2;
    private TextView text2;
    private ImageView image3;
    private TextView text3;

    public PayRedeemDialog(Context context, boolean svip) {
        super(context);
        this.svip = svip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the inflated layout's own shape show; getWindow can
        // return null, so the call is guarded.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_pay_redeem);

        // These lookups only work after setContentView above.
        image1 = findViewById(R.id.purview_image_1);
        text1 = findViewById(R.id.purview_text_1);
        image2 = findViewById(R.id.purview_image_2);
        text2 = findViewById(R.id.purview_text_2);
        image3 = findViewById(R.id.purview_image_3);
        text3 = findViewById(R.id.purview_text_3);


        // Confirm closes only this popup and records a click with the confirm label.
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                trackClick("继续购买");
            }
        });

        // Nothing is dismissed here; with no callback set, the click is tracked and the popup
        // stays open.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                trackClick("放弃");
            }
        });

        // The close icon dismisses without any tracking event.
        findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only an SVIP popup swaps in the three text and image pairs; for VIP the layout stays as
        // inflated.
        if (svip) {
            applyContent();
        } else {
            applyDefaultLayout();
        }
    }

    private void applyDefaultLayout() {
    }

    private void applyContent() {
        text1.setText(R.string.ai_correction);
        text2.setText(R.string.speaking_score);
        text3.setText(R.string.strategy_detail);
        image1.setImageResource(R.mipmap.pay_redeem_ai);
        image2.setImageResource(R.mipmap.pay_redeem_fraction);
        image3.setImageResource(R.mipmap.pay_redeem_dub);
    }

    /**
     * The impression is sent after super.show on every call, so showing the same instance again
     * reports again.
     */
    @Override
    public void show() {
        super.show();
        trackImpression();
    }

    /**
     * Sends app_popup_click with the same fixed properties as trackImpression, plus
     * elements_content.
     */
    private void trackClick(String content){
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("popup_name", "会员取消购买弹窗");
        map.put("page", "会员中心");
        map.put("popup_state", svip ? "svip" : "vip");
        map.put("popup_type", "会员弹窗");
        map.put("elements_content", content);
        FZSensorsTrack.trackEvent("app_popup_click", map);
    }

    private void trackImpression(){
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "曝光");
        map.put("popup_name", "会员取消购买弹窗");
        map.put("page", "会员中心");
        map.put("popup_state", svip ? "svip" : "vip");
        map.put("popup_type", "会员弹窗");
        FZSensorsTrack.trackEvent("app_popup_impression", map);
    }

    public interface Callback {
        void onCancel();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
