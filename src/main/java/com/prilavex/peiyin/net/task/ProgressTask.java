/*
 * Wraps AsyncTask so a subclass supplies loadData, run in the background, and may override
 * deliverResult, run on the UI thread. onPreExecute shows a WaitDialog if allowed, doInBackground
 * stores any thrown error's message, and onPostExecute dismisses the dialog, toasts the error,
 * then delivers the result, which is null after a failure. Dialog setters work only after
 * construction, since the dialog is built in the constructor and each setter does nothing without
 * it.
 */
package com.prilavex.peiyin.net.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.feizhu.publicutils.NetworkUtils;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ExceptionUtils;

import refactor.common.baseUi.FZToast;

/**
 * 一个简单的异步任务封装，可设置Http请求过程中Loading对话框，以及获取后回调通知
 * @param <T> 回调数据的类型，一般为网络请求返回数据的类型
 */
@Deprecated
public abstract class ProgressTask<T> extends AsyncTask<Void, Void, T> {

	protected WaitDialog waitDialog;
	protected Context context;
	/**
	 * Written on the background thread when loadData throws and read in onPostExecute; null means
	 * there is no error to show.
	 */
	private String errorMessage;
	/**
	 * This is set only by the constructor that takes a listener, and subclasses that override
	 * deliverResult bypass it.
	 */
	private OnLoadFinishListener listener;
	protected String tag;//返回值标识
	protected boolean showDialog = true;//显示Loading框
	private boolean showErrorToast = true;//显示错误信息Toast

	protected ProgressTask(Context context) {
		// Delegates with the dialog enabled and an empty tag.
		this(context, true);
	}

	/**
	 * 进行Http请求等耗时操作
	 */
	@Override
	protected T doInBackground(Void... params) {
		T loadResult = null;
		try {
			loadResult = loadData();
		} catch (Exception e) {
			e.printStackTrace();
            errorMessage = ExceptionUtils.getErrorMessage(e);
			// 出错信息为“请重试”时自动重新执行
			if(TextUtils.equals(errorMessage, context.getString(R.string.text_error_try_again)))
			{
				// The message is cleared and the load is retried by calling this method again on
				// the same thread, so each repeat of that message recurses once more.
				errorMessage = null;
				loadResult = doInBackground();
			}
		}
		// This is null when loadData threw, so deliverResult then receives null.
		return loadResult;
	}

	/**
	 * 回调方法，可在此刷新界面显示
	 */
	protected void deliverResult(T data){
		// This default is used only when a subclass does not override the method.
		if (null != listener){
			listener.onLoadFinished(tag, data);
		}
	}

	/**
	 * 设置Loading框是否可用模式取消
	 * @param cancelable
	 */
	public void setDialogCancelable(boolean cancelable)
	{
		if(null != waitDialog)
		{
			waitDialog.setCancelable(cancelable);
			// Applies the same flag to dismissal by touching outside.
			waitDialog.setCanceledOnTouchOutside(cancelable);
		}
	}
	
	public void setDialogMessageRes(int resId){
		if (null != waitDialog){
			waitDialog.setMessage(context.getResources().getString(resId));
		}
	}
	
	public void setDialogMessage(String message){
		if (null != waitDialog){
			waitDialog.setMessage(message);
		}
	}

	/**
	 * 设置Loading框是否显示
	 * @param value
	 */
	public void setShowDialog(boolean value){
		showDialog = value;
	}
	
	@Override
	protected void onPostExecute(T data) {
		super.onPostExecute(data);
		// For an Activity that is finishing, the result is dropped: the dialog is not dismissed
		// and deliverResult never runs.
		if(context instanceof Activity && (context == null || ((Activity) context).isFinishing()))
			return;
		if(null != waitDialog)
			waitDialog.dismiss();
		if(errorMessage != null && showErrorToast) {
			// Errors containing the no-more-data string are never toasted.
			if(!errorMessage.contains(context.getString(R.string.text_no_more_data)))
			{
				// The toast also requires that a network be reported available.
				if(NetworkUtils.isNetworkAvailable(context, true))
					FZToast.show(context, errorMessage);
			}
		}
		// Runs whether or not an error occurred.
		deliverResult(data);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			// Shown only for an Activity context whose window is active; any exception here is
			// printed and the task still runs.
			if(showDialog && context instanceof Activity && ((Activity)context).getWindow().isActive() && null != waitDialog)
				waitDialog.show();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 
	 * @param context 关联的上下文对象
	 * @param tag 回调监听Tag
	 */
	protected ProgressTask(Context context, String tag) {
		this(context, true, tag);
	}

	/**
	 * 
	 * @param context 关联的上下文对象
	 * @param tag 回调监听Tag
	 * @param listener 任务完成后回调
	 */
	protected ProgressTask(Context context, String tag,
			OnLoadFinishListener listener) {
		this(context, tag);
		this.listener = listener;
	}

	/**
	 * 
	 * @param context 关联的上下文对象
	 * @param showDialog 是否显示Loading框
	 */
	protected ProgressTask(Context context, boolean showDialog) {
		this(context, showDialog, "");
	}

	/**
	 * 
	 * @param context 关联的上下文对象
	 * @param showDialog 是否显示Loading框
	 * @param tag 回调监听Tag
	 */
	protected ProgressTask(Context context, boolean showDialog, String tag) {
		this.context = context;
		this.tag = tag;
		this.showDialog = showDialog;
		// Without a context or theme no dialog is built, and every dialog setter and show call
		// becomes a no-op.
		if(context != null && null != context.getTheme()){
			waitDialog = new WaitDialog(this.context,android.R.style.Theme_Translucent_NoTitleBar);
		}
	}

	/**
	 * 在子线程异步执行的方法，请勿更新界面
	 * @return
	 */
	protected abstract T loadData() throws Exception;
}
