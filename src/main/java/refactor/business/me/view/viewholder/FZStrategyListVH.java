package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.me.model.bean.FZStrategyList;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Fills one strategy row from an FZStrategyList with its cover image, name, introduction and
 * formatted learn count, and draws a divider above every row except the first.
 */
public class FZStrategyListVH extends FZBaseViewHolder<FZStrategyList> {

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_learn_count)
    TextView mTvLearnCount;

    @Override
    public void updateView(FZStrategyList albumListBean, int position) {
        // Position 0 hides the divider and every other position shows it. Both states are set
        // because rows are recycled.
        if (position == 0){
            mViewLine.setVisibility(View.GONE);
        }else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        FZImageLoadHelper.create().display(mContext, mImgHead, albumListBean.getCover());
        mTvName.setText(albumListBean.getName());
        mTvIntroduce.setText(albumListBean.getIntroduce());
        // The learn count is passed through FZAppUtils.formatCountTwoDecimals instead of being
        // shown as a raw number.
        mTvLearnCount.setText(FZAppUtils.formatCountTwoDecimals(albumListBean.getLearnCount()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_strategy_list;
    }
}
