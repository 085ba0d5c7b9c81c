/*
 * Renders one strategy description entry as a row with a title, subtitle, body text and picture,
 * each part shown only when its data is present. The binding companion fills the view fields
 * before updateView runs. updateView then shows or hides each part. For the picture, it sizes the
 * image view from the entry's own width and height before handing the URL to the image loader.
 */
package refactor.business.dub.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZStrategyDescVH extends FZBaseViewHolder<FZStrategyDetailInfo.StrategyDetailDesc> {
    /**
     * Kept for the screen-width and dp conversions used when sizing the picture.
     */
    private Context context;
    @BindView(R.id.layoutTitle)
    LinearLayout mLayoutTitle;
    @BindView(R.id.textTitle)
    TextView     mTextTitle;
    @BindView(R.id.textSubTitle)
    TextView     mTextSubTitle;
    @BindView(R.id.textDesc)
    TextView     mTextDesc;
    @BindView(R.id.layoutPic)
    LinearLayout layoutPic;
    @BindView(R.id.imgPic)
    ImageView    mImgPic;

    public FZStrategyDescVH(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_strategy_desc;
    }

    @Override
    public void updateView(FZStrategyDetailInfo.StrategyDetailDesc strategyDetailDesc, int position) {
        // A null entry updates nothing, so a reused row keeps whatever it showed before.
        if (strategyDetailDesc != null) {
            // title
            String title = strategyDetailDesc.title;
            if (title != null && !"".equals(title)) {
                // The whole title layout is shown or hidden, not just the title text view.
                mLayoutTitle.setVisibility(View.VISIBLE);
                mTextTitle.setText(strategyDetailDesc.title);
            } else {
                mLayoutTitle.setVisibility(View.GONE);
            }
            // sub_title
            String sub_title = strategyDetailDesc.sub_title;
            if (sub_title != null && !"".equals(sub_title)) {
                mTextSubTitle.setVisibility(View.VISIBLE);
                mTextSubTitle.setText(strategyDetailDesc.sub_title);
            } else {
                mTextSubTitle.setVisibility(View.GONE);
            }
            // desc
            String desc = strategyDetailDesc.desc;
            if (desc != null && !"".equals(desc)) {
                mTextDesc.setVisibility(View.VISIBLE);
                mTextDesc.setText(strategyDetailDesc.desc);
            } else {
                mTextDesc.setVisibility(View.GONE);
            }
            // pic
            int width = strategyDetailDesc.width;
            int height = strategyDetailDesc.height;
            String pic = strategyDetailDesc.pic;
            // Both dimensions must be positive so the ratio below is finite and nonzero; a picture
            // with a URL but no size stays hidden.
            if (width > 0 && height > 0 && pic != null && !"".equals(pic)) {
                layoutPic.setVisibility(View.VISIBLE);
                // keep the picture's aspect ratio over the screen width minus 30dp
                float ratio = (float) width / height;
                // Example: width 750 and height 500 give ratio 1.5; if the helpers return 1080px
                // for the screen and 90px for 30dp, the height is (1080 - 90) / 1.5 = 660px.
                float imgHeight = (FZScreenUtils.getScreenWidth(context) - FZScreenUtils.dp2px(context, 30)) / ratio;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImgPic.getLayoutParams();
                // The int cast drops any fraction, so a computed 660.8 becomes 660.
                layoutParams.height = (int) imgHeight;
                mImgPic.setLayoutParams(layoutParams);
                ImageLoadHelper.getInstance().loadImage(this, mImgPic, strategyDetailDesc.pic);
            } else {
                layoutPic.setVisibility(View.GONE);
            }
        }
    }
}
