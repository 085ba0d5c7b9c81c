package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * An advert of the word book home banner.
 */
public class HomeAdEntity implements IKeep {
    public String id;
    public String title;
    public String pic;
    public String url;
    public String type;
    public String scheme_url;
    public String content;
    public int is_share;
    public String share_pic;
    public String tyid;
}
