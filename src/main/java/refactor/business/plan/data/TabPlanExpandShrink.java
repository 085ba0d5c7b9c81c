/*
 * Expand/collapse row for hidden plans; changeState flips the flag, which switches the arrow icon
 * and title.
 */
package refactor.business.plan.data;

import com.fz.module.common.CommonData;
import com.fz.module.common.data.IKeep;
import com.fz.peiyin.R;

public class TabPlanExpandShrink implements IKeep {
    public int shrinkCount;
    /**
     * 默认收起
     */
    public boolean isExpanded = false;

    public int getResId() {
        return isExpanded ? R.drawable.ic_baseline_arrow_drop_up_24 : R.drawable.ic_baseline_arrow_drop_down_24;
    }

    public String getTitle() {
        // Collapsed, the title includes shrinkCount, the number of hidden plans.
        return isExpanded ? CommonData.getString(R.string.put_away) : String.format(CommonData.getString(R.string.expand_all_s), shrinkCount);
    }

    public void changeState(){
        isExpanded = !isExpanded;
    }
}
