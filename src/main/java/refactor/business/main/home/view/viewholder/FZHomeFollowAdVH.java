/*
 * Renders a follow-feed row that holds either an app-served advert or a third-party ad view.
 * findView sizes the ad container's height from the screen width once per holder. updateView
 * branches on entity type: an FZHomeFollow fills title, head and picture from its advert and
 * reports a show to the listener on each bind, while a ViewGroup is detached from its old parent
 * and placed into the container at the computed width. Entities of any other type change nothing.
 */
package refactor.business.main.home.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.FZApplicationCompat;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeFollowAdVH extends FZBaseViewHolder<Object> {
    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_follow_ad;
    }
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.iv_head)
    ImageView mIvhead;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_ad)
    ImageView mImgAd;
    @BindView(R.id.layout_ad)
    FrameLayout mLayoutAd;

    private FZHomeFollow followItem;

    /**
     * Optional; when null, neither shows nor clicks are reported.
     */
    adShowListener listener;

    public interface adShowListener {

        void onAdShow(FZAdvertBean zfAd);

        void onAdClick(FZAdvertBean zfAd);
    }

    public FZHomeFollowAdVH(ViewGroup parent, adShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(final View rootView) {
        super.findView(rootView);

        // Example: a 1080 px wide screen at density 3 gives (1080 - 255) / 1.8709677 ≈ 440.9, so
        // the container is 440 px tall after the int cast below.
        float scale = (FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) - FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 85)) / 1.8709677F;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutAd.getLayoutParams();
        layoutParams.height = (int) scale;
        mLayoutAd.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(Object entity, int position) {
        if (entity instanceof FZHomeFollow) {
            followItem = (FZHomeFollow) entity;
            // adv must be non-null, since its title, type, logo_pic and pic are read directly.
            final FZAdvertBean adv = followItem.adv;
            if (!TextUtils.isEmpty(adv.title)) {
                mTvTitle.setText(adv.title);
                String type = adv.type;
                // Third-party adverts show the title's first character as a text avatar instead of
                // a logo image; the title is non-empty in this branch, so substring(0, 1) always
                // has a character to take.
                if (type != null && type.equals("third_advert")) {
                    mTvHead.setText(adv.title.substring(0, 1));
                    mTvHead.setVisibility(View.VISIBLE);
                    mIvhead.setVisibility(View.INVISIBLE);
                } else {
                    mTvHead.setVisibility(View.INVISIBLE);
                    mIvhead.setVisibility(View.VISIBLE);
                    FZImageLoadHelper.create()
                            .loadCircle(this, mIvhead,
                                    adv.logo_pic,
                                    R.drawable.img_default_avatar,
                                    R.drawable.img_default_avatar);
                }
            } else {
                // An empty title clears both texts and hides the head views left from the
                // previous bind.
                mTvTitle.setText("");
                mTvHead.setText("");
                mTvHead.setVisibility(View.INVISIBLE);
                mIvhead.setVisibility(View.INVISIBLE);
            }

            mImgAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FZImageLoadHelper.create()
                    .setScaleType(0)
                    .loadFallback(mContext, mImgAd,
                            adv.pic);

            // The listener is replaced on each bind, so a recycled row reports the advert it now
            // shows.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClick(adv);
                    }
                }
            });

            if (listener != null) {
                // Called on every bind, so a row scrolled back into view is reported again.
                listener.onAdShow(adv);
            }

        } else if (entity instanceof ViewGroup) {
            ViewGroup adView = (ViewGroup) entity;
            mIvhead.setVisibility(View.VISIBLE);
            mIvhead.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.img_default_avatar));

            //先移除广告View
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                // removeAllViews empties the whole old parent, not just adView, before it can be
                // added to this container.
                parent.removeAllViews();
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutAd.getLayoutParams();
            float scale = (FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) - FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 85));

            // The width is the same screen width minus 85 dp used for the height in findView, and
            // the height reuses the container's computed height, e.g. 825 by 440 px on the screen
            // above.
            adView.setLayoutParams(new ViewGroup.LayoutParams((int) scale, layoutParams.height));
            // Emptying the container first keeps only one ad view in it when the row is rebound.
            mLayoutAd.removeAllViews();
            mLayoutAd.addView(adView);
        }
    }
}
