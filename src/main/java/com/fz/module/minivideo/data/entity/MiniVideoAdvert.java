/*
 * Carries one advert's fields as public, mostly String values, and exposes some of them through
 * AdJumpService.AdJumpInterface, where each getter returns a field unchanged. Flags such as
 * is_share are kept as strings. isShare turns that one into a boolean, and callers read the others
 * directly.
 */
package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;
import com.fz.module.service.service.AdJumpService;

public class MiniVideoAdvert implements IKeep, AdJumpService.AdJumpInterface {

    public String big_pic;
    public String content;
    public String create_time;
    public String end_days;
    public String html;
    public String id;
    public String identity;
    public String is_login_pop;
    public String is_share;
    public String is_rule_real;
    public String is_trigger;
    public String pad_pic;
    public String logo_pic;
    public String mid_pic;
    public String pic;
    public String share_pic;
    public String sort;
    /**
     * True only for the exact string "1"; null, "0", "true" and " 1" all give false.
     */
    @Override
    public boolean isShare() {
        return "1".equals(this.is_share);
    }
    public String sub_title;
    public String shows;
    public String age_scope;
    public String tag;
    public String tag_color;
    public String type;
    public String url;
    public String pshow;
    public String reg_days;
    public String views;
    public String weight;
    public String title;
    public String study_stage;
    public String user_type;
    public String tyid;
    public String rule_id;
    public String rule_id_condition;
    public String video_url;
    public String click_nature;
    public String weight_rule_id;
    public String advert_source;
    public String score;
    public String score_type;
    public String show_type;
    public String trigger_num;
    public String show_uid_end;
    public String scheme_url;
    /**
     * place and refresh_time are the only int fields, and they read 0 when never assigned.
     */
    public int place;

    @Override
    public String getSharePic() {
        return share_pic;
    }

    /**
     * Returns the raw type string with no conversion.
     */
    @Override
    public String getStringType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getContent(){
        return content;
    }

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }

    @Override
    public String tyid() {
        return tyid;
    }

    public int refresh_time;
}
