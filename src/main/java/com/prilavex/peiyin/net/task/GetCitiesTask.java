/*
 * Fetches the city list in the background and passes it to the listener tagged "GetCitiesTask".
 */
package com.prilavex.peiyin.net.task;

import android.content.Context;

import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.net.NetInterface;

import java.util.List;

@Deprecated
public class GetCitiesTask extends ProgressTask<List<City>> {

	private OnLoadFinishListener listener;

	public GetCitiesTask(Context context, OnLoadFinishListener listener) {
		// The fixed tag lets a shared listener tell this result apart in onLoadFinished.
		super(context, "GetCitiesTask");
		this.listener = listener;
	}
	
	@Override
	protected List<City> loadData() throws Exception {
		return NetInterface.getInstance().getCityList();
	}

	@Override
	protected void deliverResult(List<City> data) {
		// The listener gets null when the load failed.
		if(listener != null)
			listener.onLoadFinished(tag, data);
	}

}
