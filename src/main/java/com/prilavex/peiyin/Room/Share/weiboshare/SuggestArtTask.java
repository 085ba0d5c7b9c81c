/*
 * Loads one page of results through NetInterface.praiseShow and reports the Result to a listener
 * together with the task's tag. loadData fetches the page for the stored page number, and
 * deliverResult forwards the result only if a listener was given; otherwise it is dropped.
 */
package com.prilavex.peiyin.Room.Share.weiboshare;

import android.content.Context;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class SuggestArtTask extends ProgressTask<Result> {
	
	private int page;
	private OnLoadFinishListener listener3;

	public SuggestArtTask(Context context, String tag, OnLoadFinishListener listener, int page) {
		super(context, tag);
		this.page = page;
		this.listener3 = listener;
	}
	
	@Override
	protected Result loadData() throws Exception {
		return NetInterface.getInstance().praiseShow(page);
	}

	@Override
	protected void deliverResult(Result result) {
		if (null != listener3) {
			listener3.onLoadFinished(tag, result);
		}
	}
}
