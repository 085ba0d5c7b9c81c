/*
 * Searches schools or areas by keyword, type and area code on a background task with a progress
 * dialog, then hands the list to a listener along with the tag "SearchSchoolTask".
 */
package com.prilavex.peiyin.setting;

import android.content.Context;

import com.prilavex.peiyin.model.SchoolAndArea;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import java.util.List;

public class SearchSchoolTask extends ProgressTask<List<SchoolAndArea>> {

	private OnLoadFinishListener listener;
	private String keyword;
	private int type;
	private String areaCode;
	
	protected SearchSchoolTask(Context context,  String keyword,int type,
			String areaCode, OnLoadFinishListener listener) {
		super(context);
		this.listener = listener;
		this.keyword = keyword;
		this.type = type;
		this.areaCode = areaCode;
		// Shows the progress dialog while the search runs.
		this.setShowDialog(true);
	}

	@Override
	protected List<SchoolAndArea> loadData() throws Exception {
		// Fixed values 0 and 100 are sent along with the search terms.
		return NetInterface.getInstance().getSchoolAreas(keyword, type,
				areaCode, 0, 100);
	}

	@Override
	protected void deliverResult(List<SchoolAndArea> result) {
		// With no listener the result is dropped.
		if (listener != null) {
			listener.onLoadFinished("SearchSchoolTask", result);
		}

	}

}
