/*
 * Shows a rank entry made of the tab title and a row of up to four overlapping avatars from the
 * tab's item list; a tap anywhere on the entry opens the community rank screen. updateView casts
 * the bound object to FZCircleTabInfo and hands its list to setRankImages, which rebuilds the
 * avatar container and resizes it to fit the avatars.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.circle.main.bean.FZCircleTabItemInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZCircleRankVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.lay_img)
    ViewGroup layImg;
    FZCircleTabInfo tabInfo;

    // shows up to four overlapping avatars
    private void setRankImages(List<FZCircleTabItemInfo> itemList) {
        if (FZListUtils.isListEmpty(itemList)) {
            return;
        }
        layImg.removeAllViews();
        for (int i = 0; i < itemList.size() && i < 4; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(R.drawable.bg_oval_light_c9);
            int pad = FZScreenUtils.dp2pxFloat(mContext, 1.4f);
            imageView.setPadding(pad, pad, pad, pad);
            FZImageLoadHelper.create()
                    .loadWithRadius(mContext, imageView, itemList.get(i).image, FZScreenUtils.dp2px(mContext, 4));
            layImg.addView(imageView);
            // addView gives the image the container's default layout params, which are cast to
            // RelativeLayout params here, so lay_img must be a RelativeLayout.
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) imageView.getLayoutParams());
            params.width = FZScreenUtils.dp2px(mContext, 32);
            params.height = FZScreenUtils.dp2px(mContext, 32);
            // Each avatar is 32dp wide but starts 24dp to the right of the previous one, so
            // neighbours overlap by 8dp.
            params.setMargins(i * FZScreenUtils.dp2px(mContext, 24), 0, 0, 0);
            imageView.setLayoutParams(params);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layImg.getLayoutParams();
        // The container is one full avatar wide plus 24dp per extra avatar: three items give 32 +
        // 2 × 24 = 80dp, and ten items are capped at four, giving 32 + 3 × 24 = 104dp.
        params.width = FZScreenUtils.dp2px(mContext, 32) + (Math.min(itemList.size(), 4) - 1) * FZScreenUtils.dp2px(mContext, 24);
        layImg.setLayoutParams(params);
    }

    @Override
    public void findView(View view) {
        super.findView(view);
    }

    @OnClick(R.id.lay_circle_rank)
    public void onLayImgClick() {
        mContext.startActivity(AptIntent.create(FZIntentCreator.class).communityRankActivity(mContext));
    }

    @Override
    public void updateView(Object object, int pos) {
        tabInfo = (FZCircleTabInfo) object;
        setTextViewText(R.id.tv_title, tabInfo.title);
        setRankImages(tabInfo.list);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_circle_rank;
    }
}
