/*
 * Serializable search category holding a key, a display name, a checked value and a list of
 * name/value options.
 */
package com.prilavex.peiyin.search;

import java.io.Serializable;
import java.util.ArrayList;

import refactor.common.base.FZBean;

public class Catagory implements Serializable, FZBean {

	private static final long serialVersionUID = 1L;

	public String key;
	public String name;
	public String checked = "";// checked value
	public ArrayList<Catagory.NameValue> list;

	public class NameValue implements Serializable {
		private static final long serialVersionUID = 1L;
		String name;
		String value;
	}

	/**
	 * Returns the first option's value, or an empty string when the list is null or empty.
	 */
	public String getFristValue() {
		if (list != null && list.size() > 0) {
			return list.get(0).value;
		}
		return "";
	}

	public String toString() {
		return "key:" + key + " name:" + name + " list.size():" + (list == null ? 0 : list.size());
	}
}
