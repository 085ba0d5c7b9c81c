/*
 * Activity base that, after BaseActivity's setup, runs a fixed init sequence in order: content
 * view, views, screen data, listeners, then onAfterInit. A subclass can make isInitEnabled return
 * false to skip all of it; by default exitOnInitFail then finishes the activity.
 */
package com.prilavex.peiyin.baseclass;

import android.os.Bundle;

import com.prilavex.peiyin.net.NetInterface;

public class BaseInitActivity extends BaseActivity {
	protected NetInterface netInterface;
	protected BaseInitActivity self2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self2 = this;
		netInterface = NetInterface.getInstance();
		if (isInitEnabled()) {
			initContentView();
			initViews();
			initScreenData();
			initListeners();
			onAfterInit();
		} else {
			exitOnInitFail();
		}
	}
	protected void onAfterInit(){};

	protected void exitOnInitFail() {
		finish();
	}

	protected boolean isInitEnabled() {
		return true;
	}

	protected void initScreenData() {
	}

	protected void initContentView() {
	}

	protected void initViews() {
	}

	protected void initListeners() {
	}

	protected final NetInterface getNetInterface() {
		return netInterface;
	}
}
