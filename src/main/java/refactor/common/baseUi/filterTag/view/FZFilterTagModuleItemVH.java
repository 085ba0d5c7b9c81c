/*
 * Shows one selectable tag value of a filter group as a text chip, and highlights it when its
 * parameter value matches the value the parent group reports as selected. The selection is fetched
 * from the listener each time the chip is bound rather than stored here, so refreshing the grid
 * restyles every chip.
 */
package refactor.common.baseUi.filterTag.view;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.FZApplicationCompat;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZFilterTagModuleItemVH extends FZBaseViewHolder<FZIFilterTag.IValue> {
    @BindView(R.id.textName)
    public TextView textName;
    FilterTagModuleItemListener listener;

    public FZFilterTagModuleItemVH(FilterTagModuleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_filter_tag_item;
    }

    @Override
    public void updateView(FZIFilterTag.IValue data, int position) {
        if (data == null) return;

        textName.setText(data.getName());
        FZIFilterTag.IValue selectedValue = listener.getCurrentValue();

        // Matching is by parameter value, not by object identity, so getCurrentValue must return a
        // value whose paramValue is non-null, or this line throws. The matching chip gets the
        // green background and white text, and every other chip gets the grey background and color
        // c4.
        if (selectedValue.getParamValue().equals(data.getParamValue())) {
            textName.setBackgroundResource(R.drawable.btn_bg_corner4dp_green_normal);
            textName.setTextColor(Color.WHITE);
        } else {
            textName.setBackgroundResource(R.drawable.btn_bg_corner5dp_grey_normal);
            textName.setTextColor(FZApplicationCompat.getContext().getResources().getColor(R.color.c4));
        }
    }

    public interface FilterTagModuleItemListener {
        FZIFilterTag.IValue getCurrentValue();
    }
}
