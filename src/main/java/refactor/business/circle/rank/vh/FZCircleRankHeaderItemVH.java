/*
 * Renders one podium slot of a liveness ranking. The rank given to the constructor fixes the
 * slot's look, applied once in findView: the badge number, the badge background and, for rank 1, a
 * larger avatar. updateView then fills the name, avatar, liveness value and name colour from a
 * LivenessItemInfo. A null item hides the slot.
 */
package refactor.business.circle.rank.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import refactor.business.circle.rank.bean.LivenessItemInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;

public class FZCircleRankHeaderItemVH extends FZBaseViewHolder<LivenessItemInfo> {

    @BindView(R.id.imgAvatar)
    AvatarView imgAvatar;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textRank)
    TextView textRank;
    @BindView(R.id.textRankValue)
    TextView textRankValue;
    @BindView(R.id.layout_root)
    ViewGroup layoutRoot;
    @BindView(R.id.viewEmpty)
    View viewEmpty;
    @BindView(R.id.tv_liveness)
    TextView tvLiveness;
    @BindView(R.id.tv_liveness_value)
    TextView tvLivenessValue;
    /**
     * Podium position this holder shows; any value other than 1, 2 or 3 leaves the badge text and
     * background as the layout defines them.
     */
    int rank;

    public FZCircleRankHeaderItemVH(int rank) {
        this.rank = rank;
    }

    @Override
    public void updateView(LivenessItemInfo info, int position) {
        // A null item makes the root INVISIBLE rather than GONE, so the empty slot still takes up
        // its space next to the other slots.
        if (info != null) {
            // Shows the root again, since an earlier bind with a null item may have left it
            // invisible.
            layoutRoot.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            textName.setVisibility(View.VISIBLE);
            textRank.setVisibility(View.GONE);
            tvLiveness.setVisibility(View.VISIBLE);
            tvLivenessValue.setVisibility(View.VISIBLE);
            textName.setText(info.name);
            imgAvatar.setAvatarAndFrame(info.image, null);
            // Appending an empty string turns the liveness value into its text form for setText.
            tvLivenessValue.setText(info.liveness + "");
            // Any is_vip of 1 or more picks colour c10; 0 or a negative value picks c3.
            textName.setTextColor(FZResourceUtils.getColor(info.is_vip >= 1 ? R.color.c10 : R.color.c3));
        } else {
            layoutRoot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void findView(View convertView) {
        // The base call comes first because the rank-specific setup below writes to the bound
        // views.
        super.findView(convertView);
        // Only first place gets the 96x96dp avatar; ranks 2 and 3 keep the size from the layout.
        if (rank == 1) {
            imgAvatar.setAvatarSize(FZScreenUtils.dp2px(mContext, 96), FZScreenUtils.dp2px(mContext, 96));
        }
        switch (rank) {
            case 1:
                textRankValue.setText("1");
                textRankValue.setBackgroundResource(R.drawable.fz_bg_rank_1);
                break;
            case 2:
                textRankValue.setText("2");
                textRankValue.setBackgroundResource(R.drawable.fz_bg_rank_2);
                break;
            case 3:
                textRankValue.setText("3");
                textRankValue.setBackgroundResource(R.drawable.fz_bg_rank_3);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_header_item;
    }
}
