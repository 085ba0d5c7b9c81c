/*
 * Builds the top-three header of the liveness ranking. Each updateView discards the previous
 * children, inflates three item holders and adds them as ranks 2, 1, 3, so first place sits in the
 * middle. When a listener was given, each slot reports its rank and item to it on click. The
 * podium shows only if top1 exists; otherwise the empty layout replaces it.
 */
package refactor.business.circle.rank.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.circle.rank.bean.LivenessItemInfo;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCirlceRankHeaderVH extends FZBaseViewHolder<LivenessItemInfo> {

    @BindView(R.id.textRule)
    TextView tvRule;
    @BindView(R.id.layoutInfo)
    LinearLayout layoutInfo;
    @BindView(R.id.layoutEmpty)
    LinearLayout layoutEmpty;
    /**
     * Optional; when it is null, no click listeners are attached to the slots.
     */
    private OnTop3ItemClickListener onTop3ItemClickListener;

    public FZCirlceRankHeaderVH(OnTop3ItemClickListener onTop3ItemClickListener) {
        this.onTop3ItemClickListener = onTop3ItemClickListener;
    }

    @Override
    public void updateView(final LivenessItemInfo info, int position) {

        // Removes the slots from the previous bind; without this, every rebind would append three
        // more items.
        layoutInfo.removeAllViews();

        // Second place is added first, so the children run 2, 1, 3 with the winner between them.
        final FZCircleRankHeaderItemVH mRank2nd = new FZCircleRankHeaderItemVH(2);
        mRank2nd.bindView(LayoutInflater.from(mContext).inflate(mRank2nd.getLayoutResId(), layoutInfo, false));
        if (onTop3ItemClickListener != null) {
            mRank2nd.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item captured for this bind as it is, even when there is no
                    // second place and it is null.
                    onTop3ItemClickListener.onTop3ItemClick(2, info.top2);
                }
            });
        }
        layoutInfo.addView(mRank2nd.getItemView());

        final FZCircleRankHeaderItemVH mRank1st = new FZCircleRankHeaderItemVH(1);
        mRank1st.bindView(LayoutInflater.from(mContext).inflate(mRank1st.getLayoutResId(), layoutInfo, false));
        if (onTop3ItemClickListener != null) {
            mRank1st.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTop3ItemClickListener.onTop3ItemClick(1, info.top1);
                }
            });
        }
        layoutInfo.addView(mRank1st.getItemView());

        final FZCircleRankHeaderItemVH mRank3rd = new FZCircleRankHeaderItemVH(3);
        mRank3rd.bindView(LayoutInflater.from(mContext).inflate(mRank3rd.getLayoutResId(), layoutInfo, false));
        if (onTop3ItemClickListener != null) {
            mRank3rd.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTop3ItemClickListener.onTop3ItemClick(3, info.top3);
                }
            });
        }
        layoutInfo.addView(mRank3rd.getItemView());

        // With no first place the podium counts as empty, even if top2 or top3 are set; the slots
        // are added anyway but stay hidden.
        if (info.top1 == null) {
            layoutInfo.setVisibility(View.INVISIBLE);
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutInfo.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.INVISIBLE);
            mRank1st.updateView(info.top1, 0);
            // A null top2 or top3 hides only that slot, while the others still show.
            mRank2nd.updateView(info.top2, 0);
            mRank3rd.updateView(info.top3, 0);
        }
        // The rule text is hidden on every bind, whatever the data.
        tvRule.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_header;
    }

    /**
     * Receives the clicked podium position, 1, 2 or 3, together with that slot's item.
     */
    public interface OnTop3ItemClickListener {
        void onTop3ItemClick(int rank, LivenessItemInfo info);
    }
}
