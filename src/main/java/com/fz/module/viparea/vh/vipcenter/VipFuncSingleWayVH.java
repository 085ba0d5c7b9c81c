/*
 * Binds one alternative-way entry to a list row: it writes the entry's title and shows a divider
 * under every row except the last. The last row is recognized from a list size that is fixed when
 * the holder is constructed.
 */
package com.fz.module.viparea.vh.vipcenter;

import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;
import com.fz.module.viparea.business.center.data.OtherWayEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VipFuncSingleWayVH extends BaseViewHolder<OtherWayEntity> {
    private TextView titleView;
    private View dividerView;
    private int itemCount;

    public VipFuncSingleWayVH(int count) {
        this.itemCount = count;
    }

    @Override
    public void updateView(OtherWayEntity data, int index) {
        titleView.setText(data.getTitle());
        // With itemCount 3, index 2 hides the divider and indexes 0 and 1 show it. Both branches
        // set visibility because recycled rows keep their old state.
        if (itemCount - 1 == index) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        dividerView = view.findViewById(R.id.view_line);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_fun_single_way;
    }
}
