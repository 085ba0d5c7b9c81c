/*
 * Shows one advert as a banner page under the convenientbanner Holder contract. createView builds
 * a frame with the image at the bottom and a full-size clickable overlay on top. UpdateUI loads
 * the advert picture into that image and makes the overlay open and track the advert. createView
 * must run before UpdateUI, because UpdateUI uses the views that createView stores in fields.
 */
package refactor.business.sign.main.viewholder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;

import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;

public class AdImageHolderView implements Holder<FZAdvertBean> {

    /**
     * Context given at construction. UpdateUI uses it for the border size and the click handler,
     * rather than the context passed into UpdateUI.
     */
    private Context context;
    private ImageView imageView;
    private FrameLayout container;
    /**
     * Transparent overlay above the image. It takes every tap on the page and shows the theme's
     * touch feedback.
     */
    private View clickView;

    public AdImageHolderView(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        container = new FrameLayout(context);
        imageView = new ImageView(context);

        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectableItemBackground attribute to a drawable resource id, so
        // the overlay gets the platform's standard pressed state.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        clickView = new View(context);
        clickView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        clickView.setBackgroundResource(outValue.resourceId);
        clickView.setClickable(true);

        // The order matters: FrameLayout draws later children on top, so adding the overlay second
        // places it over the image where it can catch clicks.
        container.addView(imageView);
        container.addView(clickView);
        return container;
    }

    @Override
    public void UpdateUI(final Context context, int position, final FZAdvertBean data) {
        ImageLoader.getInstance().display(imageView,
                new LoaderOptions()
                        .setUrl(data.pic)
                        .setBorderWidth(FZUtils.dip2px(this.context, 8))
                        .setAnimate(false)
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                        .setCornerRadius(R.color.white)
                        .setErrorResId(R.color.white));
        // The listener is replaced on each UpdateUI, so a reused page always opens the advert it
        // is showing now.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdJumpHelper.jumpAd(AdImageHolderView.this.context, data);// 广告跳转
                // Click tracking reports a fixed page label together with the advert's title and
                // id.
                AdTrack.trackAdClick("\u6bcf\u65e5\u6253\u5361", data.title, data.id, -1);// 广告点击
            }
        });
    }
}
