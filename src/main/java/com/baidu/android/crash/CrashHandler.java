/*
 * Installs a process-wide uncaught-exception handler that reports crashes to a stored callback.
 */
package com.baidu.android.crash;

public class CrashHandler {
	OnCrash callback;

	public void init(OnCrash onCrash) {
		callback = onCrash;
		Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(
				this));
	}
}
