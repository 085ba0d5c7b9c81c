/*
 * Shows a promotional purchase dialog built from a VipAdBean, with a cover image, a join-offer
 * text, a skip-offer text and a close button. onCreate binds and sizes the views and reports an ad
 * impression. onClick reports the chosen action, calls the listener and dismisses. The clicked
 * flag works with the dismiss override so that a tap on a button is not reported a second time as
 * a close.
 */
package com.fz.module.viparea.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.utils.TrackUtils;
import com.fz.module.viparea.utils.VipUtil;

import java.util.HashMap;
import java.util.Map;

public class DialogVipActivity extends Dialog implements View.OnClickListener {
    /**
     * Shared by the ad impression in onCreate and the ad click on the join button, so both events
     * are filed under the same title.
     */
    private static final String TRACK_TITLE = "会员中心套餐购买弹窗";
    private ImageView coverImage;
    private ImageView closeButton;
    private TextView activityPriceView;
    private VipAdBean adBean;
    private TextView originalPriceView;
    /**
     * Set by the router injection in the constructor; trackClick, and so dismiss, depend on it
     * being filled.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Set before dismiss runs on every button path, so dismiss only adds its own close event when
     * the dialog goes away some other way.
     */
    private boolean clicked = false;
    /**
     * Only 0 is reported as "vip"; every other value is reported as "svip".
     */
    private int vipType;
    private VipActivityListener listener;

    public DialogVipActivity(Context context, VipAdBean vipAdBean, int type,
                              VipActivityListener mVipActivityListener) {
        super(context, R.style.simpleAlertDialog);
        Router.getInstance().inject(this);
        this.vipType = type;
        this.adBean = vipAdBean;
        this.listener = mVipActivityListener;
    }

    /**
     * Every dialog event goes under one event name, and click_location tells the actions apart.
     */
    private void trackClick(String clickLocation) {
        String pageStatus = vipType == 0 ? "vip" : "svip";
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", clickLocation);
        params.put("page_status", pageStatus);
        mTrackService.trackEvent("member_center_purchase_ad_pop", params);
    }

    @Override
    public void dismiss() {
        // Reached after a button tap with clicked already true, so the event is skipped; any other
        // dismissal counts as a close.
        if (!clicked) {
            trackClick("关闭");
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The close event is tracked here and clicked is set before dismiss, so dismiss does not
        // send a second close event.
        if (closeButton == view) {
            trackClick("关闭");
            clicked = true;
            dismiss();
        } else if (activityPriceView == view) {
            // The listener must be non-null for both offer buttons, and adBean must be non-null
            // for the join path.
            clicked = true;
            trackClick("参加活动");
            TrackUtils.trackAdClick(TRACK_TITLE, adBean.getTitle(), adBean.id, 0);
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            listener.onJoinActivity(adBean);
            dismiss();
        } else if (originalPriceView == view) {
            clicked = true;
            trackClick("不参加活动");
            listener.onSkipActivity();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_dialog_vip_activity);
        coverImage = findViewById(R.id.img_cover);
        closeButton = findViewById(R.id.img_close);
        activityPriceView = findViewById(R.id.tv_activity_price);
        originalPriceView = findViewById(R.id.tv_original_price);
        closeButton.setOnClickListener(this);
        activityPriceView.setOnClickListener(this);
        originalPriceView.setOnClickListener(this);

        // 非平板时按屏幕尺寸调整弹窗宽度和封面高度
        if (!VipUtil.isTablet(getContext())) {
            // The window may be null, so only its layout call is guarded; the cover height is
            // still set from the computed width.
            final Window window = getWindow();
            final double widthDecor = 0.787;
            // The width is 78.7% of the screen width. For example, a width of 1080 gives 849 px.
            int width = (int) (FZUtils.getScreenWidth(getContext()) * widthDecor);
            if (window != null) {
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
            // Keeps the cover at a 270:94 ratio. Multiplying before dividing limits integer
            // truncation: 849 * 94 / 270 = 295.
            layoutParams.height = width * 94 / 270;
            coverImage.setLayoutParams(layoutParams);
        }

        // Loads adBean.pic center-cropped with rounded top corners, and shows the same drawable if
        // loading fails.
        ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                .setCornerRadius(R.drawable.module_viparea_bg_dialog_vip_activity_top)
                .setErrorResId(R.drawable.module_viparea_bg_dialog_vip_activity_top)
                .setUrl(adBean.pic)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(getContext(), 10))
                .setCornerType(LoaderOptions.CornerType.TOP));
        activityPriceView.setText(adBean.title);
        originalPriceView.setText(adBean.sub_title);
        // Counted each time the dialog is created; a click on the join button reports the matching
        // ad click with the same title and id.
        TrackUtils.trackAdImpression(TRACK_TITLE, adBean.getTitle(), adBean.id, 0);
    }

    public interface VipActivityListener {
        void onJoinActivity(VipAdBean adBean);
        void onSkipActivity();
    }
}
