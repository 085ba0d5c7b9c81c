/*
 * Binds RechargeAdvert items into rows of the adapter_recharge_event layout, with each advert's
 * desc shown in a CheckedTextView. A row is checked only when its position equals
 * selectedPosition, and each row's view carries its advert as its tag.
 */
package com.prilavex.peiyin.me.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class AdvertAdapter extends BaseListAdapter<RechargeAdvert> {

    private int selectedPosition;

    public AdvertAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; a recycled row is
            // rebound by the lines below.
            convertView = inflater.inflate(R.layout.adapter_recharge_event, null);
        }

        CheckedTextView ctvMoney = (CheckedTextView) convertView.findViewById(R.id.ctv_money);

        RechargeAdvert advert = getItem(position);

        ctvMoney.setText(String.valueOf(advert.desc));
        ctvMoney.setChecked(selectedPosition == position);

        convertView.setTag(advert);
        return convertView;
    }
}
