package com.prilavex.peiyin.search;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * One course category offered when adding a group task: a server category, or one of the local
 * entries "collection" and "my_book".
 */
public class GroupTaskCourseCategory implements Serializable, FZBean {

	private static final long serialVersionUID = 1L;

	public int id;
	public String type;
	public String title;
	public String pic;
}
