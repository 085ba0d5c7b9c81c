/*
 * Holds one photo's ids, image fields, cover flag, selection state and local Uri.
 */
package com.prilavex.peiyin.model;

import android.net.Uri;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class Photo implements Serializable, FZBean {

	private static final long serialVersionUID = -7271561807271513860L;
	public long photo_id;
    public String photo;
    public String big_photo;
    public long iscover;         	//0：非封面 1：封面
    public boolean isSelected;		//是否选中
    public Uri uri;                 //图片的路径 通过这个加载图片
    public int isavatar;
}
