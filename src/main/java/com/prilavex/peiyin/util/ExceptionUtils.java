/*
 * Maps an exception to a message for the user. The app's own network-layer exceptions pass their
 * message through, other known types map to string resources read from the application context,
 * and anything else gets the unknown-error string.
 */
package com.prilavex.peiyin.util;

import com.fz.peiyin.R;
import com.google.gson.JsonSyntaxException;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.net.OperationFailedException;
import com.prilavex.peiyin.net.util.HttpException;

import java.io.IOException;
import java.text.ParseException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public class ExceptionUtils {
	
	/**
	 * Checks run top to bottom and the first instanceof match decides the message, so reordering
	 * them can change the result for subclasses.
	 */
	public static String getErrorMessage(Exception e){
		if(e instanceof HttpException){
			// getMessage can return null if the exception was created without a message.
			return e.getMessage();
		}
		if(e instanceof OperationFailedException){
			return e.getMessage();
		}
		if (e instanceof JSONException) {
			return IShowDubbingApplication.getInstance().getAppContext()
					.getString(R.string.text_analyse_failed);
		}
		if (e instanceof IOException) {
			return IShowDubbingApplication.getInstance().getAppContext()
					.getString(R.string.text_cache_useble);
		}
		if (e instanceof ClientProtocolException) {
			return IShowDubbingApplication.getInstance().getAppContext()
					.getString(R.string.text_connect_wrong);
		}
		if (e instanceof ParseException) {
			return IShowDubbingApplication.getInstance().getAppContext()
					.getString(R.string.text_time_wrong);
		}
		if (e instanceof JsonSyntaxException) {
			return IShowDubbingApplication.getInstance().getAppContext()
					.getString(R.string.text_json_error);
		}
		// A NullPointerException maps to the text_footer_end resource.
		if (e instanceof NullPointerException) {
			return IShowDubbingApplication.getInstance().getAppContext()
					.getString(R.string.text_footer_end);
		}
		return IShowDubbingApplication.getInstance().getAppContext()
				.getString(R.string.text_unknow_wrong);
	}

}
