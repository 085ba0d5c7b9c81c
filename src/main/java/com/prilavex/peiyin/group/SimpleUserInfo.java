/*
 * A serializable user summary whose identity is the uid alone, plus a check on whether the user's
 * version string meets the group feature's minimum version.
 */
package com.prilavex.peiyin.group;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class SimpleUserInfo implements Serializable,FZBean{
	

	private static final long serialVersionUID = 1L;
	public String avatar;
	public String nickname;
	public int sex;
	public int shows;
	public int fans;
	public int uid;
	public String area;
    public String area_name;
    public String school;
    public String school_name;
    public String school_str;

	public String version;

    public int isChecked;
	
	@Override
	public boolean equals(Object o) {
		if (this==o) {
			return true;
		}
		if (o==null) {
			return false;
		}
		if (getClass()!=o.getClass()) {
			return false;
		}
		SimpleUserInfo other=(SimpleUserInfo) o;
		
		// Two objects with the same uid are equal whatever their other fields hold, which matches
		// hashCode using only uid.
		if (other.uid==uid) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int prime=31;
		int result=1;
		result=prime+uid;
		return result;
	}

	/**
	 * Compares the numeric major and minor parts: "3.21" passes, "3.1" fails. A null version throws
	 * NullPointerException.
	 */
	public boolean isVersionSupportGroup() {
		// 3.20 及以上的版本才有群功能
		String[] parts = version.split("\\.");
		int major = leadingNumber(parts[0]);
		if (major != 3) {
			return major > 3;
		}
		return parts.length > 1 && leadingNumber(parts[1]) >= 20;
	}

	/**
	 * Reads digits up to the first non-digit, so "20beta" gives 20, and "" or "x1" gives 0.
	 */
	private static int leadingNumber(String s) {
		int n = 0;
		for (int i = 0; i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9'; i++) {
			n = n * 10 + (s.charAt(i) - '0');
		}
		return n;
	}
}
