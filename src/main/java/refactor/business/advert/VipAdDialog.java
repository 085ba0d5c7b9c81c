/*
 * An AlertDialog with a VIP-offer layout and two buttons, "open now" and "not yet". The
 * constructor only stores its arguments. Views are looked up and filled in onCreate, so the view
 * fields stay null until the dialog is first shown. Either button dismisses the dialog, sends an
 * app_popup_click event when a page is set, and then calls the matching listener method.
 */
package refactor.business.advert;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.advert.model.FZAdvertBean;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class VipAdDialog extends AlertDialog implements View.OnClickListener {
    private String title;
    private FZAdvertBean advertBean;
    private OpenVipCommonListener listener;
    private TextView titleView;
    private TextView contentView;
    private TextView openNowView;
    private TextView openTipView;
    private TextView notOpenYetView;
    private View contentLayout;
    private ImageView topImageView;
    private String page;
    private String popupName;

    /**
     * title fills the header. In bean, sub_title becomes the body text and title becomes the tip
     * text. page and popupName are used only for click tracking.
     */
    public VipAdDialog(Context context, String title, FZAdvertBean bean, OpenVipCommonListener listener, String page, String popupName) {
        super(context, R.style.HomeAdDialog);
        this.title = title;
        advertBean = bean;
        this.listener = listener;
        this.page = page;
        this.popupName = popupName;
    }

    private void trackClick(String page, String popupName, String agreementText) {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "点击");
            properties.put("page", page);
            properties.put("popup_type", "会员弹窗");
            properties.put("popup_name", popupName);
            properties.put("elements_content", agreementText);
            FZSensorsTrack.trackEvent("app_popup_click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the listener runs. Only the two buttons are registered, so no other
        // view reaches this method.
        dismiss();
        if (openNowView == v) {
            // An empty page, as FZVipTransferUtil passes, turns this tracking off so the caller
            // can send its own events.
            if (!FZUtils.isEmptyString(page)) {
                trackClick(page, popupName, "立即开通");
            }
            // The listener is called without a null check, so it must be supplied.
            listener.onOpenVip();
        } else if (notOpenYetView == v) {
            if (!FZUtils.isEmptyString(page)) {
                trackClick(page, popupName, "暂不开通");
            }
            listener.onNotOpenYet();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip_common);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        openNowView = (TextView) findViewById(R.id.tv_open_right_now);
        openTipView = (TextView) findViewById(R.id.tv_open_vip_tip);
        notOpenYetView = (TextView) findViewById(R.id.tv_not_open_yet);
        contentLayout = findViewById(R.id.layout_content);
        topImageView = (ImageView) findViewById(R.id.img_open_vip_top);
        openNowView.setOnClickListener(this);
        notOpenYetView.setOnClickListener(this);

        // With no title, the header is hidden, and the body grows to 18sp with 20dp of top padding
        // to take its place.
        if (FZUtils.isEmptyString(title)) {
            this.titleView.setVisibility(View.GONE);
            this.contentView.setTextSize(18);
            this.contentView.setPadding(0, FZUtils.dip2px(getContext(), 20), 0, 0);
        } else {
            this.titleView.setText(title);
        }
        this.contentView.setText(advertBean.sub_title);
        if (FZUtils.isEmptyString(advertBean.title)) {
            // INVISIBLE rather than GONE keeps the tip's space in the layout when no tip text is
            // given.
            this.openTipView.setVisibility(View.INVISIBLE);
        } else {
            this.openTipView.setVisibility(View.VISIBLE);
            this.openTipView.setText(advertBean.title);
        }

        // The SVIP image, background and text colours are set on every creation, replacing what
        // the layout resource declares for these views.
        this.topImageView.setImageResource(R.drawable.img_open_svip_top_img);
        this.contentLayout.setBackgroundResource(R.drawable.bg_open_svip_common);
        titleView.setTextColor(Color.parseColor("#C3B393"));
        contentView.setTextColor(Color.parseColor("#C3B393"));
        notOpenYetView.setTextColor(Color.parseColor("#E5BF83"));
    }

    /**
     * One callback per button, each called after the dialog has been dismissed.
     */
    public interface OpenVipCommonListener {
        void onOpenVip();

        void onNotOpenYet();
    }

}
