package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * One joined plan card: cover, title, cycle days, joined count and a badge shown for status 1.
 * The holder must sit in a RecyclerView, since its layout params are cast.
 */
public class MyPlanVH extends FZBaseViewHolder<LearnPlan> {
    @BindView(R.id.img_cover) ImageView mImgCover;
    @BindView(R.id.tv_plan_title) TextView mTvPlanTitle;
    @BindView(R.id.tv_status) TextView mTvStatus;
    @BindView(R.id.tv_days) TextView mTvDays;
    @BindView(R.id.tv_join_count) TextView mTvJoinCount;

    @Override
    public void updateView(LearnPlan item, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        params.rightMargin = FZScreenUtils.dp2px(mContext, 7);
        mItemView.setLayoutParams(params);
        FZImageLoadHelper.create().loadRoundImage(mContext, mImgCover, item.pic, FZScreenUtils.dp2px(mContext, 3));
        mTvPlanTitle.setText(item.title);
        mTvDays.setText(mContext.getString(R.string.module_learn_learn_plan_cycle, item.days));
        mTvJoinCount.setText(mContext.getString(R.string.module_learn_join_count, item.joined_nums));
        mTvStatus.setVisibility(item.status == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_my_plan;
    }
}
