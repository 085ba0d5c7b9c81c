/*
 * Shows one rank level option as a text line, coloured c1 when the level is marked selected and c4
 * otherwise.
 */
package refactor.business.rank.view.viewHolder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.rank.model.bean.FZRankLevel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZRankLevelItemVH extends FZBaseViewHolder<FZRankLevel> {
    @BindView(R.id.textName)
    TextView textName;

    @Override
    public void updateView(FZRankLevel s, int position) {
        // A null level keeps the old text and colour. The colour is set in both branches so a
        // reused row does not keep a stale selection colour.
        if(s != null){
            textName.setText(s.name);
            if(s.isSelected){
                textName.setTextColor(FZResourceUtils.getColor(R.color.c1));
            }else {
                textName.setTextColor(FZResourceUtils.getColor(R.color.c4));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_rank_level_item;
    }
}
