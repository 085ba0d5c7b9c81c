package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * What a finished plan, test or day shares: the picture and its English and Chinese lines. bitmap and shareType are set on the device before sharing.
 */
public class ShareEntity implements IKeep {
    public String share_pic;
    public String share_en;
    public String share_cn;
    public transient android.graphics.Bitmap bitmap;
    public int shareType;
}
