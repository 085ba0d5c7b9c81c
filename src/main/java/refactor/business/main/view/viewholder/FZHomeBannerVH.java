/*
 * Shows the home page slider list as an auto-turning ConvenientBanner whose height follows the
 * screen width. updateView first drops advert sliders that carry a son_type, hides the whole row
 * when nothing is left, and then hands the list to the banner, whose pages are built by
 * ImageHolderView. Those pages read and edit the shared slides field and report taps through
 * OnHomeBannerListener along with an analytics event. findView sizes the banner once, after the
 * superclass has bound the views.
 */
package refactor.business.main.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import java.util.Iterator;
import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeBannerVH extends FZBaseViewHolder<FZHomeWrapper> {

    @BindView(R.id.banner)
    ConvenientBanner<FZHomeWrapper.Slider> mBanner;

    /**
     * Points to the list last passed to the banner. Page click handlers and the advert removal in
     * ImageHolderView both use it.
     */
    private List<FZHomeWrapper.Slider> slides;
    /**
     * Set on the banner's inner ViewPager at the end of every bind.
     */
    private View.OnTouchListener touchListener;
    private OnHomeBannerListener bannerListener;

    public FZHomeBannerVH(View.OnTouchListener touchListener, OnHomeBannerListener listener) {
        this.touchListener = touchListener;
        this.bannerListener = listener;
    }

    @Override
    public void updateView(FZHomeWrapper data, final int position) {
        if (data.slider != null) {
            // An Iterator is used so that entries can be removed during the loop without a
            // ConcurrentModificationException.
            Iterator<FZHomeWrapper.Slider> it = data.slider.iterator();
            while (it.hasNext()) {
                FZHomeWrapper.Slider slider = it.next();
                // Only sliders of type "third_advert" with a non-empty son_type are removed here.
                // A "third_advert" with an empty son_type stays and is handled by ImageHolderView.
                // equals is called on slider.type, so a slider with a null type throws.
                if (slider.type.equals("third_advert") && !TextUtils.isEmpty(slider.son_type)) {
                    FZLog.logDebugMessage(slider.son_type);
                    it.remove();
                }
            }
        }
        if (data.slider == null || data.slider.isEmpty()) {
            rootView.setVisibility(View.GONE);
            return;
        }

        // slides is the same list object as data.slider. The advert removals above therefore
        // change the wrapper's list as well.
        slides = data.slider;
        rootView.setVisibility(View.VISIBLE);

        mBanner.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, slides).setPageIndicator(new int[]{R.drawable.ic_banner_indicator_normal, R.drawable
                .ic_banner_indicator_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // A single slide does not turn. With two or more slides, the banner advances every 3000
        // ms.
        if (slides.size() == 1) {
            mBanner.stopTurning();
        } else {
            mBanner.startTurning(3000);
        }
        mBanner.getViewPager().setOnTouchListener(touchListener);
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        // 计算图片高度
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        // Multiplying before dividing keeps the 220:375 ratio in integer math. For example, a
        // 1080px-wide screen gives 1080 * 220 / 375 = 633px.
        params.height = FZScreenUtils.getScreenWidth(mContext) * 220/375;
        mBanner.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_banner;
    }


    /**
     * Builds each banner page as a FrameLayout with three layers in this order: the image, a
     * full-size click area, and a marketing badge on top.
     */
    public class ImageHolderView implements Holder<FZHomeWrapper.Slider> {

        private ImageView imageView;
        private View clickArea;
        private ImageView marketingView;

        @Override
        public View createView(Context context) {
            FrameLayout flImg = new FrameLayout(context);

            imageView =  new ImageView(context);

            // The theme's selectableItemBackground is resolved so that the click area shows the
            // platform's touch feedback over the image.
            TypedValue attribute = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    attribute, true);
            clickArea = new View(context);
            clickArea.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            clickArea.setBackgroundResource(attribute.resourceId);
            clickArea.setClickable(true);


            flImg.addView(imageView);
            flImg.addView(clickArea);

            addMarketingView(flImg, context);

            return flImg;
        }

        private void addMarketingView(FrameLayout layout, Context context) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.RIGHT;
            // The badge is aligned to the right, 25dp in from the edge, and starts hidden.
            params.rightMargin = FZScreenUtils.dp2px(context, 25);

            marketingView = new ImageView(context);
            marketingView.setImageResource(R.drawable.home_img_marketing);
            marketingView.setLayoutParams(params);
            marketingView.setVisibility(View.GONE);

            layout.addView(marketingView);
        }

        @Override
        public void UpdateUI(Context context, final int position, FZHomeWrapper.Slider data) {

            // A "third_advert" page shows the badge but loads no image. With an empty son_type it
            // returns here, before any click listener is set. Otherwise the slider is removed from
            // slides, the banner is refreshed, and the click listener below is still attached.
            if (data.type.equals("third_advert")) {
                marketingView.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(data.son_type)) return;

                FZLog.logDebugMessage(data.son_type);

                slides.remove(data);
                mBanner.notifyDataSetChanged();
            } else {
                marketingView.setVisibility(View.GONE);
                FZImageLoadHelper.create().displayImage(context, imageView, data.pic);
            }

            // The handler reads slides when the click happens, so the bounds check covers a list
            // that has shrunk since the page was built. position then indexes both slides and the
            // analytics name array.
            FZViewUtils.setClickListener(clickArea, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slides.size() <= position || position < 0) return;

                    bannerListener.onBannerClick(slides.get(position), v);
                    YouMengEvent.trackEventWithValue("home_banner", "clickword", YouMengEvent.bannerNames[position]);
                }
            });
        }
    }

    public interface OnHomeBannerListener {
        void onBannerClick(FZHomeWrapper.Slider slider, View view);
    }
}
