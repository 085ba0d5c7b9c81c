/*
 * Plain data entry for one task listing item: two ids, an avatar number, an image string and a
 * nickname.
 */
package com.prilavex.peiyin.net.task;

import refactor.common.base.FZBean;

public class TaskFinishInfo implements FZBean {
	public int id;
	public int show_id;
	public int avatar;
	public String image;
	public String nickname;
}
