/*
 * Runs the home banner carousel. updateView loads slides from an FZHomeBannerWrapper into one
 * list, hands it to ConvenientBanner once and refills it in place later. ImageHolderView draws
 * each page, reports its first exposure and sends clicks to OnHomeBannerListener. Third-party
 * adverts with a son_type are dropped from that list, both before paging and when a page meets
 * one. trackSlideExposure counts an impression only while home is visible and the banner is fully
 * on screen, once per ad id in the global tag set.
 */
package refactor.business.main.home.view.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.advert.AdTrack;
import refactor.business.main.home.HomeViewModel;
import refactor.business.main.home.view.FZHomeShowFragment;
import refactor.business.main.model.bean.FZHomeBannerWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeBannerVH2 extends FZBaseViewHolder<Object> {

    @BindView(R.id.banner) ConvenientBanner<FZHomeWrapper.Slider> mBanner;

    /**
     * onItemClick calls this without a check, so clicks need a non-null listener. UpdateUI guards
     * its exposure call.
     */
    private OnHomeBannerListener listener;
    private HomeViewModel        viewModel;
    /**
     * Null until the first banner wrapper arrives. After that the same instance backs the banner's
     * pages, so it must be changed in place, not replaced.
     */
    private List<FZHomeWrapper.Slider> slides;
    /**
     * Installed on the banner's ViewPager on the first bind only.
     */
    private View.OnTouchListener       touchListener;

    public FZHomeBannerVH2(View.OnTouchListener onTouchListener, OnHomeBannerListener
            onHomeBannerListener, HomeViewModel model) {
        this.touchListener = onTouchListener;
        this.listener = onHomeBannerListener;
        this.viewModel = model;
    }

    /**
     * An inner class, so each page reads the holder's slides, listener and banner directly.
     */
    public class ImageHolderView implements Holder<FZHomeWrapper.Slider> {

        private FrameLayout rootLayout;
        private ImageView   imageView;
        private View        clickView;
        private ImageView   marketingImage;

        /**
         * Pinned to the right edge with a 25-unit margin. It starts hidden and UpdateUI shows it
         * only for third-party adverts.
         */
        private void addMarketingIcon(FrameLayout root, Context context) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.RIGHT;
            lp.rightMargin = FZScreenUtils.dip2px(context, 25);
            marketingImage = new ImageView(context);
            marketingImage.setImageResource(R.drawable.home_img_marketing);
            marketingImage.setLayoutParams(lp);
            marketingImage.setVisibility(View.GONE);
            root.addView(marketingImage);
        }

        private void onItemClick(int position, View view) {
            // The bounds check matters because UpdateUI can remove slides after a click listener
            // has captured a position.
            if (slides.size() > position && position >= 0) {
                listener.onBannerClick(slides.get(position), view, position);

                /**
                 * 点击埋点
                 */
                FZHomeWrapper.Ad ad = (FZHomeWrapper.Ad) slides.get(position);

                AdTrack.trackAdClick("首页banner",
                        ad.title,
                        ad.id,
                        position);
            }
        }

        @Override
        public View createView(Context context) {
            rootLayout = new FrameLayout(context);
            imageView = new ImageView(context);
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    typedValue, true);

            clickView = new View(context);
            // -1 is MATCH_PARENT, so the overlay covers the whole page above the image. It takes
            // every tap and shows the theme's selectable-item background as pressed feedback.
            clickView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            clickView.setBackgroundResource(typedValue.resourceId);
            clickView.setClickable(true);

            rootLayout.addView(imageView);
            rootLayout.addView(clickView);
            addMarketingIcon(rootLayout, context);

            return rootLayout;
        }

        @Override
        public void UpdateUI(Context context, int position, FZHomeWrapper.Slider slider) {
            // Third-party adverts never load an image. With an empty son_type the page returns at
            // once, so it gets no exposure report and no click listener. With a son_type it is
            // removed from slides and the banner is refreshed.
            if (slider.type.equals("third_advert")) {
                marketingImage.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(slider.son_type)) {
                    return;
                }
                FZLog.logDebugMessage(slider.son_type);
                slides.remove(slider);
                mBanner.notifyDataSetChanged();
            }
            else {
                marketingImage.setVisibility(View.GONE);
                FZImageLoadHelper.create().loadImageWithRadius(context, imageView, slider.pic, FZScreenUtils.dip2px(context, 6), R.color.white, R.color.white);
            }

            try {
                // The static trackParams map marks ids already reported, so onBannerExposed fires
                // once per slider id however often a page is redrawn. An exception here is
                // ignored, so the click listener below is still set.
                if (TextUtils.isEmpty(FZHomeShowFragment.trackParams.get(slider.id))) {
                    if (listener != null) listener.onBannerExposed(slider.id);
                    FZHomeShowFragment.trackParams.put(slider.id, "id");
                }
            }
            catch (Exception e) {
            }
            // The lambda captures this page's position, which onItemClick checks against the
            // current size of slides.
            FZViewUtils.setClickListener(clickView, v -> onItemClick(position, v));
        }
    }

    private ImageHolderView createHolder() {
        return new ImageHolderView();
    }

    /**
     * Third adverts with a son_type are taken out before the pages are built, so the positions of
     * the other slides stay aligned.
     */
    private void removeSdkAdverts() {
        Iterator<FZHomeWrapper.Slider> iterator = slides.iterator();
        while (iterator.hasNext()) {
            FZHomeWrapper.Slider slider = iterator.next();
            if (slider.type.equals("third_advert") && !TextUtils.isEmpty(slider.son_type)) {
                FZLog.logDebugMessage(slider.son_type);
                iterator.remove();
            }
        }
    }

    private void trackSlideExposure(int position) {
        // An impression needs three things: home is visible, the view has a visible rect, and that
        // rect matches the measured size, meaning nothing is clipped.
        if (viewModel.isHomeVisible()) {
            Rect rect = new Rect();
            boolean visible = rootView.getGlobalVisibleRect(rect); //判断：布局完全可见
            // Return true if the rect height is same with view height
            boolean r1 = rect.height() == rootView.getMeasuredHeight();
            // Return true if rect width is same as view width
            boolean r2 = rect.width() == rootView.getMeasuredWidth();
            boolean isShow = visible && r1 && r2;
            if (isShow) {
                /**
                 * 埋点-轮播图
                 */
                FZHomeWrapper.Ad ad = (FZHomeWrapper.Ad) this.slides.get(position);
                // The global tag set keys on ad id, so the same ad is reported once even after
                // pages cycle or the list is refilled.
                if (!FZApplicationGlobalData.getInstance().containsTag(ad.getId())) {
                    AdTrack.trackAdImpression("首页banner", ad.title, ad.id, slides.indexOf(ad));

                    /**
                     * 把ad加入tag
                     */
                    FZApplicationGlobalData.getInstance().addTag(ad.getId());
                }
            }
        }
    }

    public interface OnHomeBannerListener {

        void onBannerExposed(String id);

        void onBannerClick(FZHomeWrapper.Slider slider, View view, int position);
    }

    public void startAutoPlay() {
        // Pages turn every 3000 ms. Both methods do nothing before the banner view is bound.
        if (mBanner != null) mBanner.startTurning(3000L);
    }

    public void stopAutoPlay() {
        if (mBanner != null) mBanner.stopTurning();
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        // Stores this holder as the root view's tag, so code holding only the view can reach the
        // holder.
        rootView.setTag(this);
        ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
        // Height is 120/375 of the screen width, so a width of 1080 gives 345. In landscape the
        // screen height is used instead, so a height of 1080 also gives 345.
        lp.height = FZScreenUtils.getScreenWidth(mContext) * 120 / 375;
        if (FZScreenUtils.getScreenWidth(mContext) > FZScreenUtils.getScreenHeight(mContext)) { //横屏
            lp.height = FZScreenUtils.getScreenHeight(mContext) * 120 / 375;
        }
        mBanner.setLayoutParams(lp);
    }

    @Override
    public void updateView(Object object, int position) {
        if (object instanceof FZHomeBannerWrapper) {
            rootView.setVisibility(View.VISIBLE);
            FZHomeBannerWrapper bannerWrapper = (FZHomeBannerWrapper) object;
            // Later binds only refill the shared list and refresh it. Page setup, turning mode and
            // listeners all stay from the first bind.
            if (slides != null) {
                slides.clear();
                slides.addAll(bannerWrapper.banner);
                removeSdkAdverts();
                mBanner.notifyDataSetChanged();
            }
            else {
                slides = new ArrayList<>();
                slides.addAll(bannerWrapper.banner);
                removeSdkAdverts();
                rootView.setVisibility(View.VISIBLE);
                mBanner.setPages(this::createHolder, slides).setPageIndicator(new int[]{R.drawable
                        .ic_banner_indicator_normal, R.drawable.ic_banner_indicator_selected}).setPageIndicatorAlign
                        (ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

                // A single slide stays still; any other count, including zero, turns.
                if (slides.size() == 1) {
                    mBanner.stopTurning();
                }
                else {
                    mBanner.startTurning(3000L);
                }

                mBanner.getViewPager().setOnTouchListener(this.touchListener);
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int
                            positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // bannerWrapper here is the wrapper from the first bind; later wrappers do
                        // not replace it in this listener.
                        if (bannerWrapper.isVisible) {
                            trackSlideExposure(position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The initial page gets no onPageSelected call, so page 0 is reported here. With
                // every slide an advert taken out above there is no page 0.
                if (!slides.isEmpty()) {
                    trackSlideExposure(0);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_banner;
    }
}
