package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * One privilege of a member level; remark names its kind (avatar_frame, certificate, vip, sign_card).
 */
public class GradePrivilegeBean implements IKeep {
    public String title;
    public String description;
    public String pic;
    public String remark;
    public String share_image;
    public String share_url;
    public String unit_str;
    public String code_id;
    public int level_id;
    public int is_use;
    public int is_active;
}
