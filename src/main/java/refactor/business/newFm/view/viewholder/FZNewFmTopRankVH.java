/*
 * Renders one ranking card in the horizontal strip: a card sized to part of the screen width,
 * holding a vertical list of at most ten audios. findView sizes the card and wires an inner
 * adapter of FZNewFmTopRankItemVH rows whose clicks open the tapped audio's course detail;
 * updateView supplies the wrapper's audio list, cut to ten.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.business.newFm.model.bean.FZTopRankFmItemWrapper;
import refactor.common.utils.FZScreenUtils;

public class FZNewFmTopRankVH extends BaseViewHolder<FZTopRankFmItemWrapper> {

    private CommonRecyclerAdapter<FZNewFmAudio.AudioBean> itemAdapter;
    private RecyclerView itemRecycler;
    private CardView cardView;

    @Override
    public void findView(View view) {
        cardView = view.findViewById(R.id.card_view);
        itemRecycler = view.findViewById(R.id.rv_fm_rank_item);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // The width is 325/375 of the screen, multiplied before dividing so the integer math keeps
        // precision: 1080 * 325 / 375 = 936px. The cast requires the card's parent to be a
        // LinearLayout.
        layoutParams.width = FZScreenUtils.screenWidth(mContext) * 325 / 375;
        cardView.setLayoutParams(layoutParams);
        itemAdapter = new CommonRecyclerAdapter<FZNewFmAudio.AudioBean>() {
            @Override
            public BaseViewHolder<FZNewFmAudio.AudioBean> createViewHolder(int viewType) {
                return new FZNewFmTopRankItemVH();
            }
        };
        itemAdapter.setOnItemClickListener((v, pos) -> onItemClick(v, pos));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        itemRecycler.setLayoutManager(linearLayoutManager);
        itemRecycler.setAdapter(itemAdapter);
    }

    /**
     * Looks the item up by the clicked position and starts nothing if the adapter returns null.
     */
    private void onItemClick(View v, int pos) {
        FZNewFmAudio.AudioBean data = itemAdapter.getItem(pos);
        if (data != null) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                    .fmCourseDetailActivity(mContext, data.id, "列表", data.title));
        }
    }

    @Override
    public void updateView(FZTopRankFmItemWrapper data, int position) {
        // Lists longer than ten are cut to their first ten through subList; shorter lists,
        // including empty ones, are passed unchanged.
        if (data.getAudioList().size() >= 10) {
            itemAdapter.setDatas(data.getAudioList().subList(0, 10));
        } else {
            itemAdapter.setDatas(data.getAudioList());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_rank_recycler_item;
    }
}
