/*
 * Deprecated base activity that wraps each screen's layout in a shared root holding a toolbar,
 * runs a list of presenters through the lifecycle and listens for login status broadcasts.
 * setContentView inflates the root from getLayoutResId, installs it, then adds the subclass view
 * below the toolbar and makes the left toolbar image finish the activity. onCreate creates the
 * presenter list and data observable, registers the login receiver and sets a white light status
 * bar. onResume and onPause forward to each presenter and log any exception; onDestroy unregisters
 * the receiver and destroys each presenter. Login and logout both lead to onUserChanged.
 */
package com.prilavex.peiyin.baseclass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.observer.ActivityDataChangeObservable;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginBroadcastReceiver;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.FZLog;

@SuppressWarnings("deprecation")
@Deprecated
public class BaseActivity extends com.fz.lib.base.activity.BaseActivity
		implements View.OnClickListener, BroadCastReceiverUtil.OnReceiveBroadcast {

	protected Activity activity;
	/**
	 * Both this and activity refer to this instance once onCreate has run.
	 */
	protected BaseActivity self;
	protected TextView titleView;
	protected ImageView leftImageView;
	protected ImageView rightImageView;
	protected ViewGroup toolbar;
	protected TextView titleRightView;
	/**
	 * Inflated anew from getLayoutResId on every setContentView call; contentView is added to it.
	 */
	private ViewGroup rootView;
	/**
	 * Created in onCreate, so calling addPresenter before that throws NullPointerException.
	 */
	protected List<BasePresenter> presenters;
	private WaitDialog waitDialog;
	private FZLoginBroadcastReceiver loginReceiver;
	protected View contentView;

	/**
	 * onCreate replaces it with the runtime class's simple name; it is the log tag for presenter
	 * errors.
	 */
	public String tag = "BaseActivity";
	/**
	 * Emptied together with the observers on each onResume.
	 */
	private List<Object> dataList;
	private ActivityDataChangeObservable dataObservable;
	private void initData() {
		dataList = new ArrayList<>();
		dataObservable = new ActivityDataChangeObservable();
	}

	/**
	 * A subclass may return another root layout. It should contain the toolbar, title and image
	 * ids that initToolbar looks up, or those fields end up null.
	 */
	protected int getLayoutResId() {
		return R.layout.fz_activity_base;
	}
	/**
	 * With a RelativeLayout root the content is placed below the toolbar so the two don't overlap;
	 * any other root gets match-parent LinearLayout params.
	 */
	private final void setupContentView(View view) {
		this.contentView = view;
		if (rootView instanceof RelativeLayout) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			lp.addRule(RelativeLayout.BELOW, R.id.toolbar);
			contentView.setLayoutParams(lp);
		} else {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			contentView.setLayoutParams(lp);
		}
		rootView.addView(contentView);
		FZViewUtils.setClickListener(leftImageView, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Both setContentView overloads call this, so each call builds a fresh root and fresh toolbar
	 * references.
	 */
	private final void initToolbar() {
		rootView = (ViewGroup) LayoutInflater.from(this).inflate(getLayoutResId(),
				null);
		toolbar = (ViewGroup) rootView.findViewById(R.id.toolbar);
		leftImageView = (ImageView) rootView.findViewById(R.id.img_title_left);
		rightImageView = (ImageView) rootView
				.findViewById(R.id.img_title_right);
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		titleRightView = (TextView) rootView.findViewById(R.id.tv_title_right);
		TextView titleLeftView = (TextView) rootView
				.findViewById(R.id.tv_title_left);
	}

	/**
	 * Each registered observer is notified, then all are removed, and dataList is emptied, so
	 * observers must be added again after each resume to hear the next one.
	 */
	private void clearDataObservers() {
		dataObservable.setChanged();
		dataObservable.notifyObservers();
		dataObservable.deleteObservers();
		dataList.clear();
	}

	/**
	 * One dialog is reused while the field holds it; touching outside does not dismiss it.
	 */
	protected void showWaitDialog() {
		if (waitDialog == null)
			waitDialog = new WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.show();
	}
	
	/**
	 * The reference is dropped even when the dialog was not showing, so the next showWaitDialog
	 * builds a new one.
	 */
	protected void dismissWaitDialog() {
		if (waitDialog != null && waitDialog.isShowing())
			waitDialog.dismiss();
		waitDialog = null;
	}

	public FZUser getCurrentUser() {
		return FZLoginManager.getInstance().getUser();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {

	}

	/**
	 * Installs the toolbar root as the window content, then inflates the given layout into it;
	 * setupContentView replaces that layout's root params.
	 */
	@Override
	public void setContentView(int layoutResID) {
		initToolbar();
		super.setContentView(rootView);
		setupContentView(LayoutInflater.from(this).inflate(layoutResID, null));
	}

	/**
	 * The view is added to rootView, so it must not already have a parent, or addView throws
	 * IllegalStateException.
	 */
	@Override
	public void setContentView(View view) {
		initToolbar();
		super.setContentView(rootView);
		setupContentView(view);
	}

	/**
	 * Works only after setContentView, because toolbar is set only by initToolbar.
	 */
	protected void hideToolbar() {
		toolbar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag = getClass().getSimpleName();
		presenters = new ArrayList<>();
		IShowDubbingApplication.getInstance();
		initData();
		this.activity = this;
		self = this;
		// Listens only for the app's login status action. On API 33 and above it is registered as
		// not exported, so other apps cannot deliver that broadcast.
		loginReceiver = new FZLoginBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(loginReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(loginReceiver, filter);
		}
		initSystemBar();
	}
	
	@Override
	protected void onDestroy() {
		// unregisterReceiver throws if the receiver is not registered; the error is only logged,
		// so teardown goes on.
		try {
			unregisterReceiver(loginReceiver);
		} catch (Exception e) {
			FZLog.logTaggedDebugMessage(getClass().getSimpleName(),"onDestroy-error: " + e.getMessage());
		}
		super.onDestroy();
		// Presenters are destroyed in the order they were added, after super.onDestroy.
		for (BasePresenter presenter : presenters) {
			presenter.onDestroy();
		}
	}
	
	public void onLogOutSuccess() {
		onUserChanged();
	}

	public void onLoginSuccess() {
		onUserChanged();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// An exception from one presenter is logged and the remaining presenters still pause.
		for (BasePresenter presenter : presenters) {
			try {
				presenter.onPause();
			} catch (Exception e) {
				FZLog.logTaggedDebugMessage(tag, "onPause-error: " + e.getMessage());
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An exception from one presenter is logged; the rest still resume and clearDataObservers runs.
		for (BasePresenter presenter : presenters) {
			try {
				presenter.onResume();
			} catch (Exception e) {
				FZLog.logTaggedDebugMessage(tag, "onResume-error: " + e.getMessage());
			}
		}
		// Runs after every presenter has resumed.
		clearDataObservers();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void addPresenter(BasePresenter presenter) {
		presenters.add(presenter);
	}
	
	/**
	 * initSystemBar calls this with true.
	 */
	public void setStatusBarLight(boolean bLightMode) {
		if(bLightMode) {
			FZSystemBarHelper.setStatusBarLightMode(this);
		} else {
			FZSystemBarHelper.setStatusBarDarkMode(this);
		}
	}
	
	/**
	 * Does nothing where FZSystemBarHelper reports that the status bar cannot be changed;
	 * otherwise it sets light mode and a white bar color.
	 */
	protected void initSystemBar() {
		if (FZSystemBarHelper.canChangeStatusBar()) {
			setStatusBarLight(true);
			FZSystemBarHelper.setStatusBarColor(this, getResources().getColor(R.color.white), 0.0F);
		}
	}
	
	/**
	 * Hook for subclasses; onLoginSuccess and onLogOutSuccess both call it.
	 */
	public void onUserChanged() {
		
	}
}
