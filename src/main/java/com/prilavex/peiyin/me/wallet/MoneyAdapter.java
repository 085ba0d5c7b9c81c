/*
 * Binds Float amounts into rows of the adapter_money layout as CheckedTextViews. Each amount
 * carries the unit_yuan string as a suffix. A row is checked only when its position equals
 * selectedPosition, and the Float itself is stored as the view's tag.
 */
package com.prilavex.peiyin.me.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

/**
 * 金额列表
 */

public class MoneyAdapter extends BaseListAdapter<Float> {

    private boolean showInteger;
    private int selectedPosition;


    public MoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_money, null);
        }

        CheckedTextView ctvMoney = (CheckedTextView) convertView.findViewById(R.id.ctv_money);

        Float money = getItem(position);

        // With showInteger set, intValue truncates the amount, so 9.9f shows as 9 and then the
        // unit. Otherwise Float's own string is used, so 9.9f shows as 9.9 and 10f shows as 10.0.
        if (showInteger) {
            ctvMoney.setText(String.valueOf(money.intValue()) + mContext.getString(R.string.unit_yuan));
        } else {
            ctvMoney.setText(money + mContext.getString(R.string.unit_yuan));
        }

        ctvMoney.setChecked(selectedPosition == position);

        convertView.setTag(money);

        return convertView;
    }
}
