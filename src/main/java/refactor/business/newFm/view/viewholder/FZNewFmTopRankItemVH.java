/*
 * Draws one line of a ranking card: a rank marker and the audio title. updateView chooses between
 * a medal icon on a tinted background and a plain number, based on the bound position and the
 * item's isFirst flag.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.newFm.model.bean.FZNewFmAudio;

public class FZNewFmTopRankItemVH extends BaseViewHolder<FZNewFmAudio.AudioBean> {

    private TextView rankText;
    private TextView titleText;
    private ConstraintLayout rankLayout;
    /**
     * Both arrays are indexed by position 0 to 2, so they must keep three entries in rank order.
     */
    private int[] bgResIds = new int[]{R.drawable.bg_corner2dp_f8f5, R.drawable.bg_corner2dp_f9fa, R.drawable.bg_corner2dp_fcf4};
    private int[] iconResIds = new int[]{R.drawable.module_home_ic_fm_rank1, R.drawable.module_home_ic_fm_rank2, R.drawable.module_home_ic_fm_rank3};

    @Override
    public void findView(View itemView) {
        rankLayout = itemView.findViewById(R.id.layout_fm_rank);
        rankText = itemView.findViewById(R.id.tv_fm_rank);
        titleText = itemView.findViewById(R.id.tv_fm_rank_title);
    }

    @Override
    public void updateView(FZNewFmAudio.AudioBean data, int position) {
        // Icons appear only when isFirst is set and position is below 3. Other rows show position
        // + 1 when isFirst is set, otherwise position + 6, so position 0 of a non-first list reads
        // "6". Both branches reset text and backgrounds for recycled rows.
        if (position < 3 && data.isFirst) {
            rankText.setText("");
            rankText.setBackgroundResource(iconResIds[position]);
            rankLayout.setBackgroundResource(bgResIds[position]);
        } else {
            if (data.isFirst) {
                rankText.setText(String.valueOf(position + 1));
            } else {
                rankText.setText(String.valueOf(position + 6));
            }
            rankText.setBackgroundResource(0);
            rankLayout.setBackgroundResource(R.drawable.bg_corner2dp_f8);
        }
        titleText.setText(data.title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_hot_rank;
    }
}
