package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A privilege of a growth level: what it gives, whether it is active and used, and its gift card
 * to share.
 */
public class GradePrivilegeBean implements IKeep {
    public int level_id;
    public String title;
    public String remark;
    public String description;
    public String pic;
    public int is_active;
    public int is_use;
    public String code_id;
    public String unit_str;
    public String share_url;
    public String share_image;
}
