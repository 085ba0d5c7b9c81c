/*
 * Callback that receives a task's result as an untyped object plus a tag naming its source.
 */
package com.prilavex.peiyin.net.task;

public interface OnLoadFinishListener {

	public abstract void onLoadFinished(String tag, Object data);

}
