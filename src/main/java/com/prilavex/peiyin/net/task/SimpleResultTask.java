/*
 * Serves as the base for tasks returning a Result. It shows a submitting message and calls
 * onResultSuccess when Result.CheckResult accepts the result, or else onResultFailure.
 */
package com.prilavex.peiyin.net.task;

import android.content.Context;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.Result;

@Deprecated
public abstract class SimpleResultTask extends ProgressTask<Result> {

	protected SimpleResultTask(Context context) {
		super(context);
		// This has an effect only if the base constructor built the wait dialog.
		setDialogMessageRes(R.string.toast_submitting);
	}

	@Override
	protected void deliverResult(Result data) {
		if (Result.CheckResult(data, context)) {
			onResultSuccess();
		} else {
			onResultFailure();
		}
	}

	/**
	 * Does nothing unless overridden.
	 */
	protected void onResultFailure() {}

	protected abstract void onResultSuccess();
	
}
