/*
 * User summary with profile fields and show and fan counts; isVip and isSvip treat a flag of 1 as
 * true and any other value as false.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

public class GiveUserEntity implements IKeep{
	public String uid;
	public String nickname;
	public String avatar;
	public int is_svip;
	public int is_vip;
	public boolean isVip(){
		return is_vip == 1;
	}
	public boolean isSvip(){
		return is_svip == 1;
	}
	public int shows;
	public int fans;
}
