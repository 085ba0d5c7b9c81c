package com.prilavex.peiyin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

/**
 * Shows each City's name in a simple list row, using the adapter_hot_rank_city layout, and reuses
 * recycled views when given.
 */
public class HotRankCityAdapter extends BaseListAdapter<City> {

	public HotRankCityAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_hot_rank_city, null);
		}
		TextView nameText = (TextView) convertView.findViewById(R.id.name);
		City city = getItem(position);
		nameText.setText(city.getName());
		// The row's tag is set to its City, replacing whatever tag a recycled view carried.
		convertView.setTag(city);
		return convertView;
	}

}
