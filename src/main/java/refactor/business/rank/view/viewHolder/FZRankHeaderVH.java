package refactor.business.rank.view.viewHolder;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import refactor.business.rank.model.bean.FZRank;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * The head of a rank list: the first three entries side by side, an empty note once a list has
 * loaded with nobody in it, and the rules of the ranking.
 */
public class FZRankHeaderVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.layoutInfo)
    LinearLayout layoutInfo;
    @BindView(R.id.layoutEmpty)
    LinearLayout layoutEmpty;

    private final FZRankSupportItemVH.RankSupportListener supportListener;
    private final List<FZRankHeaderItemVH> itemVHs = new ArrayList<>();

    public FZRankHeaderVH(FZRankSupportItemVH.RankSupportListener supportListener) {
        this.supportListener = supportListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_header;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int position = 1; position <= 3; position++) {
            FZRankHeaderItemVH itemVH = new FZRankHeaderItemVH(0, position, supportListener);
            itemVH.bindView(inflater.inflate(itemVH.getLayoutResId(), layoutInfo, false));
            layoutInfo.addView(itemVH.getItemView(),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            itemVHs.add(itemVH);
        }
    }

    @Override
    public void updateView(Object data, int position) {
    }

    /**
     * Shows the first three of rankInfos for rankType; isFirstPage is true while the list has not
     * loaded yet, when no empty note is shown.
     */
    public void setData(int rankType, List<FZRank.RankInfo> rankInfos, boolean isFirstPage) {
        boolean empty = rankInfos == null || rankInfos.isEmpty();
        layoutInfo.setVisibility(empty ? View.GONE : View.VISIBLE);
        layoutEmpty.setVisibility(empty && !isFirstPage ? View.VISIBLE : View.GONE);
        for (int i = 0; i < itemVHs.size(); i++) {
            FZRank.RankInfo info = !empty && i < rankInfos.size() ? rankInfos.get(i) : null;
            itemVHs.get(i).getItemView().setVisibility(info == null ? View.INVISIBLE : View.VISIBLE);
            itemVHs.get(i).updateWithType(info, rankType, i);
        }
    }

    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(R.string.live_rank_rule)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
