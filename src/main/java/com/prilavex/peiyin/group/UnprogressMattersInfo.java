package com.prilavex.peiyin.group;

import java.io.Serializable;

/**
 * Summary of the pending group matters handed back by UnprogressMatterActivity: the newest matter
 * time, how many still need handling and how many are unread.
 */
public class UnprogressMattersInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public long latestTime;
	public int requestNum;
	public int unReadNum;
}
