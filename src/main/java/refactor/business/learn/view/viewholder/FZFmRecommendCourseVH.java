/*
 * Shows one recommended course row: a rounded cover, the title, the average star rating, a review
 * count, a purchase count for paid courses and a view count that is shortened when large.
 * updateView only writes into the bound views and keeps no state between binds.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZIImageLoader;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Desction: 配音FM推荐课程
 */
public class FZFmRecommendCourseVH extends FZBaseViewHolder<FZFmRecommendCourse> {
    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rb_star)
    RatingBar mRbStar;
    @BindView(R.id.tv_evaluate_count)
    TextView mTvEvaluateCount;
    @BindView(R.id.tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.tv_views)
    TextView mTvViews;
    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_recommend_course;
    }

    @Override
    public void updateView(FZFmRecommendCourse data, int position) {
        // The divider is hidden on the first row only.
        mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        FZIImageLoader loader = FZImageLoadHelper.create();
        // Cover corners are rounded with a 4dp radius.
        loader.loadWithRadius(mContext, mImgCover, data.pic, FZScreenUtils.dp2px(mContext, 4));
        mTvTitle.setText(data.title);
        mRbStar.setRating(data.avg_star);
        // Free courses show no purchase count.
        if (data.isFree()) { // 免费
            mTvBuyCount.setVisibility(View.GONE);
        } else {
            mTvBuyCount.setVisibility(View.VISIBLE);
            mTvBuyCount.setText(mContext.getString(R.string.buy_count, data.buy_times));
        }
        mTvEvaluateCount.setText(mContext.getString(R.string.d_evaluate, data.sum_evaluate));

        // Views above 10000 are shown as views / 10000 computed in float plus the wan string, so
        // 25000 becomes 2.5 followed by that string. Above 99990000 the text is capped at 9999
        // plus the same string. Exactly 10000 stays as plain digits.
        String views = String.valueOf(data.views);
        if (data.views > 10000) {
            views = (data.views / 10000f) + mContext.getString(R.string.wan);
        }
        if (data.views > 99990000) {
            views = "9999" + mContext.getString(R.string.wan);
        }
        mTvViews.setText(views);
    }
}
