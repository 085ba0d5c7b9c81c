/*
 * Restarts a background message service when the device finishes booting, when the user unlocks
 * the screen, or when a custom broadcast reports that the service was destroyed. All three actions
 * take the same path into one helper, which starts the service by its fully qualified class name
 * through SystemUtils.
 */
package com.prilavex.peiyin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.feizhu.publicutils.SystemUtils;
import com.prilavex.peiyin.view.CLog;

public class BootUpReceiver extends BroadcastReceiver {
	
	/**
	 * Fully qualified class name handed to SystemUtils, so it must match the service's real class
	 * name.
	 */
	private String messageServiceName = "com.prilavex.peiyin.services.message.MessageService";
	
    @Override
    public void onReceive(Context context, Intent intent) {
    	CLog.logInfo("BootUpReceiver", "onReceive action:" + intent.getAction());
    	if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")){
    		startMessageService(context, intent);
    	} else if(intent.getAction().equals("android.intent.action.USER_PRESENT")) {
    		startMessageService(context, intent);
    	} else if(intent.getAction().equals("com.prilavex.peiyin.services.message.MessageService_Destroy")){
    		startMessageService(context, intent);
    	}
    }
    
	private void startMessageService(Context context, Intent intent) {
		CLog.logInfo("BootUpReceiver", "handleBootComplete start MessageService");
		SystemUtils.startServiceByName(context, messageServiceName);
	}
}
