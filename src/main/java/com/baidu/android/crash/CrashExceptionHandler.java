/*
 * Receives every uncaught exception after CrashHandler.init. It prints the trace, starts a helper
 * Looper thread for onPreTerminate, then calls onTerminate on the crashing thread.
 */
package com.baidu.android.crash;

class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
	final CrashHandler crashHandler;

	CrashExceptionHandler(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable ex) {
		ex.printStackTrace();
		// The helper thread is started first, so onPreTerminate and onTerminate run on different
		// threads with no ordering between them.
		new PreTerminateThread(this, thread, ex).start();
		if (crashHandler.callback != null) {
			crashHandler.callback.onTerminate(thread, ex);

		}
	}

}
