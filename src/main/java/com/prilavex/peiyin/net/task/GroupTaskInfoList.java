/*
 * Holds two lists of TaskFinishInfo entries, named finish and unfinish, for one group.
 */
package com.prilavex.peiyin.net.task;

import java.util.List;

import refactor.common.base.FZBean;

@Deprecated
public class GroupTaskInfoList implements FZBean {
	public List<TaskFinishInfo> finish;
	public List<TaskFinishInfo> unfinish;
	
}
