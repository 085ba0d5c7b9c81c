/*
 * Base fragment that tracks presenters, a wait dialog and a login status receiver over the
 * fragment lifecycle. onCreate sets the log tag, keeps the host activity and creates the presenter
 * list. onViewCreated registers the login receiver on that activity, and onDestroyView unregisters
 * it and destroys each presenter. onResume and onPause forward to each presenter, and login and
 * logout both lead to initWithUserInfo.
 */
package com.prilavex.peiyin.baseclass;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fz.lib.ui.widget.WaitDialog;
import com.prilavex.peiyin.view.CLog;

import java.util.ArrayList;
import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginBroadcastReceiver;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZLog;

public class BaseFragment<T> extends Fragment {

	/**
	 * Set from getActivity in onCreate; when it is null, no login receiver is registered or
	 * unregistered.
	 */
	protected Activity activity;
	public String tag;
	/**
	 * Created in onCreate, so addPresenter must not be called before it.
	 */
	private List<BasePresenter> presenters;
	private WaitDialog waitDialog;
	private FZLoginBroadcastReceiver loginReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag = getClass().getSimpleName();
		FZLog.logTaggedMessage(tag, "onCreate");
		this.activity = getActivity();
		presenters = new ArrayList<>();
	}

	/**
	 * Hook for subclasses, run after both login and logout.
	 */
	public void initWithUserInfo() {

	}
	
	public void cancelWaitingDialog() {
		if (waitDialog != null && waitDialog.isShowing())
			waitDialog.dismiss();
		waitDialog = null;
	}
	
	public FZUser getUser() {
		return FZLoginManager.getInstance().getUser();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		FZLog.logTaggedMessage(tag, "onDestroy");
	}
	
	/**
	 * The receiver follows the view lifecycle: it is registered in onViewCreated and removed here,
	 * so a fragment whose view is rebuilt registers a new receiver each time.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistering a receiver that was never registered throws; the exception is caught and
		// logged.
		try {
			if (null != activity) {
				activity.unregisterReceiver(loginReceiver);
			}
		} catch (Exception e) {
			FZLog.logTaggedDebugMessage(getClass().getSimpleName(),"onDestroy-error: " + e.getMessage());
		}
		for (BasePresenter presenter : presenters) {
			presenter.onDestroy();
		}
	}
	
	public void onLogOutSuccess() {
		initWithUserInfo();
	}

	public void onLoginSuccess() {
		initWithUserInfo();
	}

	@Override
	public void onPause() {
		super.onPause();
		CLog.logDebug(tag, "onResume。。。。。。。。");
		// An exception from one presenter ends the loop, so later presenters are not paused;
		// onResume behaves the same way.
		for (BasePresenter presenter : presenters) {
			presenter.onPause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		CLog.logDebug(tag, "onResume。。。。。。。。");
		for (BasePresenter presenter : presenters) {
			presenter.onResume();
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Any exception raised while registering is caught and ignored.
		try {
			if (null != activity) {
				loginReceiver = new FZLoginBroadcastReceiver(this);
				IntentFilter filter = new IntentFilter();
				filter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					activity.registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
				} else {
					activity.registerReceiver(loginReceiver, filter);
				}

			}
		} catch (Exception e) {
		}
	}

	/**
	 * A null message keeps the dialog's current text. The dialog is reused until
	 * cancelWaitingDialog drops it.
	 */
	public void showWaitingDialog(String location_tips) {
		if (waitDialog == null)
			waitDialog = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		if (location_tips != null) {
			waitDialog.setMessage(location_tips);
		}
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.show();
	}
	
	public void addPresenter(BasePresenter presenter) {
		presenters.add(presenter);
	}
	
}
