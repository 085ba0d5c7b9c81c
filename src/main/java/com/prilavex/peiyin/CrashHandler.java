/*
 * Singleton that init() installs as the default uncaught-exception handler, saving whatever
 * handler was set before. On a crash it notifies the optional listener and gathers the app version
 * and all Build fields into extraInfo. It writes these with the stack trace as one crash log and
 * flushes it. Except in the one case tested below, it then finishes all activities, passes the
 * crash to the saved handler if there is one, and kills the process.
 */
package com.prilavex.peiyin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.logger.log.CrashLog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误日志.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private Thread.UncaughtExceptionHandler defaultHandler;// 系统默认的UncaughtException处理类
	private static CrashHandler instance = new CrashHandler();// CrashHandler实例
	private Context context;// 程序的Context对象
	/**
	 * Kept across calls; each new collection overwrites the same keys rather than adding new ones.
	 */
	private Map<String, String> extraInfo = new HashMap<String, String>();

	private OnUncaughtExceptionHappenListener listener;

	public interface OnUncaughtExceptionHappenListener {
		public void onUncaughtException(Thread thread, Throwable ex);
	}

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
		new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	}

	/** 获取CrashHandler实例 ,单例模式 */
	public static CrashHandler getInstance() {
		return instance;
	}

	public void collectDeviceInfo(Context ctx) {
			try {
				PackageManager pm = ctx.getPackageManager();
				// A NameNotFoundException is swallowed, which leaves only the Build fields. A null
				// versionName is stored as the text "null".
				PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
						PackageManager.GET_ACTIVITIES);
				if (pi != null) {
					String versionName = pi.versionName == null ? "null"
							: pi.versionName;
					String versionCode = pi.versionCode + "";
					extraInfo.put("versionName", versionName);
					extraInfo.put("versionCode", versionCode);
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
			Field[] fields = Build.class.getDeclaredFields();
			for (Field field : fields) {
				try {
					field.setAccessible(true);
					// get(null) works because Build's fields are static. A field whose value is
					// null throws on toString() and is skipped by the empty catch.
					extraInfo.put(field.getName(), field.get(null).toString());
				} catch (Exception e) {
				}
			}
	}

	public void init(Context ctx,String logpath,boolean isDebug) {
		context = ctx;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该函数来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if(listener!=null){
			listener.onUncaughtException(thread, ex);
		}
		collectDeviceInfo(context);
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key);
			sb.append("=");
			sb.append(value);
			sb.append("\n");
		}

		FZLogger.logCrash(new CrashLog(ex.toString(), ex.getMessage(), Log.getStackTraceString(ex), sb.toString()));
		FZLogger.flush();

		// Only a TimeoutException on the FinalizerWatchdogDaemon thread makes both tests false; in
		// that case the method returns after logging and the process keeps running. Any other
		// thread or exception leads to shutdown.
		if (!thread.getName().equals("FinalizerWatchdogDaemon")
				|| !(ex instanceof TimeoutException)) {
			if (defaultHandler != null) {
				IShowDubbingApplication.getInstance().finishAllActivities();
				defaultHandler.uncaughtException(thread, ex);
				Process.killProcess(Process.myPid());
				System.exit(1);
			} else {
				IShowDubbingApplication.getInstance().finishAllActivities();
				Process.killProcess(Process.myPid());
				System.exit(1);
			}
		}

	}

}
