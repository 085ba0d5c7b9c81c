/*
 * Relays system connectivity changes as one app-specific broadcast,
 * ACTION_NETWORK_CONNECTION_CHANGE, sent through BroadCastReceiverUtil. When the network is
 * available, the relay is always sent. When it is not, the relay is sent only if SystemUtils
 * reports the named package as running. Both cases send the same action with no extras, so
 * listeners must check network state themselves.
 */
package com.prilavex.peiyin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.SystemUtils;
import com.prilavex.peiyin.view.CLog;

public class StateReceiver extends BroadcastReceiver {
	 @Override
	    public void onReceive(Context context, Intent intent) {
		 	CLog.logInfo("StateReceiver", "onReceive action:" + intent.getAction());
	    	// Any other action is logged and ignored.
	    	if(intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")){
	    		handleConnectivityChange(context, intent);
	    	}
	    }

		 private void handleConnectivityChange(Context context, Intent intent) {
			 // Availability is read from the system at delivery time, not from the broadcast's
			 // extras.
			 boolean networkAvailable = SystemUtils.isNetworkAvailable(context);
			 if(networkAvailable){
				 if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
					 Intent intent1 = new Intent("com.prilavex.peiyin.services.ACTION_NETWORK_CONNECTION_CHANGE");
					 BroadCastReceiverUtil.sendBroadcast(context, intent1);
					 CLog.logInfo("StateReceiver", "网络状态改变, 当前网络可用");
				 }
				 
			 } else {
				 if (!networkAvailable && SystemUtils.isAppRunning("com.fz.peiyin", context)) {
					 if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
						 Intent intent1 = new Intent("com.prilavex.peiyin.services.ACTION_NETWORK_CONNECTION_CHANGE");
						 BroadCastReceiverUtil.sendBroadcast(context, intent1);
						 CLog.logInfo("StateReceiver", "网络状态改变, 当前网络不可用");
					 }
				 }
			 }
			
	}
}
