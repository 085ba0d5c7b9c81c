/*
 * Runs the onPreTerminate callback on a new thread that first prepares its own Looper, so the
 * callback can post to a Handler created there.
 */
package com.baidu.android.crash;

import android.os.Looper;

class PreTerminateThread extends Thread {
	final CrashExceptionHandler exceptionHandler;
	private final Thread crashedThread;
	private final Throwable crashCause;

	PreTerminateThread(CrashExceptionHandler exceptionHandlerm,
			Thread thread, Throwable ex) {
		this.exceptionHandler = exceptionHandlerm;
		this.crashedThread = thread;
		this.crashCause = ex;

	}

	@Override
	public void run() {
		Looper.prepare();
		if (exceptionHandler.crashHandler.callback != null) {
			exceptionHandler.crashHandler.callback.onPreTerminate(
					crashedThread, crashCause);
		}

		// loop() blocks, keeping this thread alive to process queued messages until its Looper is
		// quit.
		Looper.loop();
	}
}
