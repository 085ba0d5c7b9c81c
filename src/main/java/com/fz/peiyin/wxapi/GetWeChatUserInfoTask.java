/*
 * Fetches a WeChat user profile in the background through NetInterface, using the access token and
 * open id given at construction, and hands the result to the listener. The listener gets the
 * task's tag with the result, and WXEntryActivity.onLoadFinished matches that tag against the
 * string "GetWeChatUserInfoTask".
 */
package com.fz.peiyin.wxapi;

import android.content.Context;

import com.prilavex.peiyin.model.WeChatUserInfo;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GetWeChatUserInfoTask extends ProgressTask<WeChatUserInfo>{

	private String accessToken;
	private String openId;
	private OnLoadFinishListener listener2;
	
	public GetWeChatUserInfoTask(Context context,String accessToken,String openId,OnLoadFinishListener listener) {
		super(context, false, "GetWeChatUserInfoTask");
		this.accessToken = accessToken;
		this.openId = openId;
		this.listener2 = listener;
	}

	@Override
	protected WeChatUserInfo loadData() throws Exception {
		return NetInterface.getInstance().getWeChatUserInfo(accessToken, openId);
	}

	@Override
	protected void deliverResult(WeChatUserInfo object) {
		// With no listener the fetched profile is dropped silently.
		if (listener2 != null) {
			listener2.onLoadFinished(tag, object);
		}
	}

}
