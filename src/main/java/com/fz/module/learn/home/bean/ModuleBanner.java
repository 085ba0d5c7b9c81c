/*
 * Holds one banner slide and serves it through AdJumpService.AdJumpInterface. The overridden
 * getters return the stored title, content, url, tyid, share picture, type string and scheme url
 * unchanged, and is_share is turned into a boolean.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;
import com.fz.module.service.service.AdJumpService;

public class ModuleBanner implements IKeep, AdJumpService.AdJumpInterface {
    private String id;
    private String pic;
    private String title;
    /**
     * These public strings have no getters here and are read directly as fields.
     */
    public String is_buy;
    public String is_try_listen;
    public String buy_num;
    public String age_scope;
    public String age_scope_checked;
    public String joined_nums;

    private String tyid;
    private String type;

    private int is_share;
    private String content;

    private String share_pic;
    private String scheme_url;

    private String url;

    /**
     * Sets only id, pic and title; every other field stays null or 0, so isShare returns false and
     * the other interface getters return null unless the fields are filled elsewhere.
     */
    public ModuleBanner (String id, String pic, String title){
        this.id = id;
        this.pic = pic;
        this.title = title;
    }

    public String getId(){ return id;}

    @Override
    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String tyid() {
        return tyid;
    }

    /**
     * Only the value 1 counts as shared; 0, 2 or any other number gives false.
     */
    @Override
    public boolean isShare() {
        return is_share == 1;
    }

    @Override
    public String getSharePic() {
        return share_pic;
    }

    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }
}
