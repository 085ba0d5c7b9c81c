/*
 * Shows one home-feed advert tile from an FZHomeAdWrapper and reports its impressions and clicks.
 * updateView binds only when a different wrapper object arrives. It then sets the side padding
 * from isLeft and fills the tile through updateUI. A tap on the background reaches clickAd, which
 * opens the advert unless it is a third-party one. Both paths pass the slider id to the optional
 * onHomeAdListener and send a sensors event with the same key/value fields.
 */
package refactor.business.main.home.view.viewholder;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.LocationUtil;

import refactor.FZApplicationGlobalData;
import refactor.business.main.home.model.bean.FZHomeAdWrapper;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZChannelUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeAdVH extends FZBaseViewHolder<FZHomeDataWrapper> {

    @BindView(R.id.layoutBg) RelativeLayout mLayoutBg;
    @BindView(R.id.imgBg) ImageView         mImgBg;
    @BindView(R.id.textTitle) TextView      mTextTitle;
    @BindView(R.id.textPlayNum) TextView    mTextPlayNum;
    @BindView(R.id.textSubTitle) TextView   mTextSubTitle;
    @BindView(R.id.textAd) TextView         mTextAd;

    /**
     * Last bound wrapper, compared by identity to skip rebinding. updatePadding and clickAd read
     * it, so both need updateView to have run first.
     */
    FZHomeAdWrapper   adWrapper;
    /**
     * May be null; every call to it is guarded.
     */
    onHomeAdListener  listener;

    public interface onHomeAdListener {

        void onAdShow(String id);

        void onAdClick(String id);
    }

    public FZHomeAdVH( onHomeAdListener listener) {
        this.listener = listener;
    }

    /**
     * This is the fallback state for third-party adverts and for any exception in updateUI. It
     * sets the failure title and loads a null URL with the placeholder drawables.
     */
    void showLoadFailed() {
        mTextTitle.setText("加载失败");
        FZImageLoadHelper.create().loadImageWithPlaceholder(mContext, mImgBg, null, R.drawable
                .module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
    }

    /**
     * Left tiles get no left padding and 2 units on the right, and right tiles get the mirror of
     * that. Two tiles in a row therefore sit 4 units apart, the gap that findView subtracts.
     */
    public void updatePadding() {
        if (adWrapper.isLeft) {
            rootView.setPadding(FZUtils.dip2px(mContext, 0), FZUtils.dip2px(mContext, 10),
                    FZUtils.dip2px(mContext, 2), FZUtils.dip2px(mContext, 10));
        }
        else {
            rootView.setPadding(FZUtils.dip2px(mContext, 2), FZUtils.dip2px(mContext, 10),
                    FZUtils.dip2px(mContext, 0), FZUtils.dip2px(mContext, 10));
        }
    }

    public void updateUI(final FZHomeShowModuleWrapper.Slider slider) {
        try {
            // Third-party adverts never load slider.pic here. With an empty son_type the method
            // returns before the show callback and the impression event. With a son_type set, the
            // load-failed state is shown but both are still reported.
            if (slider.type.equals("third_advert")) {
                mTextAd.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(slider.son_type)) {
                    FZLog.logTaggedDebugMessage(FZHomeAdVH.class.getSimpleName(), "updateUI-noAd: " + slider.son_type);
                    showLoadFailed();
                }
                else {
                    showLoadFailed();
                    return;
                }
            }
            else {
                mTextAd.setVisibility(View.VISIBLE);
                // The title comes from the wrapper's data rather than the slider argument;
                // updateView passes the same object as both.
                mTextTitle.setText(adWrapper.data.getTitle());
                FZImageLoadHelper.create().loadImage(mContext, mImgBg, slider.pic);
            }
            if(listener != null){
                listener.onAdShow(slider.id);
            }

            // Arguments alternate key and value. Ad_city is looked up from the current user token.
            FZSensorsTrack.trackEventVarargs("AD_impression",
                    "Ad_name",slider.title,
                    "Ad_site","首页插屏",
                    "Ad_device","安卓",
                    "Ad_channel", FZChannelUtils.getChannel(mContext),
                    "Ad_phonebrand", Build.MANUFACTURER,
                    "Ad_city", LocationUtil.getCityName(FZApplicationGlobalData.getInstance
                            ().getUserToken()),
                    "ad_type",slider.getClickNature());
        }
        catch (Exception e) {
            // Any failure above, including a null slider.type, ends in the load-failed state, and
            // whatever had not yet run is skipped.
            FZLog.logTaggedDebugMessage(FZHomeAdVH.class.getSimpleName(), "updateUI-onAdFail: " + e.getMessage());
            showLoadFailed();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_base_show_ad;
    }

    @Override
    public void updateView(FZHomeDataWrapper data, int position) {
        if (data != null && data instanceof FZHomeAdWrapper) {
            // A tile bound again with the same wrapper object keeps its current views.
            if (adWrapper == null || adWrapper != data) {
                adWrapper = (FZHomeAdWrapper) data;
                this.updatePadding();
                updateUI(adWrapper.data);
            }
        }
    }

    public void clickAd(View v) {
        try {
            // Every cast here needs adWrapper.data to be a Slider. Third-party adverts skip the
            // jump but still report the click.
            if (!((FZHomeShowModuleWrapper.Slider)adWrapper.data).type.equals("third_advert")) {
                AdJumpHelper.jumpAd(mContext, adWrapper.data);
            }
            if(listener != null){
                listener.onAdClick(((FZHomeShowModuleWrapper.Slider)adWrapper.data).id);
            }

            FZSensorsTrack.trackEventVarargs("AD_click",
                    "Ad_name",((FZHomeShowModuleWrapper.Slider)adWrapper.data).title,
                    "Ad_site","首页插屏",
                    "Ad_device","安卓",
                    "Ad_channel", FZChannelUtils.getChannel(mContext),
                    "Ad_phonebrand", Build.MANUFACTURER,
                    "Ad_city", LocationUtil.getCityName(FZApplicationGlobalData.getInstance
                            ().getUserToken()),
                    "ad_type",adWrapper.data.getClickNature());
        }
        catch (Exception e) {
        }

    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        // The cast below requires a LinearLayout parent. w is half of (screen width minus the
        // 4-unit gap).
        int w = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 4)) / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutBg
                .getLayoutParams();
        // Height keeps a fixed ratio to width. With w = 534, the height is (int)(534 / 1.9473684)
        // = 274.
        layoutParams.height = (int) (w / 1.9473684f);
        layoutParams.width = w;
        mLayoutBg.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.layoutBg)
    public void onClick(View v) {
        // Only layoutBg is bound to this handler by the binding class.
        switch (v.getId()) {
            case R.id.layoutBg:
                clickAd(v);
                break;
        }
    }
}
