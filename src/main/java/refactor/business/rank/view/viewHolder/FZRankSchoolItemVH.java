/*
 * Binds one row of the school ranking: rank number, show count and school name.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZRankSchoolItemVH extends FZBaseViewHolder<FZRank.RankInfo> {
    @BindView(R.id.textRank)
    TextView textRank;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.textName)
    TextView textName;


    @Override
    public void updateView(FZRank.RankInfo rankInfo, int position) {
        // A null item leaves the row exactly as it was last bound.
        if (rankInfo == null) {
            return;
        }
        // A negative id hides the row instead of binding it.
        if (rankInfo.id < 0) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // Rank is offset by four, so position 0 shows 4 and position 6 shows 10.
        textRank.setText((position + 4) + "");
        textNum.setText(rankInfo.shows + "");
        textName.setText(rankInfo.school_name);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_school_item;
    }
}
